package com.google.android.gms.b;

import android.util.Base64;

public final class is {
    public is() {
        super();
    }

    public static String a(byte[] data, boolean urlSafe) {
        return Base64.encodeToString(data, urlSafe ? Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP : Base64.NO_WRAP);
    }

    /**
     * Decoding uses the same flag choice as encoding, so urlSafe must match how the text was
     * encoded.
     */
    public static byte[] a(String value, boolean urlSafe) {
        byte[] decoded = Base64.decode(value, urlSafe ? Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP : Base64.NO_WRAP);
        // A non-empty string that decodes to nothing is treated as bad input; an empty string
        // returns an empty array.
        if(decoded.length == 0 && (value.length() > 0)) {
            throw new IllegalArgumentException(("Unable to decode " + value).length() != 0
                    ? "Unable to decode " + value : new String("Unable to decode "));
        }
        return decoded;
    }
}
