// Stand-in for Play services' copy of protobuf-javanano's InternalNano, which does the work.
package com.google.android.gms.cipher;

import com.google.protobuf.nano.InternalNano;

public final class vu {
    // Lock for the lazily made shared empty arrays
    public static final Object c = InternalNano.LAZY_INIT_LOCK;

    private vu() {
    }

    public static boolean a(Object[] first, Object[] second) {
        return InternalNano.equals(first, second);
    }

    public static int a(Object[] values) {
        return InternalNano.hashCode(values);
    }
}
