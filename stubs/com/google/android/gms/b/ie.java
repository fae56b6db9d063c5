// Stand-in for a Play services request parcelable of the Drive group: a version code and an hu
// value, written and read by if_.
package com.google.android.gms.b;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.a;

final class ie extends a {
    final int a;
    final hu b;

    ie(int versionCode, hu value) {
        this.a = versionCode;
        this.b = value;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        if_.a(this, out, flags);
    }
}
