// Stand-in for the Google Play services Result interface: the type of what a PendingResult gives.
package com.google.android.gms.common.api;

public interface x {
}
