/*
 * Holds one qc, passed to e.a before the field stores it.
 */
package com.google.firebase.a;

import com.google.android.gms.cipher.qc;
import com.google.android.gms.common.internal.e;

public final class a
{
    public final qc a;

    public a(qc value)
    {
        e.a(value);
        a = value;
    }
}
