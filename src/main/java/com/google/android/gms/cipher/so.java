/*
 * Holds an optional integer a, string b and nested sm message c, and moves them to and from a
 * tagged binary stream. a(vn) fills the fields until a zero tag, or an unhandled tag that vz.a
 * rejects, ends the loop. a() sums the encoded size and a(vo) writes the same fields in order 1,
 * 2, 3, so the two must stay in step. equals and hashCode treat a null field as absent, and b()
 * hands out one shared empty so array.
 */
package com.google.android.gms.cipher;

public final class so extends vw {
    /**
     * Zero-length array returned by b(); volatile so that the double-checked creation there is
     * seen by other threads.
     */
    private static volatile so[] d;
    public Integer a = null;
    public String b = null;
    public sm c = null;

    public so() {
        this.ah = -1;
    }

    @Override
    public final vw a(vn input) {
        // Tags follow protobuf layout (field number shifted left three bits, plus wire type): 8 is
        // field 1 varint, 18 is field 2 length-delimited and 26 is field 3 length-delimited,
        // matching the numbers written by a(vo).
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 8:
                    this.a = input.f();
                    continue;
                case 18:
                    this.b = input.c();
                    continue;
                case 26:
                    // A repeated tag 26 merges into the existing c instead of replacing it,
                    // because c is only created the first time.
                    if (this.c == null) {
                        this.c = new sm();
                    }
                    input.a(this.c);
                    continue;
                default:
                    // When vz.a returns false the loop breaks and the message read so far is
                    // returned.
                    if (!vz.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public static so[] b() {
        // Double-checked locking on vu.c: the outer check skips the lock once the array exists,
        // and the inner check stops two threads from each creating one.
        if (d == null) {
            synchronized (vu.c) {
                if (d == null) {
                    d = new so[0];
                }
            }
        }
        return d;
    }

    @Override
    protected final int a() {
        // Null fields add nothing here and are skipped by a(vo) too, so the size matches what is
        // written.
        int size = super.a();
        if (this.a != null) {
            size += vo.b(1, this.a.intValue());
        }
        if (this.b != null) {
            size += vo.b(2, this.b);
        }
        return this.c != null ? size + vo.b(3, this.c) : size;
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
        super.a(output);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof so)) {
            return false;
        }
        so other = (so) object;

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
        return true;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31; the class name seeds the hash, then each field is added and the total
        // multiplied by 31, with null adding 0.
        int classHash = (getClass().getName().hashCode() + 527) * 31;
        int aHash = ((this.a == null ? 0 : this.a.hashCode()) + classHash) * 31;
        return ((this.b == null ? 0 : this.b.hashCode()) + aHash) * 31 + (this.c != null ? this.c.hashCode() : 0);
    }
}
