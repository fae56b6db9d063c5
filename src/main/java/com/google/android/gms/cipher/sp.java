/*
 * Holds an optional enum-like integer a, string b, boolean c and a list of strings d, with the
 * same parse, size and write methods as the sibling messages. a(vn) keeps a only for values 0 to 6
 * and appends each run of field-4 strings to d. a() and a(vo) skip null fields and null entries of
 * d alike, so the size and the output agree. d starts as vz.f rather than null, and equals and
 * hashCode compare d through vu.a.
 */
package com.google.android.gms.cipher;

public final class sp extends vw {
    public Integer a;
    public String b = null;
    public Boolean c = null;
    public String[] d = vz.f;

    public sp() {
        this.ah = -1;
    }

    @Override
    protected final int a() {
        int size = super.a();
        if (this.a != null) {
            size += vo.b(1, this.a.intValue());
        }
        if (this.b != null) {
            size += vo.b(2, this.b);
        }
        if (this.c != null) {
            // tag plus one byte for the boolean value
            size += vo.b(3) + 1;
        }
        // The one-byte tag per entry holds because field 4 with wire type 2 encodes as 4 << 3 | 2
        // = 34, which is below 128.
        if (this.d != null && this.d.length > 0) {
            int dataSize = 0;
            int count = 0;
            for (int i = 0; i < this.d.length; i++) {
                String value = this.d[i];
                if (value != null) {
                    count++;
                    dataSize += vo.a(value);
                }
            }
            // one tag byte per non-null entry
            size = size + dataSize + count * 1;
        }
        return size;
    }

    @Override
    public final vw a(vn input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 8: {
                    int value = input.f();
                    // only values 0 to 6 are accepted
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            this.a = value;
                            continue;
                        // An out-of-range value is still read but dropped, so a keeps its earlier
                        // value, which may be null.
                        default:
                            continue;
                    }
                }
                case 18:
                    this.b = input.c();
                    continue;
                // Tag 24 is field 3 as a varint (3 << 3 | 0), read into the boolean c.
                case 24:
                    this.c = input.b();
                    continue;
                case 34: {
                    // The new array keeps the old entries and appends count more; for example,
                    // with 2 strings stored and count 3, values has length 5, slots 0-1 are copied
                    // and slots 2-4 are read.
                    int count = vz.b(input, 34);
                    int i;
                    if (this.d == null) {
                        i = 0;
                    } else {
                        i = this.d.length;
                    }
                    String[] values = new String[count + i];
                    if (i != 0) {
                        System.arraycopy(this.d, 0, values, 0, i);
                    }
                    // input.a() is called only between entries, and its result is dropped; the
                    // last entry skips it, so the outer loop's own call sees what follows the run.
                    for (; i < values.length - 1; i++) {
                        values[i] = input.c();
                        input.a();
                    }
                    values[i] = input.c();
                    this.d = values;
                    continue;
                }
                default:
                    if (!vz.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final void a(vo output) throws vp {
        if (this.a != null) {
            output.a(1, this.a.intValue());
        }
        if (this.b != null) {
            output.a(2, this.b);
        }
        if (this.c != null) {
            output.a(3, this.c.booleanValue());
        }
        // Each non-null string is written as its own field-4 entry; null entries are left out, so
        // they do not survive a write and re-read.
        if (this.d != null && this.d.length > 0) {
            for (int i = 0; i < this.d.length; i++) {
                String value = this.d[i];
                if (value != null) {
                    output.a(4, value);
                }
            }
        }
        super.a(output);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof sp)) {
            return false;
        }
        sp other = (sp) object;

        if (this.a == null) {
            if (other.a != null)
                return false;
        } else if (!this.a.equals(other.a))
            return false;

        if (this.b == null) {
            if (other.b != null)
                return false;
        } else if (!this.b.equals(other.b))
            return false;

        if (this.c == null) {
            if (other.c != null)
                return false;
        } else if (!this.c.equals(other.c))
            return false;

        return vu.a(this.d, other.d);
    }

    @Override
    public final int hashCode() {
        int classHash = (getClass().getName().hashCode() + 527) * 31;
        // Adding intValue() gives the same number as Integer.hashCode, so a fits the same hash
        // scheme as the other fields.
        int aHash = ((this.a == null ? 0 : this.a.intValue()) + classHash) * 31;
        return (((this.b == null ? 0 : this.b.hashCode()) + aHash) * 31 + (this.c != null ? this.c.hashCode() : 0)) * 31
                + vu.a(this.d);
    }
}
