/*
 * Holds an optional string a and two optional booleans b and c, read from tags 10, 16 and 24 and
 * written back as fields 1, 2 and 3. a() counts each boolean as its tag size plus one value byte,
 * and null fields are neither counted nor written. b() returns a single shared empty sr array,
 * which ss uses as the default for its list e.
 */
package com.google.android.gms.cipher;

public final class sr extends vw {
    /**
     * Zero-length array shared by every caller of b(), created once under the vu.c lock.
     */
    private static volatile sr[] d;
    public String a = null;
    public Boolean b = null;
    public Boolean c = null;

    public sr() {
        this.ah = -1;
    }

    @Override
    protected final int a() {
        int size = super.a();
        if (this.a != null) {
            size += vo.b(1, this.a);
        }
        if (this.b != null) {
            // tag plus one byte for the boolean value
            size += vo.b(2) + 1;
        }
        if (this.c != null) {
            // Same tag-plus-one-byte size as b.
            size += vo.b(3) + 1;
        }
        return size;
    }

    @Override
    public final vw a(vn input) {
        while (true) {
            int tag = input.a();
            // Tag 10 is field 1 length-delimited; 16 and 24 are fields 2 and 3 as varints,
            // matching the field numbers in a(vo).
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.a = input.c();
                    continue;
                case 16:
                    this.b = input.b();
                    continue;
                case 24:
                    this.c = input.b();
                    continue;
                default:
                    // When vz.a returns false, parsing ends with the fields read so far.
                    if (!vz.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public static sr[] b() {
        // The unlocked check skips the lock after creation; the locked check stops a second array
        // from being made.
        if (d == null) {
            synchronized (vu.c) {
                if (d == null) {
                    d = new sr[0];
                }
            }
        }
        return d;
    }

    @Override
    public final void a(vo output) throws vp {
        if (this.a != null) {
            output.a(1, this.a);
        }
        if (this.b != null) {
            output.a(2, this.b.booleanValue());
        }
        if (this.c != null) {
            output.a(3, this.c.booleanValue());
        }
        super.a(output);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof sr)) {
            return false;
        }
        sr other = (sr) object;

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
        // The class name seeds the hash (527 = 17 * 31), then each field is added and the total
        // multiplied by 31; null adds 0.
        int classHash = (getClass().getName().hashCode() + 527) * 31;
        int aHash = ((this.a == null ? 0 : this.a.hashCode()) + classHash) * 31;
        return ((this.b == null ? 0 : this.b.hashCode()) + aHash) * 31 + (this.c != null ? this.c.hashCode() : 0);
    }
}
