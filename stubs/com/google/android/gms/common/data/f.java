// Stand-in for Play services' Freezable: a() gives a frozen (immutable) copy of the object.
package com.google.android.gms.common.data;

public interface f {
    Object a();
}
