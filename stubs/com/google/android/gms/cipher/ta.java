// Stand-in for a nested Play services nano message whose fields the tree never reads: parsing
// keeps their bytes and writing puts them back, as sk does.
package com.google.android.gms.cipher;

public final class ta extends sk {
}
