/*
 * Runnable that writes the goals label, a space and current/total into the goals view when run.
 * With label "Goals", current 2 and total 5 it shows "Goals 2/5".
 */
package re.mjsoftwa.rugger;

/**
 * Runnable that shows the goals as "label current/total".
 */
final class ShowGoalsTask implements Runnable {
    final int current;
    final int total;

    final UiThreadCallbacks host;

    ShowGoalsTask(UiThreadCallbacks host, int current, int total) {
        this.host = host;
        this.current = current;
        this.total = total;
    }

    public final void run() {
        host.goalsView.setText(host.goalsLabel+" "+current+"/"+total);
    }
}
