// Stand-in for Play services' Preconditions: a() rejects null.
package com.google.android.gms.common.internal;

public final class e {
    private e() {
    }

    public static Object a(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
