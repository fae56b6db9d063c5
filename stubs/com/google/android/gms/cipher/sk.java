// Stand-in for a nested Play services nano message whose fields the tree never reads: parsing
// skips them.
package com.google.android.gms.cipher;

public class sk extends vw {
    private static final sk[] EMPTY = new sk[0];

    public static sk[] b() {
        return EMPTY;
    }

    @Override
    public vw a(vn input) {
        int tag;
        do {
            tag = input.a();
        } while (tag != 0 && vz.a(input, tag));
        return this;
    }
}
