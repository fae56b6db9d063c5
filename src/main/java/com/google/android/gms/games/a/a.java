/*
 * Declares a parcelable record whose single-letter accessors return strings, ints, a p and two
 * longs.
 */
package com.google.android.gms.games.a;

import android.os.Parcelable;

import com.google.android.gms.common.data.f;
import com.google.android.gms.games.p;

public interface a extends Parcelable, f {

    String b();
    int c();
    String d();
    String e();
    int f();
    p g();
    int h();
    int i();
    long j();
    long k();

}
