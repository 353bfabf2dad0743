// Stand-in for the safe-parcel writer (SafeParcelWriter): field headers and sizes around each written field.
package com.bumptech.glide;

import android.os.Parcel;
import android.os.Parcelable;

public final class f {
    private f() {}

    /** Writes a header with a size to be filled in by {@link #T}; returns the position after it. */
    public static int S(Parcel parcel, int id) {
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes a short header for a field of {@code size} bytes. */
    public static void R(Parcel parcel, int id, int size) {
        // Always writes the short form; for a size of 0xFFFF or more the library writes the long
        // header with a separate size int.
        parcel.writeInt(id | size << 16);
    }

    public static void N(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = S(parcel, id);
            value.writeToParcel(parcel, flags);
            T(parcel, start);
        }
    }

    public static void O(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = S(parcel, id);
            parcel.writeString(value);
            T(parcel, start);
        }
    }

    /** Fills in the size of the field that started at {@code start}. */
    public static void T(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
