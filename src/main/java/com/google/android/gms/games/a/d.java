/*
 * Declares three calls on a p client: one returns an Intent, the other two take string ids.
 */
package com.google.android.gms.games.a;

import android.content.Intent;

import com.google.android.gms.common.api.p;

public interface d
{

    public abstract Intent a(p client);

    public abstract void a(p client, String id);

    public abstract void a(p client, String id, int value);

}
