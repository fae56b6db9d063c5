/*
 * Holds an int a and three longs b, c and d beside the inherited ag. a(vn) fills the fields from
 * tagged input, a(vo) writes them as fields 1 to 4 before calling super.a, and a() adds one term
 * per field to super.a(). equals and hashCode both treat a null ag like one whose a() returns
 * true.
 */
package com.google.android.gms.b;

public final class ix extends vq {
    /**
     * The longs start at -1 and a starts at 1; these are the values a(vo) writes when nothing was
     * parsed.
     */
    public long b = -1L;
    public int a = 1;
    public long c = -1L;
    public long d = -1L;

    public ix() {
        super();
        this.ag = null;
        this.ah = -1;
    }

    @Override
    public final boolean equals(Object object) {
        boolean result = true;
        if(object == this) {
            result = true;
        }
        else if(!(object instanceof ix)) {
            result = false;
        }
        else {
            ix bcp = (ix) object;
            if(this.a != bcp.a) {
                result = false;
            }
            else if(this.b != bcp.b) {
                result = false;
            }
            else if(this.c != bcp.c) {
                result = false;
            }
            else if(this.d != bcp.d) {
                result = false;
            }
            else if(this.ag == null || this.ag.a()) {
                if(bcp.ag != null && !bcp.ag.a()) {
                    result = false;
                }
            }
            else {
                result = this.ag.equals(bcp.ag);
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int extensionHash;
        // Worked case: a long of -1 contributes 0, because -1 ^ (-1 >>> 32) leaves only the high
        // 32 bits set and the int cast drops them; >>> binds tighter than ^.
        int prefixHash = ((this.getClass().getName().hashCode() + 527) * 31 + this.a) * 31
                + (int)(this.b ^ this.b >>> 32);
        int midHash = prefixHash * 31 + (int)(this.c ^ this.c >>> 32);
        if(this.ag == null) {
            extensionHash = 0;
        }
        else if(this.ag.a()) {
            extensionHash = 0;
        }
        else {
            extensionHash = this.ag.hashCode();
        }
        return extensionHash + (midHash * 31 + (int)(this.d ^ this.d >>> 32)) * 31;
    }

    @Override
    protected final int a() {
        return super.a() + (vo.b(1, this.a) + vo.e(2, this.b) + vo
                .e(3, this.c) + vo.e(4, this.d));
    }

    @Override
    public final vw a(vn input) {
        while(true) {
            // Case values are eight times the field ids a(vo) writes, 8 for field 1 through 32 for
            // field 4; a tag of 0, or one that super.a rejects, ends the loop and returns this.
            int tag = input.a();
            // tag 0 marks the end of the input
            switch(tag) {
                case 0:
                    break;
                case 8:
                    this.a = input.f();
                    continue;
                case 16:
                    this.b = input.e();
                    continue;
                case 24:
                    this.c = input.e();
                    continue;
                case 32:
                    this.d = input.e();
                    continue;
                default:
                    if(super.a(input, tag)) {
                        continue;
                    }
                    break;
            }
            break;
        }
        return this;
    }

    @Override
    public final void a(vo output) throws vp {
        output.a(1, this.a);
        output.c(2, this.b);
        output.c(3, this.c);
        output.c(4, this.d);
        super.a(output);
    }
}
