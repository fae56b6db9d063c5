// Stand-in for Play services' copy of the extendable nano protobuf message base
// (protobuf-javanano's ExtendableMessageNano): fields that the subclass does not know are kept in
// ag and written back after its own.
package com.google.android.gms.b;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;
import java.io.UncheckedIOException;

public abstract class vq extends vw {
    protected vs ag;

    @Override
    protected int a() {
        int size = 0;
        if (ag != null) {
            for (byte[] field : ag.fields) {
                size += field.length;
            }
        }
        return size;
    }

    @Override
    public void a(vo output) throws vp {
        if (ag != null) {
            try {
                for (byte[] field : ag.fields) {
                    output.out.writeRawBytes(field);
                }
            } catch (IOException e) {
                throw new vp(e);
            }
        }
    }

    // Keeps the field whose tag was just read; false for an end-group tag, which ends the message
    protected boolean a(vn input, int tag) {
        int start = input.in.getPosition() - CodedOutputByteBufferNano.computeRawVarint32Size(tag);
        try {
            if (!input.in.skipField(tag)) {
                return false;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (ag == null) {
            ag = new vs();
        }
        ag.fields.add(input.in.getData(start, input.in.getPosition() - start));
        return true;
    }
}
