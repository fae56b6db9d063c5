// Stand-in for a nested Play services nano message whose fields the tree never reads: parsing
// skips them, as sk does.
package com.google.android.gms.cipher;

public final class ta extends sk {
}
