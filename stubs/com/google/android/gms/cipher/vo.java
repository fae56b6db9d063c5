// Stand-in for Play services' copy of the nano protobuf writer; hands on to protobuf-javanano's
// CodedOutputByteBufferNano.
package com.google.android.gms.cipher;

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

    public static int b(int field, String value) {
        return CodedOutputByteBufferNano.computeStringSize(field, value);
    }

    public static int b(int field, vw value) {
        return CodedOutputByteBufferNano.computeMessageSize(field, value);
    }

    public static int d(int field, long value) {
        return CodedOutputByteBufferNano.computeInt64Size(field, value);
    }

    // Tag size
    public static int b(int field) {
        return CodedOutputByteBufferNano.computeTagSize(field);
    }

    // String size without its tag
    public static int a(String value) {
        return CodedOutputByteBufferNano.computeStringSizeNoTag(value);
    }

    public void a(int field, int value) throws vp {
        try {
            out.writeInt32(field, value);
        } catch (IOException e) {
            throw new vp(e);
        }
    }

    public void a(int field, String value) throws vp {
        try {
            out.writeString(field, value);
        } catch (IOException e) {
            throw new vp(e);
        }
    }

    public void a(int field, boolean value) throws vp {
        try {
            out.writeBool(field, value);
        } catch (IOException e) {
            throw new vp(e);
        }
    }

    public void a(int field, vw value) throws vp {
        try {
            out.writeMessage(field, value);
        } catch (IOException e) {
            throw new vp(e);
        }
    }

    public void b(int field, long value) throws vp {
        try {
            out.writeInt64(field, value);
        } catch (IOException e) {
            throw new vp(e);
        }
    }
}
