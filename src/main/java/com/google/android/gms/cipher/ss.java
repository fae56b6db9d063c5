/*
 * Holds an optional long a, string b and integer c, plus three repeated nested message lists: d of
 * st, e of sr and f of sk. Each list starts as that type's shared empty array from b(), so an
 * unfilled list is zero-length rather than null. Parsing appends every run of entries for fields
 * 4, 5 and 6 to the matching array. a() and a(vo) walk the lists in field order and skip null
 * entries, so the computed size equals what is written. equals and hashCode cover all six fields,
 * comparing the arrays through vu.a.
 */
package com.google.android.gms.cipher;

public final class ss extends vw {
    public Long a = null;
    public String b = null;
    public Integer c = null;
    /**
     * These defaults are shared zero-length arrays; parsing replaces them with new arrays and
     * never writes into them.
     */
    public st[] d = st.b();
    public sr[] e = sr.b();
    public sk[] f = sk.b();

    public ss() {
        this.ah = -1;
    }

    @Override
    public final vw a(vn input) {
        while (true) {
            int tag = input.a();
            // Tag values pair with the written field numbers: 8 is field 1 varint, 18 is field 2,
            // 24 is field 3 varint, and 34, 42 and 50 are fields 4, 5 and 6 length-delimited.
            switch (tag) {
                case 0:
                    break;
                case 8:
                    // The long a is read with input.g(), unlike the int fields, which use
                    // input.f().
                    this.a = input.g();
                    continue;
                case 18:
                    this.b = input.c();
                    continue;
                case 24:
                    this.c = input.f();
                    continue;
                case 34: {
                    // The array grows to hold the old entries plus count new ones, each a fresh st
                    // filled from input; for example, 1 existing entry and count 2 give length 3,
                    // with slot 0 copied and slots 1-2 parsed. The whole array is replaced, so
                    // earlier references to d keep the old contents.
                    int count = vz.b(input, 34);
                    int i;
                    if (this.d == null) {
                        i = 0;
                    } else {
                        i = this.d.length;
                    }
                    st[] entries = new st[count + i];
                    if (i != 0) {
                        System.arraycopy(this.d, 0, entries, 0, i);
                    }
                    // input.a() runs only before another entry; the last entry skips it, so the
                    // outer loop's call sees whatever follows the run.
                    for (; i < entries.length - 1; i++) {
                        entries[i] = new st();
                        input.a(entries[i]);
                        input.a();
                    }
                    entries[i] = new st();
                    input.a(entries[i]);
                    this.d = entries;
                    continue;
                }
                case 42: {
                    // Same append pattern as field 4, for sr entries read under tag 42.
                    int count = vz.b(input, 42);
                    int i;
                    if (this.e == null) {
                        i = 0;
                    } else {
                        i = this.e.length;
                    }
                    sr[] entries = new sr[count + i];
                    if (i != 0) {
                        System.arraycopy(this.e, 0, entries, 0, i);
                    }
                    for (; i < entries.length - 1; i++) {
                        entries[i] = new sr();
                        input.a(entries[i]);
                        input.a();
                    }
                    entries[i] = new sr();
                    input.a(entries[i]);
                    this.e = entries;
                    continue;
                }
                case 50: {
                    // Same append pattern again, for sk entries read under tag 50.
                    int count = vz.b(input, 50);
                    int i;
                    if (this.f == null) {
                        i = 0;
                    } else {
                        i = this.f.length;
                    }
                    sk[] entries = new sk[count + i];
                    if (i != 0) {
                        System.arraycopy(this.f, 0, entries, 0, i);
                    }
                    for (; i < entries.length - 1; i++) {
                        entries[i] = new sk();
                        input.a(entries[i]);
                        input.a();
                    }
                    entries[i] = new sk();
                    input.a(entries[i]);
                    this.f = entries;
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
    protected final int a() {
        int size = super.a();
        if (this.a != null) {
            // Field 1 is sized with vo.d and written with output.b, the calls used for the long a;
            // the pair must change together.
            size += vo.d(1, this.a.longValue());
        }
        if (this.b != null) {
            size += vo.b(2, this.b);
        }
        if (this.c != null) {
            size += vo.b(3, this.c.intValue());
        }
        // Each non-null list entry adds its own tagged size; null entries are skipped here and in
        // a(vo) alike.
        if (this.d != null && this.d.length > 0) {
            for (int i = 0; i < this.d.length; i++) {
                st entry = this.d[i];
                if (entry != null) {
                    size += vo.b(4, entry);
                }
            }
        }
        if (this.e != null && this.e.length > 0) {
            for (int i = 0; i < this.e.length; i++) {
                sr entry = this.e[i];
                if (entry != null) {
                    size += vo.b(5, entry);
                }
            }
        }
        if (this.f != null && this.f.length > 0) {
            for (int i = 0; i < this.f.length; i++) {
                sk entry = this.f[i];
                if (entry != null) {
                    size += vo.b(6, entry);
                }
            }
        }
        return size;
    }

    @Override
    public final void a(vo output) throws vp {
        if (this.a != null) {
            output.b(1, this.a.longValue());
        }
        if (this.b != null) {
            output.a(2, this.b);
        }
        if (this.c != null) {
            output.a(3, this.c.intValue());
        }
        if (this.d != null && this.d.length > 0) {
            for (int i = 0; i < this.d.length; i++) {
                st entry = this.d[i];
                if (entry != null) {
                    output.a(4, entry);
                }
            }
        }
        if (this.e != null && this.e.length > 0) {
            for (int i = 0; i < this.e.length; i++) {
                sr entry = this.e[i];
                if (entry != null) {
                    output.a(5, entry);
                }
            }
        }
        if (this.f != null && this.f.length > 0) {
            for (int i = 0; i < this.f.length; i++) {
                sk entry = this.f[i];
                if (entry != null) {
                    output.a(6, entry);
                }
            }
        }
        // Base class data is written after all the known fields.
        super.a(output);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ss)) {
            return false;
        }
        ss other = (ss) object;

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

        // The three arrays are compared through vu.a only after all the scalar fields match.
        if (!vu.a(this.d, other.d))
            return false;
        if (!vu.a(this.e, other.e))
            return false;
        return vu.a(this.f, other.f);
    }

    @Override
    public final int hashCode() {
        // The hash starts from the class name hash plus 527 and folds in the fields in declaration
        // order, multiplying by 31 at each step.
        int classHash = (getClass().getName().hashCode() + 527) * 31;
        int aHash = ((this.a == null ? 0 : this.a.hashCode()) + classHash) * 31;
        return (((((this.b == null ? 0 : this.b.hashCode()) + aHash) * 31 + (this.c != null ? this.c.hashCode() : 0)) * 31
                + vu.a(this.d)) * 31 + vu.a(this.e)) * 31 + vu.a(this.f);
    }
}
