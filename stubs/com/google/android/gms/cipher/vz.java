// Stand-in for Play services' copy of protobuf-javanano's WireFormatNano, which does the work.
package com.google.android.gms.cipher;

import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class vz {
    public static final String[] f = WireFormatNano.EMPTY_STRING_ARRAY;

    private vz() {
    }

    // Skips the field whose tag was just read; false for an end-group tag
    public static boolean a(vn input, int tag) {
        try {
            return WireFormatNano.parseUnknownField(input.in, tag);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // How many fields in a row carry this tag, counting the one just read
    public static int b(vn input, int tag) {
        try {
            return WireFormatNano.getRepeatedFieldArrayLength(input.in, tag);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
