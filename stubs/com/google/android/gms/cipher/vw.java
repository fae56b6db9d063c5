// Stand-in for Play services' copy of the nano protobuf message base; a protobuf-javanano
// MessageNano whose size, write and parse are the subclass's a(), a(vo) and a(vn).
package com.google.android.gms.cipher;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;
import java.io.UncheckedIOException;

public abstract class vw extends MessageNano {
    protected int ah;

    protected int a() {
        return 0;
    }

    public void a(vo output) throws vp {
    }

    public abstract vw a(vn input);

    @Override
    protected int computeSerializedSize() {
        return a();
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        a(new vo(output));
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        try {
            return a(new vn(input));
        } catch (UncheckedIOException e) {
            throw e.getCause();
        }
    }
}
