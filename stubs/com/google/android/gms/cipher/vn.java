// Stand-in for Play services' copy of the nano protobuf reader; hands on to protobuf-javanano's
// CodedInputByteBufferNano. A read error comes out unchecked, as UncheckedIOException.
package com.google.android.gms.cipher;

import com.google.protobuf.nano.CodedInputByteBufferNano;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class vn {
    final CodedInputByteBufferNano in;

    vn(CodedInputByteBufferNano in) {
        this.in = in;
    }

    // Next tag, 0 at the end
    public int a() {
        try {
            return in.readTag();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean b() {
        try {
            return in.readBool();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String c() {
        try {
            return in.readString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int f() {
        try {
            return in.readInt32();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public long g() {
        try {
            return in.readInt64();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void a(vw message) {
        try {
            in.readMessage(message);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
