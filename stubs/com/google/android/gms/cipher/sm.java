// Stand-in for a nested Play services nano message whose fields the tree never reads: parsing
// skips them.
package com.google.android.gms.cipher;

public final class sm extends vw {
    @Override
    public vw a(vn input) {
        int tag;
        do {
            tag = input.a();
        } while (tag != 0 && vz.a(input, tag));
        return this;
    }
}
