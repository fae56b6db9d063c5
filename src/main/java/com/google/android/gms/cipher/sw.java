/*
 * Holds a repeated list a of nested sx messages, an optional string b, two optional longs c and d,
 * and an optional integer e. a(vn) appends each run of field-1 entries to a and reads the scalar
 * fields from tags 18 to 40. a() and a(vo) go through the fields in order 1 to 5, skipping null
 * fields and null list entries, so the size and the output match. The list starts as the shared
 * empty array from sx.b(), and b() here likewise returns a shared empty sw array.
 */
package com.google.android.gms.cipher;

public final class sw extends vw {
    /**
     * Zero-length array created once under vu.c and shared by every caller of b().
     */
    private static volatile sw[] f;
    /**
     * Starts as sx's shared zero-length array; parsing replaces it with a new array rather than
     * filling it.
     */
    public sx[] a = sx.b();
    public String b = null;
    public Long c = null;
    public Long d = null;
    public Integer e = null;

    public sw() {
        this.ah = -1;
    }

    @Override
    public final vw a(vn input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // Tag 10 is field 1 length-delimited. The new array holds the old entries plus
                // count fresh sx objects; for example, 3 stored and count 1 give length 4, with
                // slots 0-2 copied and slot 3 parsed.
                case 10: {
                    int count = vz.b(input, 10);
                    int i;
                    if (this.a == null) {
                        i = 0;
                    } else {
                        i = this.a.length;
                    }
                    sx[] entries = new sx[count + i];
                    if (i != 0) {
                        System.arraycopy(this.a, 0, entries, 0, i);
                    }
                    // input.a() runs between entries but not after the last one, leaving the outer
                    // loop to take what follows the run.
                    for (; i < entries.length - 1; i++) {
                        entries[i] = new sx();
                        input.a(entries[i]);
                        input.a();
                    }
                    entries[i] = new sx();
                    input.a(entries[i]);
                    this.a = entries;
                    continue;
                }
                case 18:
                    this.b = input.c();
                    continue;
                // Tags 24 and 32 are fields 3 and 4 as varints, read with input.g() into the longs
                // c and d; tag 40 is field 5, read with input.f() into e.
                case 24:
                    this.c = input.g();
                    continue;
                case 32:
                    this.d = input.g();
                    continue;
                case 40:
                    this.e = input.f();
                    continue;
                default:
                    // When vz.a returns false the parse ends, and this message is returned as
                    // filled so far.
                    if (!vz.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public static sw[] b() {
        if (f == null) {
            synchronized (vu.c) {
                if (f == null) {
                    f = new sw[0];
                }
            }
        }
        return f;
    }

    @Override
    protected final int a() {
        int size = super.a();
        // Each non-null sx entry adds its own tagged size; the same null entries are skipped in
        // a(vo).
        if (this.a != null && this.a.length > 0) {
            for (int i = 0; i < this.a.length; i++) {
                sx entry = this.a[i];
                if (entry != null) {
                    size += vo.b(1, entry);
                }
            }
        }
        if (this.b != null) {
            size += vo.b(2, this.b);
        }
        if (this.c != null) {
            // The longs are sized with vo.d and written with output.b; keep those pairs together
            // if a field's type changes.
            size += vo.d(3, this.c.longValue());
        }
        if (this.d != null) {
            size += vo.d(4, this.d.longValue());
        }
        return this.e != null ? size + vo.b(5, this.e.intValue()) : size;
    }

    @Override
    public final void a(vo output) throws vp {
        if (this.a != null && this.a.length > 0) {
            for (int i = 0; i < this.a.length; i++) {
                sx entry = this.a[i];
                if (entry != null) {
                    output.a(1, entry);
                }
            }
        }
        if (this.b != null) {
            output.a(2, this.b);
        }
        if (this.c != null) {
            output.b(3, this.c.longValue());
        }
        if (this.d != null) {
            output.b(4, this.d.longValue());
        }
        if (this.e != null) {
            output.a(5, this.e.intValue());
        }
        super.a(output);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof sw)) {
            return false;
        }
        sw other = (sw) object;

        // The list is compared first, through vu.a, and then the scalar fields with null-aware
        // checks.
        if (!vu.a(this.a, other.a))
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

        if (this.e == null) {
            if (other.e != null)
                return false;
        } else if (!this.e.equals(other.e))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike the scalar fields, a is hashed through vu.a right after the class-name seed (plus
        // 527); the rest follow in order, each step multiplied by 31.
        int aHash = ((getClass().getName().hashCode() + 527) * 31 + vu.a(this.a)) * 31;
        int bHash = ((this.b == null ? 0 : this.b.hashCode()) + aHash) * 31;
        int cHash = ((this.c == null ? 0 : this.c.hashCode()) + bHash) * 31;
        return ((this.d == null ? 0 : this.d.hashCode()) + cHash) * 31 + (this.e != null ? this.e.hashCode() : 0);
    }
}
