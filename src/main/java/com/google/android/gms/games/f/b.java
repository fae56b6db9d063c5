/*
 * Holds one record of type a, built from constructor values, with fields that c reads and writes
 * directly. Equality and hashing go through the a accessors, so this object can equal any a
 * implementation with the same values. Recipients are compared by content and also by the int each
 * one maps to through a(String). That int comes from a Bundle keyed by the string from each
 * recipient's b().
 */
package com.google.android.gms.games.f;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.a_2;
import com.google.android.gms.games.internal.c_2;
import com.google.android.gms.games.p;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class b extends c_2 implements a {

    /**
     * c rebuilds instances from a Parcel and also does the writing for writeToParcel.
     */
    public static final Parcelable.Creator CREATOR = new c();

    final int a;
    final GameEntity b;
    public final PlayerEntity c_3;
    final byte d[];
    public final String e;
    /**
     * This list is never handed out directly: i() returns a new ArrayList each time.
     */
    private final ArrayList recipients;
    public final int f;
    final long g;
    final long h;
    /**
     * Maps player strings to ints for a(String). A key that is absent yields 0.
     */
    final Bundle i;
    final int j;

    @Override
    public final int hashCode()
    {
        // Recipient indices go into the hash by content, as equals compares them.
        return Arrays.hashCode(new Object[] {
            c(), i(), b(), d(), Integer.valueOf(Arrays.hashCode(a(this))), Integer.valueOf(f()), Long.valueOf(g()), Long.valueOf(h())
        });
    }

    @Override
    public final boolean equals(Object obj)
    {
        // Checked before identity, so null and unrelated types return false right away.
        if (!(obj instanceof a))
        {
            return false;
        }
        if (this == obj)
        {
            return true;
        } else
        {
            a request = (a)obj;
            // Compares the same eight values that hashCode hashes, so equal objects produce equal
            // hashes. The recipient index arrays are compared element by element with
            // Arrays.equals.
            return com.google.android.gms.common.internal.c.a(request.c(), c()) && com.google.android.gms.common.internal.c.a(request.i(), i()) && com.google.android.gms.common.internal.c.a(request.b(), b()) && com.google.android.gms.common.internal.c.a(request.d(), d()) && Arrays.equals(a(request), a(this)) && com.google.android.gms.common.internal.c.a(Integer.valueOf(request.f()), Integer.valueOf(f())) && com.google.android.gms.common.internal.c.a(Long.valueOf(request.g()), Long.valueOf(g())) && com.google.android.gms.common.internal.c.a(Long.valueOf(request.h()), Long.valueOf(h()));
        }
    }

    @Override
    public final String toString()
    {
        // The extras Bundle and the flags are not part of this text, matching equals and hashCode,
        // which also leave them out.
        return com.google.android.gms.common.internal.c.a(this).a("Game", c()).a("Sender", d()).a("Recipients", i()).a("Data", e()).a("RequestId", b()).a("Type", f()).a("CreationTimestamp", g()).a("ExpirationTimestamp", h()).toString();
    }

    b(int versionCode, GameEntity game, PlayerEntity sender, byte[] data, String requestId, ArrayList recipients, int type, long creationTimestamp, 
    long expirationTimestamp, Bundle extras, int flags)
    {
        a = versionCode;
        b = game;
        c_3 = sender;
        d = data;
        e = requestId;
        this.recipients = recipients;
        f = type;
        g = creationTimestamp;
        h = expirationTimestamp;
        i = extras;
        j = flags;
    }

    // Participant index of each recipient, in recipient order
    private static int[] a(a request)
    {
        // Every element of i() must be a p, because each one is cast to p to get its b() key. An
        // empty list yields an empty array.
        List list = request.i();
        int size = list.size();
        int indices[] = new int[size];
        for (int i = 0; i < size; i++)
        {
            indices[i] = request.a(((p)list.get(i)).b());
        }

        return indices;
    }

    @Override
    public final int a(String playerId) {
        // Bundle.getInt returns 0 both for a missing key and for a key whose value is not an int.
        return i.getInt(playerId, 0);
    }

    @Override
    public final Object a()
    {
        // Returns this instance itself, not a copy.
        return this;
    }

    @Override
    public final String b()
    {
        return e;
    }

    @Override
    public final a_2 c()
    {
        return b;
    }

    @Override
    public final p d()
    {
        return c_3;
    }

    @Override
    public final byte[] e()
    {
        // Returns the stored array itself, so changes made by a caller show up in this object.
        return d;
    }

    @Override
    public final int f()
    {
        return f;
    }

    @Override
    public final long g()
    {
        return g;
    }

    @Override
    public final long h()
    {
        return h;
    }

    @Override
    public final List i()
    {
        return new ArrayList(recipients);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        // Writes through c, so the field ids stay defined in one place.
        c.a(this, parcel, flags);
    }
}
