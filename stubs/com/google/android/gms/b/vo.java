// Stand-in for Play services' copy of the nano protobuf writer; hands on to protobuf-javanano's
// CodedOutputByteBufferNano.
package com.google.android.gms.b;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

public final class vo {
    final CodedOutputByteBufferNano out;

    vo(CodedOutputByteBufferNano out) {
        this.out = out;
    }

    public static int b(int field, int value) {
        return CodedOutputByteBufferNano.computeInt32Size(field, value);
    }

    public static int e(int field, long value) {
        return CodedOutputByteBufferNano.computeInt64Size(field, value);
    }

    public void a(int field, int value) throws vp {
        try {
            out.writeInt32(field, value);
        } catch (IOException e) {
            throw new vp(e);
        }
    }

    public void c(int field, long value) throws vp {
        try {
            out.writeInt64(field, value);
        } catch (IOException e) {
            throw new vp(e);
        }
    }
}
