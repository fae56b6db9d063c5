// Stand-in for Play services' Objects helper: null-safe equality and a "Name{key=value, ...}"
// string builder.
package com.google.android.gms.common.internal;

import java.util.Objects;

public final class c {
    private c() {
    }

    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static b a(Object object) {
        return new b(object.getClass().getSimpleName());
    }

    public static final class b {
        private final StringBuilder text;
        private int count;

        b(String name) {
            text = new StringBuilder(name).append('{');
        }

        public b a(String key, Object value) {
            text.append(count++ > 0 ? ", " : "").append(key).append('=').append(value);
            return this;
        }

        @Override
        public String toString() {
            return text + "}";
        }
    }
}
