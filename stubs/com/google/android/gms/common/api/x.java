// Stand-in for Play services' Result, the type of an API call's outcome.
package com.google.android.gms.common.api;

public interface x {
}
