/*
 * Runnable that calls j.access$200 only when both flags are true, and j.access$300 in every other
 * case.
 */
package com.applovin.a.a;

final class l
        implements Runnable {

    final j c;
    final boolean a;
    final boolean b;

    l(j dialog,
                        boolean firstFlag,
                        boolean secondFlag) {
        this.c = dialog;
        this.a = firstFlag;
        this.b = secondFlag;
    }

    @Override
    public final void run() {
        // For example, true and false takes the second branch.
        if (this.a && this.b) {
            j.access$200(this.c);
        } else {
            j.access$300(this.c);
        }
    }

}
