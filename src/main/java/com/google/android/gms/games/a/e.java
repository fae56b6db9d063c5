/*
 * Marker interface that extends x and adds no members.
 */
package com.google.android.gms.games.a;

import com.google.android.gms.common.api.x;

public interface e extends x {
}
