package com.google.android.gms.b;

import android.util.Base64;

public final class is {
    public is() {
        super();
    }

    // 11 = NO_PADDING | NO_WRAP | URL_SAFE, 2 = NO_WRAP
    public static String a(byte[] data, boolean url_safe) {
        return Base64.encodeToString(data, url_safe ? 11 : 2);
    }

    /**
     * Decoding uses the same flag choice as encoding, so url_safe must match how the text was
     * encoded.
     */
    public static byte[] a(String value, boolean url_safe) {
        byte[] decoded = Base64.decode(value, url_safe ? 11 : 2);
        // A non-empty string that decodes to nothing is treated as bad input; an empty string
        // returns an empty array.
        if(decoded.length == 0 && (value.length() > 0)) {
            throw new IllegalArgumentException(("Unable to decode " + value).length() != 0
                    ? "Unable to decode " + value : new String("Unable to decode "));
        }
        return decoded;
    }
}
