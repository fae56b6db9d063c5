// Stand-in for the Google Play services Result interface: a result that carries its status.
package com.google.android.gms.common.api;

public interface x {
    Status b();
}
