/*
 * Holds two optional strings a and b, parsed from tags 10 and 18 and written as fields 1 and 2
 * only when non-null. a() and a(vo) skip the same null fields, so the size matches the output. b()
 * supplies the shared empty st array that ss uses as the default for its list d.
 */
package com.google.android.gms.cipher;

public final class st extends vw {
    /**
     * Single zero-length array handed out by b(), created once under the vu.c lock.
     */
    private static volatile st[] c;
    public String a = null;
    public String b = null;

    public st() {
        this.ah = -1;
    }

    @Override
    public final vw a(vn input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.a = input.c();
                    continue;
                case 18:
                    this.b = input.c();
                    continue;
                default:
                    // Tags other than 10 and 18 go to vz.a; a false return stops parsing and
                    // returns this.
                    if (!vz.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public static st[] b() {
        // Double-checked locking on a volatile field: once the array exists, callers skip the
        // lock.
        if (c == null) {
            synchronized (vu.c) {
                if (c == null) {
                    c = new st[0];
                }
            }
        }
        return c;
    }

    @Override
    protected final int a() {
        int size = super.a();
        if (this.a != null) {
            size += vo.b(1, this.a);
        }
        return this.b != null ? size + vo.b(2, this.b) : size;
    }

    @Override
    public final void a(vo output) throws vp {
        if (this.a != null) {
            output.a(1, this.a);
        }
        if (this.b != null) {
            output.a(2, this.b);
        }
        super.a(output);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof st)) {
            return false;
        }
        st other = (st) object;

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
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeded by the class name hash plus 527, then a and b are folded in with multiply-by-31
        // steps; nulls add 0.
        int classHash = (getClass().getName().hashCode() + 527) * 31;
        return ((this.a == null ? 0 : this.a.hashCode()) + classHash) * 31 + (this.b != null ? this.b.hashCode() : 0);
    }
}
