/*
 * Serializes b objects into safeparcel form and rebuilds them, tagging each field with a numeric
 * id that the reader switches on. The static a writes eleven values, and createFromParcel reads
 * them back into locals before calling b's constructor. Ids 6 and 8 are used by neither side.
 */
package com.google.android.gms.games.f;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.PlayerEntity;

import java.util.ArrayList;

public final class c implements Parcelable.Creator
{

    static void a(b request, Parcel parcel, int i)
    {
        // 20293 marks the object header; the returned position is used to close it
        int start = com.google.android.gms.common.internal.safeparcel.d.a(parcel, 20293);
        // GameEntity and PlayerEntity are nested parcelables, so they receive the flags i.
        com.google.android.gms.common.internal.safeparcel.d.a(parcel, 1, request.b, i);
        com.google.android.gms.common.internal.safeparcel.d.a(parcel, 2, request.c_3, i);
        com.google.android.gms.common.internal.safeparcel.d.a(parcel, 3, request.d);
        com.google.android.gms.common.internal.safeparcel.d.a(parcel, 4, request.e);
        // Writes the copy returned by i() as a list of parcelables. The reader rebuilds each
        // element with PlayerEntity.CREATOR.
        com.google.android.gms.common.internal.safeparcel.d.b(parcel, 5, request.i());
        com.google.android.gms.common.internal.safeparcel.d.b(parcel, 7, request.f);
        com.google.android.gms.common.internal.safeparcel.d.b(parcel, 1000, request.a);
        com.google.android.gms.common.internal.safeparcel.d.a(parcel, 9, request.g);
        com.google.android.gms.common.internal.safeparcel.d.a(parcel, 10, request.h);
        // The Bundle that backs b.a(String) is written under id 11 and read back with b.k.
        com.google.android.gms.common.internal.safeparcel.d.a(parcel, 11, request.i);
        com.google.android.gms.common.internal.safeparcel.d.b(parcel, 12, request.j);
        com.google.android.gms.common.internal.safeparcel.d.b(parcel, start);
    }

    @Override
    public final Object[] newArray(int i)
    {
        // Gives the typed array that Parcelable.Creator requires for arrays of b.
        return new b[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // The end position of this object's data bounds the read loop and the final check.
        int end = com.google.android.gms.common.internal.safeparcel.b.a(parcel);
        int versionCode = 0;
        GameEntity gameentity = null;
        PlayerEntity playerentity = null;
        byte data[] = null;
        String requestId = null;
        // Stays null if id 5 is missing from the parcel, and that null is passed to the
        // constructor.
        ArrayList arraylist = null;
        int type = 0;
        long creationTimestamp = 0L;
        long expirationTimestamp = 0L;
        Bundle bundle = null;
        int flags = 0;
        while (parcel.dataPosition() < end) 
        {
            // The int read here is the whole field header. Its low 16 bits choose the case, and
            // the reader calls use the rest to find the field's size.
            int header = parcel.readInt();
            // the low 16 bits of a field header hold the field id
            switch (0xffff & header)
            {
            case 1: // '\001'
                gameentity = (GameEntity)com.google.android.gms.common.internal.safeparcel.b.a(parcel, header, GameEntity.CREATOR);
                break;

            case 2: // '\002'
                playerentity = (PlayerEntity)com.google.android.gms.common.internal.safeparcel.b.a(parcel, header, PlayerEntity.CREATOR);
                break;

            case 3: // '\003'
                // b.l reads the byte array written from request.d under id 3.
                data = com.google.android.gms.common.internal.safeparcel.b.l(parcel, header);
                break;

            case 4: // '\004'
                requestId = com.google.android.gms.common.internal.safeparcel.b.i(parcel, header);
                break;

            case 5: // '\005'
                // b.c returns an ArrayList of elements built with PlayerEntity.CREATOR, matching
                // the list written under id 5.
                arraylist = com.google.android.gms.common.internal.safeparcel.b.c(parcel, header, PlayerEntity.CREATOR);
                break;

            case 7: // '\007'
                type = com.google.android.gms.common.internal.safeparcel.b.d(parcel, header);
                break;

            case 9: // '\t'
                creationTimestamp = com.google.android.gms.common.internal.safeparcel.b.f(parcel, header);
                break;

            case 10: // '\n'
                expirationTimestamp = com.google.android.gms.common.internal.safeparcel.b.f(parcel, header);
                break;

            case 11: // '\013'
                bundle = com.google.android.gms.common.internal.safeparcel.b.k(parcel, header);
                break;

            case 12: // '\f'
                flags = com.google.android.gms.common.internal.safeparcel.b.d(parcel, header);
                break;

            case 1000: 
                versionCode = com.google.android.gms.common.internal.safeparcel.b.d(parcel, header);
                break;

            // Any other id, including 6 and 8, is skipped by size, so the fields after it still
            // parse.
            default:
                com.google.android.gms.common.internal.safeparcel.b.b(parcel, header);
                break;
            }
        }
        // Ending past end means a field read beyond this object's bounds, so the c exception is
        // thrown instead of returning a partly wrong object.
        if (parcel.dataPosition() != end)
        {
            throw new com.google.android.gms.common.internal.safeparcel.c((new StringBuilder(37)).append("Overread allowed size end=").append(end).toString(), parcel);
        } else
        {
            // The arguments follow the constructor's parameter order. extras and flags come last,
            // after the two timestamps.
            return new b(versionCode, gameentity, playerentity, data, requestId, arraylist, type, creationTimestamp, expirationTimestamp, bundle, flags);
        }
    }
}
