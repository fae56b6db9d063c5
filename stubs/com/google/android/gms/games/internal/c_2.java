// Stand-in for Play services' GamesDowngradeableSafeParcel, the base class of the games entities.
package com.google.android.gms.games.internal;

import com.google.android.gms.common.internal.safeparcel.a;

public abstract class c_2 extends a {
}
