// Stand-in for a nested Play services nano message whose fields the tree never reads: parsing
// keeps each field's bytes as read, tag included, and writing puts them back in order.
package com.google.android.gms.cipher;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class sk extends vw {
    private static final sk[] EMPTY = new sk[0];

    private final List<byte[]> fields = new ArrayList<>();

    public static sk[] b() {
        return EMPTY;
    }

    @Override
    protected int a() {
        int size = 0;
        for (byte[] field : fields) {
            size += field.length;
        }
        return size;
    }

    @Override
    public void a(vo output) throws vp {
        try {
            for (byte[] field : fields) {
                output.out.writeRawBytes(field);
            }
        } catch (IOException e) {
            throw new vp(e);
        }
    }

    // An end-group tag ends the message
    @Override
    public vw a(vn input) {
        try {
            int tag;
            while ((tag = input.a()) != 0) {
                int start = input.in.getPosition() - CodedOutputByteBufferNano.computeRawVarint32Size(tag);
                if (!input.in.skipField(tag)) {
                    break;
                }
                fields.add(input.in.getData(start, input.in.getPosition() - start));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null || other.getClass() != getClass() || fields.size() != ((sk) other).fields.size()) {
            return false;
        }
        for (int i = 0; i < fields.size(); i++) {
            if (!Arrays.equals(fields.get(i), ((sk) other).fields.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = getClass().getName().hashCode();
        for (byte[] field : fields) {
            hash = hash * 31 + Arrays.hashCode(field);
        }
        return hash;
    }
}
