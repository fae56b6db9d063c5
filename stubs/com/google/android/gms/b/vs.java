// Stand-in for Play services' copy of the nano protobuf unknown-field store (protobuf-javanano's
// FieldArray): the raw bytes of each field that a message did not know, tag included, in order.
package com.google.android.gms.b;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class vs {
    final List<byte[]> fields = new ArrayList<>();

    // Is empty
    public boolean a() {
        return fields.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof vs) || fields.size() != ((vs) other).fields.size()) {
            return false;
        }
        for (int i = 0; i < fields.size(); i++) {
            if (!Arrays.equals(fields.get(i), ((vs) other).fields.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 17;
        for (byte[] field : fields) {
            hash = hash * 31 + Arrays.hashCode(field);
        }
        return hash;
    }
}
