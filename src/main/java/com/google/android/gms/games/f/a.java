/*
 * Declares a parcelable record returning an a_2, bytes, a p, two longs, a string, ints, a list and
 * per-player lookups.
 */
package com.google.android.gms.games.f;

import android.os.Parcelable;

import com.google.android.gms.common.data.f;
import com.google.android.gms.games.a_2;
import com.google.android.gms.games.p;

import java.util.List;

public interface a extends Parcelable, f{

    a_2 c();
    byte[] e();
    p d();
    long g();
    String b();
    long h();
    int f();
    int a(String playerId);

    List i();
}
