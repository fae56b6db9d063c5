/*
 * Converts b objects to and from a Parcel in the safeparcel layout, where each field is tagged
 * with a numeric id. The static a method writes the fields of b, and createFromParcel reads them
 * back and passes them to b's constructor. The reader matches fields by id, not by position, so
 * write order and read order need not agree. Both sides must keep the same id for each field.
 */
package com.google.android.gms.games.a;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.PlayerEntity;

public final class c implements Parcelable.Creator
{

    /**
     * Writes each field under its own id. The d.a and d.b overloads are chosen by the field's
     * type, and the flags i are passed down to the nested Uri and PlayerEntity values.
     */
    static void a(b entity, Parcel parcel, int i)
    {
        // 20293 marks the object header; the returned position is used to close it
        int start = com.google.android.gms.common.internal.safeparcel.d.a(parcel, 20293);
        com.google.android.gms.common.internal.safeparcel.d.a(parcel, 1, entity.b);
        com.google.android.gms.common.internal.safeparcel.d.b(parcel, 2, entity.c_3);
        com.google.android.gms.common.internal.safeparcel.d.a(parcel, 3, entity.d);
        com.google.android.gms.common.internal.safeparcel.d.a(parcel, 4, entity.e);
        com.google.android.gms.common.internal.safeparcel.d.a(parcel, 5, entity.f, i);
        com.google.android.gms.common.internal.safeparcel.d.a(parcel, 6, entity.g);
        com.google.android.gms.common.internal.safeparcel.d.a(parcel, 7, entity.h, i);
        // The version code goes out under id 1000, between fields 7 and 8. This still reads back
        // correctly because the reader switches on ids, not on order.
        com.google.android.gms.common.internal.safeparcel.d.b(parcel, 1000, entity.a);
        com.google.android.gms.common.internal.safeparcel.d.a(parcel, 8, entity.i);
        com.google.android.gms.common.internal.safeparcel.d.b(parcel, 9, entity.j);
        com.google.android.gms.common.internal.safeparcel.d.a(parcel, 10, entity.k);
        com.google.android.gms.common.internal.safeparcel.d.a(parcel, 11, entity.l, i);
        com.google.android.gms.common.internal.safeparcel.d.b(parcel, 12, entity.m);
        com.google.android.gms.common.internal.safeparcel.d.b(parcel, 13, entity.n_2);
        com.google.android.gms.common.internal.safeparcel.d.a(parcel, 14, entity.o);
        com.google.android.gms.common.internal.safeparcel.d.a(parcel, 15, entity.p);
        com.google.android.gms.common.internal.safeparcel.d.a(parcel, 16, entity.q);
        // Closes the object opened at start, so the size recorded for it covers every field
        // written above.
        com.google.android.gms.common.internal.safeparcel.d.b(parcel, start);
    }

    @Override
    public final Object[] newArray(int i)
    {
        // Returns a typed b array of length i, as the Parcelable.Creator contract requires.
        return new b[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // Gives the parcel position where this object's data ends. The loop below must stop
        // exactly there.
        int end = com.google.android.gms.common.internal.safeparcel.b.a(parcel);
        // Each local starts at null or zero. A field whose id never appears in the parcel reaches
        // the constructor with that default.
        int versionCode = 0;
        String id = null;
        int type = 0;
        String name = null;
        String description = null;
        Uri unlockedImageUri = null;
        String unlockedImageUrl = null;
        Uri revealedImageUri = null;
        String revealedImageUrl = null;
        int state = 0;
        String formattedCurrentSteps = null;
        PlayerEntity playerentity = null;
        int currentSteps = 0;
        int totalSteps = 0;
        String formattedTotalSteps = null;
        long xpValue = 0L;
        long lastUpdatedTimestamp = 0L;
        // Reads one tagged field per pass until the position reaches end. Each reader call moves
        // the position past the field's payload.
        while (parcel.dataPosition() < end) 
        {
            int header = parcel.readInt();
            // the low 16 bits of a field header hold the field id
            switch (0xffff & header)
            {
            case 1: // '\001'
                // b.i reads a String, b.d an int, b.f a long, and b.a a parcelable through the
                // given CREATOR. Each id must use the same type the writer used for it.
                id = com.google.android.gms.common.internal.safeparcel.b.i(parcel, header);
                break;

            case 2: // '\002'
                type = com.google.android.gms.common.internal.safeparcel.b.d(parcel, header);
                break;

            case 3: // '\003'
                name = com.google.android.gms.common.internal.safeparcel.b.i(parcel, header);
                break;

            case 4: // '\004'
                description = com.google.android.gms.common.internal.safeparcel.b.i(parcel, header);
                break;

            case 5: // '\005'
                unlockedImageUri = (Uri)com.google.android.gms.common.internal.safeparcel.b.a(parcel, header, Uri.CREATOR);
                break;

            case 6: // '\006'
                unlockedImageUrl = com.google.android.gms.common.internal.safeparcel.b.i(parcel, header);
                break;

            case 7: // '\007'
                revealedImageUri = (Uri)com.google.android.gms.common.internal.safeparcel.b.a(parcel, header, Uri.CREATOR);
                break;

            case 8: // '\b'
                revealedImageUrl = com.google.android.gms.common.internal.safeparcel.b.i(parcel, header);
                break;

            case 9: // '\t'
                state = com.google.android.gms.common.internal.safeparcel.b.d(parcel, header);
                break;

            case 10: // '\n'
                formattedCurrentSteps = com.google.android.gms.common.internal.safeparcel.b.i(parcel, header);
                break;

            case 11: // '\013'
                playerentity = (PlayerEntity)com.google.android.gms.common.internal.safeparcel.b.a(parcel, header, PlayerEntity.CREATOR);
                break;

            case 12: // '\f'
                currentSteps = com.google.android.gms.common.internal.safeparcel.b.d(parcel, header);
                break;

            case 13: // '\r'
                totalSteps = com.google.android.gms.common.internal.safeparcel.b.d(parcel, header);
                break;

            case 14: // '\016'
                formattedTotalSteps = com.google.android.gms.common.internal.safeparcel.b.i(parcel, header);
                break;

            case 15: // '\017'
                xpValue = com.google.android.gms.common.internal.safeparcel.b.f(parcel, header);
                break;

            case 16: // '\020'
                lastUpdatedTimestamp = com.google.android.gms.common.internal.safeparcel.b.f(parcel, header);
                break;

            // The version code is read like any other field, so it is picked up wherever it sits
            // in the stream.
            case 1000: 
                versionCode = com.google.android.gms.common.internal.safeparcel.b.d(parcel, header);
                break;

            // Unknown ids are skipped by their recorded size. Data carrying extra fields still
            // parses, and those fields are dropped.
            default:
                com.google.android.gms.common.internal.safeparcel.b.b(parcel, header);
                break;
            }
        }
        // A position past end means some field read more bytes than the object holds. The c
        // exception reports this instead of returning a partly wrong object.
        if (parcel.dataPosition() != end)
        {
            throw new com.google.android.gms.common.internal.safeparcel.c((new StringBuilder(37)).append("Overread allowed size end=").append(end).toString(), parcel);
        } else
        {
            // The argument order must match b's constructor exactly. Many of these arguments share
            // a type, so a swap would still compile.
            return new b(versionCode, id, type, name, description, unlockedImageUri, unlockedImageUrl, revealedImageUri, revealedImageUrl, state, formattedCurrentSteps, playerentity, currentSteps, totalSteps, formattedTotalSteps, xpValue, lastUpdatedTimestamp);
        }
    }
}
