/*
 * Holds an optional integer a, two optional nested ta messages b and c, and an optional boolean d,
 * and converts them to and from the tagged stream. a(vn) reads tags 8, 18, 26 and 32 into fields 1
 * to 4, merging repeated nested occurrences into the existing ta objects. a() and a(vo) handle the
 * same fields in the same order, skipping nulls. b() returns one shared empty sv array for use as
 * a list default.
 */
package com.google.android.gms.cipher;

public final class sv extends vw {
    /**
     * Lazily created zero-length array; volatile for the double-checked creation in b().
     */
    private static volatile sv[] e;
    public Integer a = null;
    public ta b = null;
    public ta c = null;
    public Boolean d = null;

    public sv() {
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
            size += vo.b(3, this.c);
        }
        if (this.d != null) {
            // tag plus one byte for the boolean value
            size += vo.b(4) + 1;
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
                case 8:
                    this.a = input.f();
                    continue;
                case 18:
                    // b and c are created only the first time they are seen, so a second
                    // occurrence of the same tag merges into the object already there instead of
                    // replacing it.
                    if (this.b == null) {
                        this.b = new ta();
                    }
                    input.a(this.b);
                    continue;
                case 26:
                    if (this.c == null) {
                        this.c = new ta();
                    }
                    input.a(this.c);
                    continue;
                // Tag 32 is field 4 as a varint (4 << 3 | 0), read as a boolean.
                case 32:
                    this.d = input.b();
                    continue;
                default:
                    // Unrecognized tags are passed to vz.a; parsing ends when it returns false.
                    if (!vz.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public static sv[] b() {
        // The second null check inside the lock stops two threads from each storing a new array.
        if (e == null) {
            synchronized (vu.c) {
                if (e == null) {
                    e = new sv[0];
                }
            }
        }
        return e;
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
            output.a(3, this.c);
        }
        if (this.d != null) {
            output.a(4, this.d.booleanValue());
        }
        // Base class data is written after field 4.
        super.a(output);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof sv)) {
            return false;
        }
        sv other = (sv) object;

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

        if (this.d == null) {
            if (other.d != null)
                return false;
        } else if (!this.d.equals(other.d))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The class name hash plus 527 seeds the result; a, b, c and d are folded in order, each
        // step multiplied by 31, with null adding 0.
        int classHash = (getClass().getName().hashCode() + 527) * 31;
        int aHash = ((this.a == null ? 0 : this.a.hashCode()) + classHash) * 31;
        int bHash = ((this.b == null ? 0 : this.b.hashCode()) + aHash) * 31;
        return ((this.c == null ? 0 : this.c.hashCode()) + bHash) * 31 + (this.d != null ? this.d.hashCode() : 0);
    }
}
