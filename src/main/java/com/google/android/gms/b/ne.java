/*
 * Runs one fixed, branch-free sequence of bitwise steps (AND, OR, XOR, AND-with-complement and
 * plain complement) over the fields of the mr object held in field a, reading and rewriting them
 * in place with no locals. The constructors only store that reference, and method a does all the
 * work and returns nothing, so its whole effect is the changed fields. Fields serve as inputs, as
 * scratch that is overwritten and reused, and as results that XOR a computed value into their
 * previous contents, so a call starts from whatever the last call left. Each statement reads
 * values set by earlier ones, so statement order is the contract: moving or dropping one changes
 * every later value.
 */
package com.google.android.gms.b;

/**
 * Keeps no state of its own beyond a, so two instances built on the same mr act on one shared set
 * of fields.
 */
final class ne implements ms {
    /**
     * Every statement in method a reads and writes fields through this reference. Being final, it
     * stays on the object given at construction, and any other code holding that object sees each
     * update.
     */
    final mr a;

    /**
     * Stores the reference as given, with no null check. A null state is accepted here, but the
     * first field access in method a would then throw NullPointerException.
     */
    private ne(mr state) {
        a = state;
    }

    // Lets other classes of this package reach the private constructor.
    ne(mr state, byte ignored) {
        // The byte value is discarded; it only gives this constructor a signature distinct from
        // the private one.
        this(state);
    }

    // Updates the shared state words in place; the arguments are not read here.
    @Override
    final public void a(byte[] input, byte[] output) {
        // b is built in four steps and held until it is combined with the updated bO below.
        // Example with 4-bit patterns: A=1100 AND ao=1010 gives 1000; XOR bJ=0001 gives 1001; OR
        // Q=0010 gives 1011; clearing the bits set in bu=0011 leaves 1000.
        a.b = a.A & a.ao;
        a.b = a.bJ ^ a.b;
        a.b = a.b | a.Q;
        a.b = (~a.bu) & a.b;

        // cv is scratch for bO: the bits of A not set in e, flipped where Y is set, then XORed
        // into bO's previous value, so the old bO still counts.
        a.cv = (~a.e) & a.A;
        a.cv = a.Y ^ a.cv;
        a.bO = a.cv ^ a.bO;


        // Must follow the bO update, since b takes the new bO and not the incoming one.
        a.b = a.bO ^ a.b;

        // cz's incoming value is consumed and replaced here. bI and then cs fold in the result, so
        // cs must be computed before bI is reused as scratch just after.
        a.cz = (~a.cz) & a.A;
        a.cz = a.cC ^ a.cz;
        a.bI = a.cz ^ a.bI;
        a.cs = a.bI ^ a.cs;

        // bI's folded value has already passed into cs, so the field is free to hold a new
        // temporary, which goes into aW and then into bS.
        a.bI = (~a.e) & a.A;

        a.bI = a.ao ^ a.bI;
        a.aW = a.bI ^ a.aW;
        a.bS = a.aW ^ a.bS;

        // Same reuse as for bI: aW's folded value has already reached bS, so it now holds A masked
        // by not-Y for the S and am updates.
        a.aW = (~a.Y) & a.A;

        a.S = a.aW ^ a.S;
        a.am = a.S ^ a.am;
        // Reads bJ's incoming value a second time (the first step of b read it too), then
        // overwrites it. cm receives this intermediate before the Q mask and the XOR with at
        // produce bJ's new value.
        a.bJ = a.A & a.bJ;
        a.bJ = a.cy ^ a.bJ;
        a.cm = a.bJ ^ a.cm;
        a.bJ = a.Q & a.bJ;
        a.bJ = a.at ^ a.bJ;

        // cE combines A with its own old value, is complemented and masked by Q, and ends XORed
        // with the new cm, so cE carries a mix of its prior contents.
        a.cE = a.cE ^ a.A;
        a.cE = (~a.cE) & a.Q;
        a.cE = a.bx ^ a.cE;
        a.cE = a.bu | a.cE;
        a.cE = a.cm ^ a.cE;
        // A cascade of folds: by takes bs, aX takes the new by, aE the new aX, and f the new aE,
        // so a flipped bit in bs reaches all four. The new f drives the block that follows.
        a.by = a.bs ^ a.by;
        a.aX = a.by ^ a.aX;
        a.aE = a.aX ^ a.aE;
        a.f = a.aE ^ a.f;
        // Masks from v, L and the new f. aE is overwritten twice here, and its last value, f XOR
        // (aE without L bits), is the one ck reads below.
        a.aE = a.v | a.f;
        a.aX = a.L | a.aE;
        a.by = (~a.v) & a.aE;
        a.aE = (~a.L) & a.aE;
        a.aE = a.f ^ a.aE;
        a.bs = a.f & a.v;
        a.cm = a.L | a.bs;
        a.cm = a.by ^ a.cm;

        a.cj = a.cm ^ a.cj;

        a.by = a.L | a.bs;
        a.by = a.bs ^ a.by;

        a.bx = (~a.L) & a.bs;

        a.at = a.L | a.bs;
        a.at = a.D & a.at;
        a.cy = (~a.L) & a.bs;
        a.cy = a.bs ^ a.cy;
        a.cy = (~a.cy) & a.D;
        // bs stops holding f AND v once the L-based masks above have used it. From here it holds
        // the bY bits not in f, the seed for the X, S and aW terms.
        a.bs = (~a.f) & a.bY;
        a.X = a.bs ^ a.X;
        a.X = a.br | a.X;

        a.S = (~a.bs) & a.H;
        a.S = a.bs ^ a.S;
        a.S = (~a.br) & a.S;
        a.aW = (~a.bs) & a.H;
        a.aW = a.f ^ a.aW;
        a.X = a.aW ^ a.X;
        // Recomputes the mask from two statements earlier, because aW was overwritten in between
        // by the XOR with f.
        a.aW = (~a.bs) & a.H;

        a.bI = a.f | a.bs;
        a.ao = (~a.br) & a.bI;
        a.C = a.bI ^ a.C;

        a.cz = a.bI ^ a.H;
        a.bI = a.H & a.bI;
        a.bI = a.bs ^ a.bI;
        a.cC = (~a.br) & a.bI;
        a.bO = (~a.f) & a.H;
        a.cv = a.br | a.bO;
        a.cv = a.cz ^ a.cv;


        a.cv = a.Z | a.cv;

        // cz becomes f XOR v, the common term behind the aa, ck, aX and by values that follow.
        a.cz = a.f ^ a.v;
        a.aa = (~a.L) & a.cz;
        a.aa = a.f ^ a.aa;

        a.ck = (~a.cz) & a.D;
        a.ck = a.aE ^ a.ck;
        a.ck = (~a.ck) & a.aG;
        a.aX = a.cz ^ a.aX;
        a.aX = (~a.aX) & a.D;
        a.aX = a.aa ^ a.aX;
        // aa is rebuilt from the mask it started with, because the step before XORed f into it;
        // this time v is XORed instead.
        a.aa = (~a.L) & a.cz;
        a.aa = a.v ^ a.aa;
        a.aE = (~a.aa) & a.D;
        a.aE = a.f ^ a.aE;
        a.aE = a.aG & a.aE;
        a.aE = a.cj ^ a.aE;
        a.aa = (~a.aa) & a.D;
        a.aa = a.by ^ a.aa;
        a.aa = (~a.aa) & a.aG;
        a.by = (~a.cz) & a.D;
        a.by = a.cm ^ a.by;
        a.by = a.aG & a.by;
        a.by = a.aX ^ a.by;

        // aX must take br OR by before by is narrowed to by AND br in the next statement. Swapping
        // them would feed aX the narrowed value.
        a.aX = a.br | a.by;
        a.by = a.by & a.br;
        a.bx = a.cz ^ a.bx;
        a.cy = a.bx ^ a.cy;
        a.ck = a.cy ^ a.ck;
        a.cy = a.br | a.ck;
        a.cy = a.aE ^ a.cy;
        // be folds in the cy result, and cy is then replaced by aP XOR be, so cy's new value
        // depends on the freshly updated be.
        a.be = a.cy ^ a.be;
        a.cy = a.aP ^ a.be;
        a.ck = a.br & a.ck;
        a.ck = a.aE ^ a.ck;
        // After ci is folded, the statements through aF derive masks from ci and M. bB and ag both
        // end up as M AND ci, and g and cr as the M bits outside ci.
        a.ci = a.ck ^ a.ci;
        a.bp = a.ci & a.bp;
        a.bp = a.bB ^ a.bp;
        a.P = a.bp ^ a.P;
        a.bp = a.ci ^ a.M;
        a.bB = a.M & a.ci;
        a.g = (~a.g) & a.ci;
        a.g = a.cr ^ a.g;
        a.aG = a.g ^ a.aG;
        a.g = (~a.ci) & a.M;
        a.cr = (~a.ci) & a.M;
        a.ag = (~a.ag) & a.ci;
        a.ag = a.cq ^ a.ag;
        a.F = a.ag ^ a.F;
        a.ag = a.M & a.ci;
        a.aF = (~a.ci) & a.aF;
        a.aF = a.cq ^ a.aF;
        a.aF = a.aF ^ a.bY;
        a.at = a.bx ^ a.at;
        a.aa = a.at ^ a.aa;
        a.aX = a.aa ^ a.aX;
        a.I = a.aX ^ a.I;
        a.bS = a.I & a.bS;
        a.bS = a.aq ^ a.bS;
        a.cf = a.bS ^ a.cf;
        a.cs = a.I & a.cs;
        a.cs = a.cE ^ a.cs;
        a.h = a.cs ^ a.h;
        a.am = (~a.am) & a.I;
        a.am = a.aw ^ a.am;
        a.V = a.am ^ a.V;
        // am, aw, cs and cE all start from the same V AND F here. Each is later combined with a
        // different term before anything reads it.
        a.am = a.V & a.F;
        a.aw = a.V & a.F;
        a.cs = a.V & a.F;
        a.cE = a.V & a.F;
        a.bJ = (~a.bJ) & a.I;
        a.bJ = a.b ^ a.bJ;
        a.v = a.bJ ^ a.v;
        a.bJ = a.aG | a.v;
        a.by = a.aa ^ a.by;
        // bT is folded from by. The statements after it repeatedly mask a field with bT, XOR a
        // second field and then AND or OR with c, producing bk, ai, ct, aQ, cl, ae, aT and bG.
        a.bT = a.by ^ a.bT;
        a.bk = a.bk & a.bT;
        a.bk = a.cp ^ a.bk;
        a.ai = a.ai & a.bT;
        a.ai = a.aT ^ a.ai;
        a.ai = (~a.c) & a.ai;
        a.ai = a.bk ^ a.ai;
        a.bk = (~a.aD) & a.bT;
        a.bk = a.ct ^ a.bk;
        a.bk = a.bk | a.c;
        a.ct = (~a.bM) & a.bT;
        a.ct = a.t ^ a.ct;
        a.ct = a.ct | a.c;
        a.aQ = (~a.aQ) & a.bT;
        a.aQ = a.bM ^ a.aQ;
        a.aQ = a.c & a.aQ;
        a.ae = a.ae & a.bT;
        a.ae = a.O ^ a.ae;
        a.cp = a.bT | a.cp;
        a.cp = a.aD ^ a.cp;
        a.bk = a.cp ^ a.bk;
        a.aQ = a.cp ^ a.aQ;
        a.aY = a.aY ^ a.bT;
        a.ct = a.aY ^ a.ct;
        a.cl = a.bT & a.cl;
        a.cl = a.aT ^ a.cl;
        a.cl = a.cl | a.c;
        a.cl = a.ae ^ a.cl;
        a.ae = (~a.bT) & a.t;
        a.ae = a.c | a.ae;
        a.aT = (~a.aT) & a.bT;
        a.aT = a.aR ^ a.aT;
        a.ae = a.aT ^ a.ae;
        a.aT = (~a.y) & a.bT;
        a.aT = a.au ^ a.aT;
        a.aT = (~a.c) & a.aT;
        // t is XORed with bT only after its old value has been used for ct and ae above.
        a.t = a.t ^ a.bT;
        a.aT = a.t ^ a.aT;
        a.bG = (~a.bG) & a.bT;
        a.bG = a.cc ^ a.bG;
        a.bG = a.c | a.bG;
        a.cB = a.bT & a.cB;
        a.cB = a.cD ^ a.cB;
        a.bG = a.cB ^ a.bG;
        // cB and cD start equal, both holding the H bits outside f. cD is then XORed with bs and
        // masked by not-br, while cB waits for a later XOR with aN.
        a.cB = (~a.f) & a.H;
        a.cD = (~a.f) & a.H;
        a.cD = a.bs ^ a.cD;
        a.cD = (~a.br) & a.cD;
        // cc holds bY OR f only long enough to derive t, au and bs, then is overwritten with bY
        // AND f. Those three must be computed before that overwrite.
        a.cc = a.bY | a.f;
        a.t = (~a.cc) & a.H;
        a.au = (~a.cc) & a.H;
        a.au = a.bs ^ a.au;
        a.bs = (~a.cc) & a.H;
        a.bs = a.cc ^ a.bs;
        a.cc = a.bY & a.f;
        // aR is f without bY's bits; for example, f=1100 and bY=1010 give 0100.
        a.aR = a.f & ~a.bY;
        a.cD = a.aR ^ a.cD;
        a.cD = a.Z | a.cD;
        a.cD = a.X ^ a.cD;
        a.X = (~a.aR) & a.H;
        a.X = a.aR ^ a.X;
        a.X = (~a.X) & a.br;
        a.X = a.bO ^ a.X;
        a.X = a.Z | a.X;
        a.bO = (~a.aR) & a.f;
        a.aY = a.br | a.bO;
        a.aN = a.bO ^ a.aN;
        a.cv = a.aN ^ a.cv;
        a.aN = a.H & a.aR;
        a.aN = a.aR ^ a.aN;
        a.cp = a.aN & a.br;
        a.cp = a.bO ^ a.cp;
        a.cp = a.Z | a.cp;
        a.ao = a.aN ^ a.ao;
        a.ao = a.Z | a.ao;
        a.bO = a.br | a.aN;
        a.bO = a.bI ^ a.bO;
        a.cp = a.bO ^ a.cp;
        a.aY = a.aN ^ a.aY;
        a.aY = (~a.Z) & a.aY;
        a.aN = a.bY ^ a.f;
        a.aW = a.aN ^ a.aW;
        a.aW = (~a.br) & a.aW;
        a.aW = a.bs ^ a.aW;
        a.aY = a.aW ^ a.aY;
        a.aY = (~a.aY) & a.bt;
        a.aY = a.cp ^ a.aY;
        a.bF = a.aY ^ a.bF;
        a.aY = a.A & a.bF;
        a.aY = (~a.I) & a.aY;
        a.aY = a.bb | a.aY;
        a.cp = a.k ^ a.bF;
        a.aW = a.A & a.cp;
        a.bs = a.cp ^ a.A;
        a.bO = (~a.bF) & a.k;
        a.bI = a.A & a.bO;
        a.bI = a.k ^ a.bI;
        a.aD = a.bI | a.I;
        a.aD = a.k ^ a.aD;
        a.aD = a.bb | a.aD;
        a.bM = a.A & a.bO;
        a.by = (~a.bM) & a.I;
        a.by = a.k ^ a.by;
        a.aa = (~a.bM) & a.I;
        a.aa = a.cp ^ a.aa;
        a.bM = a.I & a.bM;
        a.bM = a.A ^ a.bM;
        a.bM = (~a.bb) & a.bM;
        a.bM = a.aa ^ a.bM;
        a.aa = (~a.bO) & a.A;
        a.aa = a.bF ^ a.aa;
        a.b = (~a.bF) & a.A;
        a.b = a.bF ^ a.b;
        a.bS = (~a.I) & a.b;
        a.bS = a.A ^ a.bS;
        a.bS = a.bb | a.bS;
        a.b = (~a.I) & a.b;
        // Keeps the bF bits that are clear in ct, XORs aQ, and folds the result into L. h and L
        // then give the masks ct, aQ, aq, aX, at, bx and cq.
        a.ct = a.bF & ~a.ct;
        a.ct = a.aQ ^ a.ct;
        a.L = a.ct ^ a.L;
        a.ct = a.h ^ a.L;
        a.aQ = a.h & a.L;
        a.aq = (~a.aQ) & a.L;
        a.aX = (~a.h) & a.L;
        a.at = a.h | a.L;
        a.bx = (~a.L) & a.at;
        a.cq = (~a.L) & a.h;
        a.cl = (~a.cl) & a.bF;
        a.cl = a.bk ^ a.cl;
        a.aL = a.cl ^ a.aL;
        a.cl = a.bF & a.k;
        a.cl = a.A & a.cl;
        a.cl = a.bO ^ a.cl;
        a.cl = a.I & a.cl;
        a.bk = a.k | a.bF;
        a.ck = (~a.bk) & a.A;
        a.ck = a.bO ^ a.ck;
        a.ck = (~a.I) & a.ck;
        a.bO = a.bk ^ a.A;
        a.cl = a.bO ^ a.cl;
        a.aD = a.cl ^ a.aD;
        a.aW = a.bk ^ a.aW;
        a.aW = a.aW | a.I;
        a.aW = a.bI ^ a.aW;
        a.ai = (~a.ai) & a.bF;
        a.ai = a.bG ^ a.ai;
        a.ap = a.ai ^ a.ap;
        a.ai = (~a.bF) & a.A;
        a.ai = (~a.ai) & a.I;
        a.bG = a.A & a.bF;
        a.bG = a.cp ^ a.bG;
        a.bG = a.bG | a.I;
        a.bG = a.k ^ a.bG;
        a.bG = (~a.bb) & a.bG;
        a.bG = a.aW ^ a.bG;
        a.bG = (~a.bG) & a.c;
        a.bG = a.aD ^ a.bG;
        a.bE = a.bG ^ a.bE;
        a.aT = (~a.aT) & a.bF;
        a.aT = a.ae ^ a.aT;
        a.p = a.aT ^ a.p;
        a.aT = (~a.k) & a.bF;
        a.ae = (~a.aT) & a.bF;
        a.ae = (~a.ae) & a.I;
        a.ae = a.bb | a.ae;
        a.ae = a.by ^ a.ae;
        a.ae = (~a.ae) & a.c;
        a.b = a.aT ^ a.b;
        a.b = a.bb | a.b;
        a.b = a.ck ^ a.b;
        a.b = a.c & a.b;
        a.b = a.bM ^ a.b;
        // N is folded. The statements up to bZ form combinations of N, F, V, h and p and mask many
        // of them with aL, preparing terms that are later masked by al and then by ad.
        a.N = a.b ^ a.N;
        a.b = a.N & a.F;
        a.bM = a.V & a.b;
        a.bM = a.N ^ a.bM;
        a.bM = (~a.bM) & a.aL;
        a.ck = a.V & a.b;
        a.by = (~a.N) & a.V;
        a.by = a.F ^ a.by;
        a.by = a.by | a.aL;
        a.bG = a.N & a.h;
        a.aD = (~a.bG) & a.h;
        a.cE = a.N ^ a.cE;
        a.aW = (~a.N) & a.V;
        a.cp = (~a.h) & a.N;
        a.cl = a.F ^ a.N;
        a.bO = (~a.cl) & a.V;
        a.bO = a.F ^ a.bO;
        a.bO = a.aL & a.bO;
        a.bO = a.N ^ a.bO;
        a.aE = (~a.cl) & a.V;
        a.aE = a.b ^ a.aE;
        a.aE = (~a.aL) & a.aE;
        a.cz = a.V & a.cl;
        a.cm = a.V & a.cl;
        a.aw = a.cl ^ a.aw;
        a.aw = (~a.aL) & a.aw;
        a.cj = (~a.cl) & a.V;
        a.cu = a.N & a.p;
        a.cA = a.F | a.N;
        a.aW = a.cA ^ a.aW;
        a.bh = a.aW | a.aL;
        a.bh = a.cm ^ a.bh;
        a.bM = a.aW ^ a.bM;
        a.cA = (~a.cA) & a.V;
        a.cA = a.b ^ a.cA;
        a.aw = a.cA ^ a.aw;
        a.cA = a.aL & a.cA;
        a.b = (~a.N) & a.h;
        a.aW = (~a.N) & a.F;
        a.cz = a.aW ^ a.cz;
        a.by = a.cz ^ a.by;
        a.cz = a.aW | a.aL;
        a.cw = (~a.aW) & a.V;
        a.cs = a.aW ^ a.cs;
        a.aV = (~a.aL) & a.cs;
        a.aV = a.cE ^ a.aV;
        a.cs = (~a.aL) & a.cs;
        a.cs = a.F ^ a.cs;
        a.aW = a.N | a.aW;
        a.ch = a.aW & a.V;
        a.ch = (~a.aL) & a.ch;
        a.cj = a.aW ^ a.cj;
        a.cj = a.aL & a.cj;
        a.cj = a.cm ^ a.cj;
        a.cm = a.aW & a.V;
        a.cm = a.aW ^ a.cm;
        a.cm = (~a.aL) & a.cm;
        a.cm = a.cE ^ a.cm;
        a.cE = a.N | a.h;
        a.aW = (~a.h) & a.cE;
        a.bj = a.p | a.aW;
        a.bZ = (~a.F) & a.N;
        a.ck = a.bZ ^ a.ck;
        a.cA = a.ck ^ a.cA;
        a.ck = (~a.aL) & a.ck;
        a.ck = a.N ^ a.ck;
        a.cw = a.bZ ^ a.cw;
        a.cz = a.cw ^ a.cz;
        a.cw = a.V & a.bZ;
        a.cw = a.cl ^ a.cw;
        a.ch = a.cw ^ a.ch;
        a.am = a.bZ ^ a.am;
        a.cw = (~a.aL) & a.am;
        a.cw = a.bZ ^ a.cw;
        a.am = (~a.aL) & a.am;
        a.am = a.V ^ a.am;
        a.bZ = a.N ^ a.h;
        a.cl = a.A & a.aT;
        a.ai = a.cl ^ a.ai;
        a.ai = (~a.bb) & a.ai;
        a.cl = a.I & ~a.aT;
        a.cl = a.bs ^ a.cl;
        a.ai = a.cl ^ a.ai;
        a.ae = a.ai ^ a.ae;
        // ae's result is XORed with H. This is the ae value that Z, f and t read further down.
        a.ae = a.ae ^ a.H;
        a.aT = (~a.aT) & a.A;
        a.aT = a.bk ^ a.aT;
        a.bk = (~a.aT) & a.I;
        a.bk = a.aa ^ a.bk;
        a.bS = a.bk ^ a.bS;
        a.bS = a.c & ~a.bS;
        a.aT = a.I & a.aT;
        a.aT = a.bI ^ a.aT;
        a.aY = a.aT ^ a.aY;
        a.bS = a.aY ^ a.bS;
        // T is folded, bS and aY both become h AND T, and bx then keeps only the T bits that bx
        // lacked.
        a.T = a.bS ^ a.T;
        a.bS = a.h & a.T;
        a.aY = a.h & a.T;
        a.bx = (~a.bx) & a.T;
        a.t = a.aN ^ a.t;
        a.cC = a.t ^ a.cC;
        a.cB = a.aN ^ a.cB;
        a.S = a.cB ^ a.S;
        a.X = a.S ^ a.X;
        a.S = a.H & ~a.aN;
        a.S = a.bY ^ a.S;
        a.S = a.S & ~a.Z;
        a.S = a.au ^ a.S;
        a.S = (~a.S) & a.bt;
        a.S = a.X ^ a.S;
        // u is folded from the S chain. The block after it combines u with e, K, bK and m, and
        // splits the result through bu into t and bY.
        a.u = a.S ^ a.u;
        // These two steps leave S equal to u with e's bits cleared. Example: e=1100 and u=1010
        // give e OR u = 1110, and clearing e leaves 0010.
        a.S = a.e | a.u;
        a.S = (~a.e) & a.S;
        a.X = a.K | a.S;
        a.X = a.e ^ a.X;
        // au, bY and cB all take K OR S here. Each is then mixed with a different term before use.
        a.au = a.K | a.S;
        a.bY = a.K | a.S;
        a.cB = a.K | a.S;
        a.t = (~a.u) & a.e;
        a.t = (~a.K) & a.t;
        a.t = a.S ^ a.t;
        a.t = (~a.t) & a.bK;
        a.S = a.u & a.e;
        a.aT = (~a.S) & a.e;
        a.bI = a.K | a.aT;
        a.bI = a.S ^ a.bI;
        a.S = (~a.e) & a.u;
        a.au = a.S ^ a.au;
        a.au = (~a.au) & a.bK;
        a.bk = (~a.K) & a.S;
        a.bk = (~a.bk) & a.bK;
        a.S = (~a.K) & a.S;
        a.S = a.aT ^ a.S;
        a.au = a.S ^ a.au;
        a.bk = a.S ^ a.bk;
        a.S = a.bK & a.u;
        a.aT = a.u ^ a.e;
        a.bY = a.aT ^ a.bY;
        a.S = a.bY ^ a.S;
        a.bY = a.bK & a.aT;
        a.bY = a.X ^ a.bY;
        a.bY = a.bY & a.m;
        a.X = a.K | a.aT;
        a.X = a.u ^ a.X;
        a.t = a.X ^ a.t;
        a.bY = a.t ^ a.bY;
        // t becomes the bu bits clear in bY, and bY keeps only its own bits clear in bu. Both are
        // then XORed with aa, and they feed the al and ab folds.
        a.t = (~a.bY) & a.bu;
        a.bY = (~a.bu) & a.bY;
        a.X = a.K | a.aT;
        a.X = a.e ^ a.X;
        a.aa = (~a.X) & a.bK;
        a.aa = a.cB ^ a.aa;
        a.aa = a.m & a.aa;
        a.aa = a.au ^ a.aa;
        a.t = a.aa ^ a.t;
        // al folds t. The statement pairs after it each mask a prepared term with al or its
        // complement and XOR another term, giving cw, bM, aV, cs, aE, bh, cA and am.
        a.al = a.t ^ a.al;
        a.cw = a.al & a.cw;
        a.cw = a.ck ^ a.cw;
        a.bM = a.al & a.bM;
        a.bM = a.cz ^ a.bM;
        a.aV = a.al & ~a.aV;
        a.aV = a.cm ^ a.aV;
        a.cs = a.al & ~a.cs;
        a.cs = a.ch ^ a.cs;
        a.aE = a.al & ~a.aE;
        a.aE = a.aw ^ a.aE;
        a.bh = a.al & a.bh;
        a.bh = a.cj ^ a.bh;
        a.cA = a.al & ~a.cA;
        a.cA = a.by ^ a.cA;
        a.am = a.al & a.am;
        a.am = a.bO ^ a.am;
        a.bY = a.aa ^ a.bY;
        a.ab = a.bY ^ a.ab;
        a.X = (~a.X) & a.bK;
        a.X = a.e ^ a.X;
        a.X = (~a.X) & a.m;
        a.X = a.S ^ a.X;
        a.aT = a.bK & a.aT;
        a.aT = a.bI ^ a.aT;
        a.aT = a.m & a.aT;
        a.aT = a.bk ^ a.aT;
        a.bk = (~a.aT) & a.bu;
        a.bk = a.X ^ a.bk;
        // l folds bk. With P it yields bk, bI and S, and bE then masks S and bY.
        a.l = a.bk ^ a.l;
        a.bk = a.l & ~a.P;
        a.bk = a.P ^ a.bk;
        a.bI = a.l & a.P;
        a.S = a.l & a.P;
        a.S = a.P ^ a.S;
        a.bY = a.S & ~a.bE;
        a.bY = a.bI ^ a.bY;
        a.S = (~a.bE) & a.S;
        a.bI = a.l & ~a.P;
        a.aT = (~a.bu) & a.aT;
        a.aT = a.X ^ a.aT;
        // aT is XORed with bt, then split against aF into X, aa, bO, aw, ch, cm and cz. by and cj
        // both start as ap OR bO.
        a.aT = a.aT ^ a.bt;
        a.X = a.aT & ~a.aF;
        a.aa = a.X | a.aF;
        a.bO = a.aT | a.aF;
        a.by = a.ap | a.bO;
        a.cj = a.ap | a.bO;
        a.aw = a.aT ^ a.aF;
        a.ch = a.aF & a.aT;
        a.cm = (~a.aT) & a.aF;
        a.cj = a.cm ^ a.cj;
        a.cz = (~a.cm) & a.aF;
        a.ck = a.H & a.aN;
        a.ck = a.cc ^ a.ck;
        a.bv = a.ck ^ a.bv;
        a.bv = (~a.Z) & a.bv;
        a.bv = a.cC ^ a.bv;
        a.bv = a.bt & a.bv;
        a.bv = a.cD ^ a.bv;
        // bC is folded, and many of the statements from here on mask fields by bC directly or
        // through fields derived from it, with E, M and K as frequent second masks.
        a.bC = a.bv ^ a.bC;
        // bv takes a's incoming value XOR bC. a itself is rewritten further down, so this must run
        // first.
        a.bv = a.a ^ a.bC;
        a.cD = a.K | a.bC;
        a.cC = (~a.W) & a.bC;
        a.cC = a.bL ^ a.cC;
        a.cC = a.E | a.cC;
        a.ck = a.ba & ~a.bC;
        a.ck = a.cF ^ a.ck;
        a.ck = a.E | a.ck;
        a.ca = (~a.ca) & a.bC;
        a.ca = a.d ^ a.ca;
        a.cC = a.ca ^ a.cC;
        a.ca = a.bC & a.o;
        a.ca = a.s ^ a.ca;
        a.ca = a.E | a.ca;
        a.ca = a.bv ^ a.ca;
        a.bL = (~a.bL) & a.bC;
        a.bL = a.W ^ a.bL;
        a.bL = a.E | a.bL;
        a.W = a.bC & a.ba;
        a.W = a.ba ^ a.W;
        a.bv = (~a.E) & a.W;
        a.bv = a.W ^ a.bv;
        a.bv = a.bv | a.M;
        a.W = (~a.aP) & a.bC;
        a.s = a.be & a.W;
        a.d = a.W ^ a.be;
        a.d = a.d & a.K;
        a.d = a.d & ~a.cF;
        a.cc = a.W & a.K;
        a.cg = (~a.cg) & a.bC;
        a.cg = a.bH ^ a.cg;
        a.r = a.cg ^ a.r;
        a.bv = a.r ^ a.bv;
        // bi folds the bv result, after which bv is reused as P XOR bi and combined with l and bE.
        a.bi = a.bv ^ a.bi;
        a.bv = a.P ^ a.bi;
        a.r = a.bv ^ a.l;
        a.r = a.r | a.bE;
        a.cg = (~a.bv) & a.l;
        a.bH = (~a.bv) & a.l;
        a.bH = a.bv ^ a.bH;
        a.bH = a.bH | a.bE;
        a.t = (~a.P) & a.bi;
        a.bI = a.t ^ a.bI;
        a.bI = a.bE & a.bI;
        a.bI = a.bk ^ a.bI;
        a.au = (~a.t) & a.bi;
        a.au = (~a.au) & a.l;
        a.au = a.t ^ a.au;
        a.au = a.au | a.bE;
        a.cB = a.l & a.t;
        a.cB = (~a.bE) & a.cB;
        a.ai = (~a.bE) & a.t;
        a.ai = a.l ^ a.ai;
        a.cl = a.t ^ a.l;
        a.bs = a.cl | a.bE;
        a.bs = a.bk ^ a.bs;
        a.bk = (~a.t) & a.l;
        a.bk = a.bv ^ a.bk;
        a.bv = a.bk | a.bE;
        a.bk = a.bk ^ a.bE;
        // i, cg, aH, cx, cl and ce are built from bi, P, l and bE, several of them rewritten more
        // than once. Only i's last value here, (P AND bi) XOR (l AND bi), reaches bH.
        a.i = (~a.bi) & a.P;
        a.cg = a.i ^ a.cg;
        a.S = a.cg ^ a.S;
        a.cg = a.bi | a.i;
        a.aH = a.l & a.cg;
        a.aH = a.i ^ a.aH;
        a.cx = a.bE & a.cg;
        a.cx = a.cl ^ a.cx;
        a.cl = a.l & a.cg;
        a.cl = a.t ^ a.cl;
        a.cl = a.cl ^ a.bE;
        a.ce = a.l & a.cg;
        a.ce = a.bi ^ a.ce;
        a.ce = a.ce | a.bE;
        a.i = a.l & a.i;
        a.i = a.t ^ a.i;
        a.ce = a.i ^ a.ce;
        a.i = a.l & a.bi;
        a.au = a.i ^ a.au;
        a.i = a.l & a.bi;
        a.t = a.P & a.bi;
        a.i = a.t ^ a.i;
        a.bH = a.i ^ a.bH;
        a.t = a.t ^ a.l;
        a.bv = a.t ^ a.bv;
        a.t = a.bi | a.P;
        a.t = (~a.t) & a.l;
        a.t = a.cg ^ a.t;
        a.t = (~a.bE) & a.t;
        a.t = a.aH ^ a.t;
        a.aS = (~a.aS) & a.bC;
        a.aS = a.aU ^ a.aS;
        a.aS = (~a.E) & a.aS;
        // aU is reused as aP XOR bC and seeds the cc and bU values.
        a.aU = a.aP ^ a.bC;
        a.cc = a.aU ^ a.cc;
        a.cc = a.cF | a.cc;
        a.aH = a.be & a.bC;
        a.cg = a.aP & a.bC;
        a.aH = a.cg ^ a.aH;
        a.aH = a.K | a.aH;
        a.i = (~a.cg) & a.be;
        a.i = a.cg ^ a.i;
        a.i = (~a.cF) & a.i;
        a.bX = (~a.cg) & a.be;
        a.bX = a.W ^ a.bX;
        a.bX = (~a.K) & a.bX;
        a.bD = (~a.cg) & a.be;
        a.bD = a.bC ^ a.bD;
        a.bX = a.bD ^ a.bX;
        a.d = a.bX ^ a.d;
        a.d = a.bK | a.d;
        a.bX = a.be & a.cg;
        a.bX = a.W ^ a.bX;
        a.bX = (~a.K) & a.bX;
        a.bD = (~a.cg) & a.bC;
        a.bD = (~a.bD) & a.be;
        a.bU = a.be & a.cg;
        a.bU = a.K | a.bU;
        a.bU = a.aU ^ a.bU;
        a.i = a.bU ^ a.i;
        a.d = a.i ^ a.d;
        // bn folds d. The block after it pairs bn with cm, aT, aw, aF and ap, and the results feed
        // the o, bb, S and bs updates.
        a.bn = a.d ^ a.bn;
        a.aa = a.bn & a.aa;
        a.aa = a.cm ^ a.aa;
        a.aa = a.ap | a.aa;
        a.d = a.bn & ~a.cm;
        a.d = a.cm ^ a.d;
        a.i = a.ap | a.d;
        a.bU = (~a.cm) & a.bn;
        a.aU = a.bn & a.cm;
        a.aU = a.aF ^ a.aU;
        a.au = a.bn & a.au;
        a.au = a.bv ^ a.au;
        a.bv = a.bn & a.aT;
        a.bv = a.aw ^ a.bv;
        a.bQ = a.ap | a.bv;
        a.bw = a.ap | a.bv;
        a.an = a.bn & a.aw;
        a.by = a.an ^ a.by;
        a.an = a.bn & a.X;
        a.bN = a.bn & a.aT;
        a.bN = (~a.ap) & a.bN;
        a.bN = a.aU ^ a.bN;
        a.r = (~a.r) & a.bn;
        a.r = a.ai ^ a.r;
        a.r = a.cf & a.r;
        a.X = a.X ^ a.bn;
        a.X = a.ap | a.X;
        a.X = a.d ^ a.X;
        a.d = a.bn & a.cm;
        a.d = a.cm ^ a.d;
        a.d = (~a.ap) & a.d;
        a.ai = (~a.bn) & a.ap;
        a.cm = a.bn & a.cm;
        a.cm = a.aT ^ a.cm;
        a.cm = a.ap | a.cm;
        a.aU = (~a.aT) & a.bn;
        a.aU = a.aF ^ a.aU;
        a.aM = a.aU & a.ap;
        a.aM = a.bv ^ a.aM;
        a.bw = a.aU ^ a.bw;
        a.ch = a.bn & a.ch;
        a.ch = a.bO ^ a.ch;
        a.bQ = a.ch ^ a.bQ;
        a.ch = (~a.aF) & a.bn;
        a.ch = a.aT ^ a.ch;
        a.cm = a.ch ^ a.cm;
        a.ce = (~a.ce) & a.bn;
        a.ce = a.t ^ a.ce;
        a.ch = (~a.aT) & a.bn;
        a.ch = a.bO ^ a.ch;
        a.cB = (~a.cB) & a.bn;
        a.cB = a.bk ^ a.cB;
        a.r = a.cB ^ a.r;
        a.o = a.r ^ a.o;
        a.r = (~a.aw) & a.bn;
        a.r = a.cz ^ a.r;
        a.r = a.ap | a.r;
        a.r = a.ch ^ a.r;
        a.ch = a.aT & a.bn;
        a.ch = a.aT ^ a.ch;
        a.i = a.ch ^ a.i;
        a.cl = a.cl | a.bn;
        a.cl = a.t ^ a.cl;
        a.bH = (~a.bH) & a.bn;
        a.bH = a.bI ^ a.bH;
        a.bH = a.bH & a.cf;
        a.bH = a.au ^ a.bH;
        a.bb = a.bH ^ a.bb;
        a.S = a.S & a.bn;
        a.S = a.bY ^ a.S;
        a.S = a.cf & ~a.S;
        a.S = a.ce ^ a.S;
        // S is XORed with ay and its complement is kept in ce. ce's previous value was consumed
        // just above, so the order matters.
        a.S = a.S ^ a.ay;



        a.ce = ~a.S;
        a.bs = (~a.bs) & a.bn;
        a.bs = a.cx ^ a.bs;
        a.bs = a.cf & ~a.bs;
        a.bs = a.cl ^ a.bs;
        // bs is XORed with K, and cl then keeps its complement; cl's old value fed the bs chain
        // just before. K here is still its incoming value.
        a.bs = a.bs ^ a.K;


        a.cl = ~a.bs;
        a.aw = a.aw ^ a.bn;
        a.aa = a.aw ^ a.aa;
        a.bR = a.bC & a.bR;
        a.bR = a.cF ^ a.bR;
        a.bL = a.bR ^ a.bL;
        a.bL = a.M | a.bL;
        a.bR = a.be & a.bC;
        a.bR = a.bC ^ a.bR;
        a.bR = (~a.K) & a.bR;
        a.bR = a.aP ^ a.bR;
        a.bR = a.cF | a.bR;
        a.aw = (~a.bC) & a.be;

        a.aw = (~a.K) & a.aw;
        a.a = (~a.a) & a.bC;
        a.a = a.B ^ a.a;
        a.ck = a.a ^ a.ck;
        a.bL = a.ck ^ a.bL;
        // Z folds the bL result. bL and ck then both become Z without ae's bits.
        a.Z = a.bL ^ a.Z;
        a.bL = a.Z & ~a.ae;
        a.ck = (~a.ae) & a.Z;
        a.av = (~a.av) & a.bC;
        a.av = a.ba ^ a.av;
        a.av = (~a.E) & a.av;
        a.bA = (~a.bA) & a.bC;
        a.bA = a.af ^ a.bA;
        a.aS = a.bA ^ a.aS;
        a.aS = (~a.M) & a.aS;
        a.aS = a.cC ^ a.aS;
        // ad folds aS. The four pairs after it mask cs, am, cw and aV with ad, yielding new bu, am
        // (XORed with cF), aI and k. The complements of bu, am and aI are kept in cs, aE and cw.
        a.ad = a.aS ^ a.ad;
        a.cs = a.ad & ~a.cs;
        a.cs = a.cA ^ a.cs;
        a.bu = a.cs ^ a.bu;
        a.cs = ~a.bu;
        a.am = a.ad & a.am;
        a.am = a.aE ^ a.am;
        a.am = a.am ^ a.cF;
        a.aE = ~a.am;
        a.cw = a.ad & ~a.cw;
        a.cw = a.bh ^ a.cw;
        a.aI = a.cw ^ a.aI;
        a.cw = ~a.aI;
        a.aV = a.ad & a.aV;
        a.aV = a.bM ^ a.aV;
        a.k = a.aV ^ a.k;
        // aV is reused as bC XOR be for aH, then as aP OR bC. The cg, s, cc and bR chains below
        // start from this second value.
        a.aV = a.bC ^ a.be;
        a.aH = a.aV ^ a.aH;
        a.aV = a.aP | a.bC;
        a.bM = (~a.aV) & a.be;
        a.bM = a.cg ^ a.bM;
        a.cg = a.be & a.aV;
        a.cg = a.aV ^ a.cg;
        a.cg = a.K | a.cg;
        a.cg = a.bM ^ a.cg;
        a.s = a.aV ^ a.s;
        a.s = (~a.cF) & a.s;
        a.s = a.cg ^ a.s;
        a.cg = (~a.aV) & a.be;
        a.cg = a.aP ^ a.cg;
        a.cg = (~a.K) & a.cg;
        a.cg = a.cy ^ a.cg;
        a.cc = a.cg ^ a.cc;
        a.cg = (~a.aV) & a.be;
        a.cg = a.W ^ a.cg;
        a.cg = a.cg & a.K;
        a.cg = a.aP ^ a.cg;
        a.bR = a.cg ^ a.bR;
        a.bR = a.bR | a.bK;
        a.bR = a.s ^ a.bR;
        // f is folded a second time. The statements after it read this new f, with ae, Z, v and aG
        // as the other operands.
        a.f = a.bR ^ a.f;

        a.bR = a.f & ~a.aG;


        a.s = a.f & ~a.ae;
        // Since s is f without ae, f without s equals f AND ae, and cg then keeps the Z bits
        // outside that. Example: f=1100 and ae=1010 give s=0100 and f AND ae = 1000, so Z=1111
        // leaves 0111.
        a.cg = a.f & ~a.s;
        a.cg = a.Z & ~a.cg;
        a.ck = a.s ^ a.ck;
        a.W = a.s ^ a.Z;
        a.cy = a.Z & a.s;

        a.bM = a.Z & a.s;
        a.bh = (~a.aG) & a.f;

        a.bh = a.v ^ a.bh;
        a.cA = (~a.v) & a.f;
        a.aS = a.f ^ a.v;
        a.cC = a.aG | a.aS;
        a.bA = (~a.aG) & a.aS;
        a.af = a.aG | a.aS;
        a.ba = (~a.aG) & a.aS;
        a.a = a.Z & a.f;
        a.cx = a.Z & ~a.f;
        a.bY = a.aG | a.f;
        a.bY = a.aS ^ a.bY;
        a.aS = a.v | a.f;
        a.bH = a.aG | a.aS;
        a.aS = a.aS & ~a.v;
        a.au = a.aG | a.aS;
        a.bH = a.aS ^ a.bH;
        a.aS = a.Z & a.f;
        a.bI = (~a.f) & a.Z;
        a.t = a.ae | a.f;
        a.ch = a.t ^ a.Z;
        a.cz = (~a.t) & a.Z;
        a.cz = a.ae ^ a.cz;
        a.cB = (~a.t) & a.Z;
        a.bL = a.t ^ a.bL;
        a.bL = a.aT & ~a.bL;
        a.t = (~a.f) & a.Z;
        a.t = a.s ^ a.t;
        a.bk = a.f & a.v;
        a.bO = (~a.bk) & a.v;
        a.cC = a.bO ^ a.cC;
        a.ba = a.bO ^ a.ba;
        a.aU = a.aG | a.bO;
        a.aU = a.bO ^ a.aU;
        a.bJ = a.bk ^ a.bJ;
        a.bk = (~a.f) & a.ae;
        a.bO = (~a.bk) & a.Z;
        a.cg = a.bk ^ a.cg;
        a.aS = a.bk ^ a.aS;
        a.bM = a.bk ^ a.bM;
        a.bv = a.bk | a.f;
        a.cy = a.bv ^ a.cy;
        a.bO = a.bv ^ a.bO;
        a.bO = a.aT & a.bO;
        a.bv = (~a.bk) & a.Z;
        a.bv = a.bk ^ a.bv;
        a.as = a.Z & a.bk;
        a.as = a.s ^ a.as;
        a.bI = a.bk ^ a.bI;
        a.cb = a.bk ^ a.Z;
        a.aK = a.Z & a.f;
        a.aK = a.ae ^ a.aK;
        a.aJ = a.ae ^ a.f;
        a.R = a.Z & a.aJ;
        a.R = a.ae ^ a.R;
        a.aO = a.aJ ^ a.Z;
        a.cx = a.aJ ^ a.cx;
        a.aJ = (~a.f) & a.v;
        a.bR = a.aJ ^ a.bR;
        a.ar = a.f ^ a.aG;
        // aV keeps only the bits clear in bC, and K takes its new value from it here. Every
        // earlier read of K used its incoming value.
        a.aV = (~a.bC) & a.aV;
        a.K = a.K | a.aV;
        a.K = a.bD ^ a.K;
        a.K = (~a.cF) & a.K;
        a.bD = (~a.bC) & a.be;
        a.bD = a.bC ^ a.bD;
        a.bX = a.bD ^ a.bX;
        a.K = a.bX ^ a.K;
        a.K = (~a.bK) & a.K;
        a.K = a.cc ^ a.K;
        // bl folds K, and K is then reused as aL without bl's bits. bD, bf and the first J step
        // equal that value, while bX and bo both hold bl OR aL.
        a.bl = a.K ^ a.bl;
        a.K = (~a.bl) & a.aL;
        a.cc = a.aL ^ a.bl;
        a.bX = a.bl | a.aL;
        a.bD = (~a.bl) & a.aL;
        a.bo = a.bl | a.aL;
        a.bf = (~a.bl) & a.aL;
        a.J = (~a.bl) & a.aL;
        a.J = a.aL ^ a.J;
        a.J = a.J & a.bi;
        a.J = (~a.J) & a.bE;
        a.aA = (~a.aA) & a.bC;
        a.aA = a.B ^ a.aA;
        a.av = a.aA ^ a.av;
        a.av = a.av | a.M;
        a.av = a.ca ^ a.av;
        // D folds av. Statements above read D's incoming value; from here D is the folded one,
        // combined with L, T, h, at, aX and cq, with ab masking many of the results.
        a.D = a.av ^ a.D;
        a.av = a.at & ~a.D;
        a.av = a.L ^ a.av;
        a.av = a.T | a.av;
        a.ca = a.cq & ~a.D;
        a.ca = a.cq ^ a.ca;
        a.aA = (~a.T) & a.ca;
        a.cA = a.cA & a.D;
        a.cA = a.aU ^ a.cA;
        a.cA = a.L & a.cA;
        a.B = a.D | a.at;
        a.B = a.h ^ a.B;
        a.B = a.T & ~a.B;
        a.bA = a.D & ~a.bA;
        a.bA = a.bH ^ a.bA;
        a.bH = (~a.D) & a.aX;
        a.bV = a.D | a.L;
        a.bV = a.L ^ a.bV;
        a.aA = a.bV ^ a.aA;
        a.bS = a.bV ^ a.bS;
        a.bS = a.ab & ~a.bS;
        a.bS = a.aA ^ a.bS;
        a.bV = (~a.T) & a.bV;
        a.aA = a.D | a.h;
        a.bg = (~a.aA) & a.T;
        a.bg = a.aX ^ a.bg;
        a.bg = a.ab & a.bg;
        a.n = (~a.aA) & a.T;
        a.n = a.bH ^ a.n;
        a.bg = a.n ^ a.bg;
        a.aA = (~a.aA) & a.T;
        a.aA = a.L ^ a.aA;
        a.aA = a.ab & ~a.aA;
        a.aq = a.D | a.aq;
        a.aq = a.at ^ a.aq;
        a.bx = a.aq ^ a.bx;
        a.aA = a.bx ^ a.aA;
        a.bx = a.ct ^ a.D;
        a.bV = a.bx ^ a.bV;
        a.cC = a.cC & ~a.D;
        a.cC = a.aU ^ a.cC;
        a.cC = (~a.cC) & a.L;
        a.aU = a.aQ & ~a.D;
        a.aU = a.cq ^ a.aU;
        a.aY = a.aU ^ a.aY;
        a.aY = a.ab & a.aY;
        a.av = a.aU ^ a.av;
        a.aQ = a.aQ & ~a.D;
        a.aQ = a.T & ~a.aQ;
        a.aQ = a.bx ^ a.aQ;
        a.bh = a.D & a.bh;
        a.bh = a.ar ^ a.bh;
        a.ar = a.T | a.D;
        a.aY = a.ar ^ a.aY;
        a.af = a.D | a.af;
        a.af = a.aJ ^ a.af;
        a.af = a.L & a.af;
        a.af = a.bh ^ a.af;
        a.aJ = a.D & a.aJ;
        a.aJ = a.au ^ a.aJ;
        a.aJ = (~a.aJ) & a.L;
        a.aJ = a.bA ^ a.aJ;
        a.bA = (~a.D) & a.cq;
        a.bA = a.ct ^ a.bA;
        a.bA = (~a.T) & a.bA;
        a.bA = a.ca ^ a.bA;
        a.bA = a.ab & ~a.bA;
        a.bR = a.D & a.bR;
        a.bR = a.bY ^ a.bR;
        a.cC = a.bR ^ a.cC;
        a.ba = a.D & ~a.ba;
        a.ba = a.bJ ^ a.ba;
        a.cA = a.ba ^ a.cA;
        a.ba = (~a.D) & a.at;
        a.ba = a.aX ^ a.ba;
        a.ba = (~a.T) & a.ba;
        a.ba = a.bx ^ a.ba;
        a.bA = a.ba ^ a.bA;
        a.ct = a.D | a.ct;
        a.ct = a.at ^ a.ct;
        a.B = a.ct ^ a.B;
        a.B = a.ab & ~a.B;
        a.B = a.bV ^ a.B;
        a.bV = (~a.D) & a.h;
        a.bV = a.h ^ a.bV;
        a.bV = (~a.T) & a.bV;
        a.bV = a.D ^ a.bV;
        a.bV = a.ab & a.bV;
        a.bV = a.av ^ a.bV;
        a.cq = (~a.D) & a.cq;
        a.cq = a.cq & a.T;
        a.cq = a.ab & ~a.cq;
        a.cq = a.aQ ^ a.cq;
        // aQ is reused as the aP bits outside bC, restricted to be. The cD and aw chains both
        // start from it and are XORed together into x.
        a.aQ = a.aP & ~a.bC;
        a.aQ = a.be & a.aQ;
        a.cD = a.aQ ^ a.cD;
        a.cD = a.cF | a.cD;
        a.cD = a.aV ^ a.cD;
        a.cD = (~a.bK) & a.cD;
        a.aw = a.aQ ^ a.aw;
        a.aw = a.cF | a.aw;
        a.aw = a.aH ^ a.aw;
        a.cD = a.aw ^ a.cD;
        // x is the last field folded; its new value reaches back through cD and aw to aQ, cF, bK
        // and the earlier bC terms.
        a.x = a.cD ^ a.x;

        // aN still holds the XOR of bY and f taken early in the method, before both were
        // rewritten. This last step keeps only the H bits outside it. Example: aN=0110 and H=0011
        // give 1001 AND 0011 = 0001.
        a.aN = (~a.aN) & a.H;
    }
}
