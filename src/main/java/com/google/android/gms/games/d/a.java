/*
 * Declares two calls on a p client: one returns an Intent, the other sends an id and a long.
 */
package com.google.android.gms.games.d;

import android.content.Intent;

import com.google.android.gms.common.api.p;

public interface a {

    Intent a(p client);

    void a(p client, String id, long value);

}
