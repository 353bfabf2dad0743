/*
 * Rebuilds one of three result objects from a Parcel, the type chosen by the kind given at
 * construction. createFromParcel reads the object's size, then walks field headers up to that end.
 * It keeps keys 1 to 3 in a small array, which readField fills according to the kind, and finally
 * builds the object from that array. newArray makes the same choice by kind.
 */
package creators;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.result.ActivityResultParcel;
import app.result.ResultParcel;
import app.result.StringListParcel;

import common.AccountResponse;
import connection.ConnectionStatus;

import java.util.ArrayList;

/**
 * Reads back the safe parcels of app.result: kind 25 ActivityResultParcel, 26 StringListParcel,
 * 27 ResultParcel. Each field is a header (key in the low 16 bits, size in the high 16 bits or, when
 * those are all ones, in the next int) and its data; absent keys give 0 or null.
 */
public final class ParcelCreator implements Parcelable.Creator {
    private final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // The object's own header is read the same way as a field header, only for its size.
        int size = readSize(parcel, parcel.readInt());
        int end = parcel.dataPosition() + size;
        Object[] fields = new Object[4];
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldSize = readSize(parcel, header);
            int start = parcel.dataPosition();
            int key = header & 0xFFFF;
            if (key >= 1 && key <= 3) {
                fields[key] = readField(parcel, key);
            }
            // Jumping to the field's end skips any bytes readField did not consume, and the whole
            // field for other keys. For example, header 0x00080002 gives key 2 and 8 bytes.
            parcel.setDataPosition(start + fieldSize);
        }
        // Leaves the parcel exactly at the object's end, even if the last field ran past it.
        parcel.setDataPosition(end);
        if (kind == 26) {
            return new StringListParcel((String) fields[2], (ArrayList) fields[1]);
        }
        int requestCode = fields[1] == null ? 0 : (Integer) fields[1];
        if (kind == 25) {
            return new ActivityResultParcel(requestCode, fields[2] == null ? 0 : (Integer) fields[2], (Intent) fields[3]);
        }
        // Any kind other than 25 and 26 ends up here.
        return new ResultParcel(requestCode, (ConnectionStatus) fields[2], (AccountResponse) fields[3]);
    }

    private static int readSize(Parcel parcel, int header) {
        // Example: 0xFFFF0003 has all-ones high bits, so its size comes from the next int.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    private Object readField(Parcel parcel, int key) {
        if (kind == 26) {
            return key == 1 ? parcel.createStringArrayList() : parcel.readString();
        }
        if (key == 1 || kind == 25 && key == 2) {
            return parcel.readInt();
        }
        if (kind == 25) {
            return Intent.CREATOR.createFromParcel(parcel);
        }
        return key == 2 ? new ConnectionStatus() : new AccountResponse();
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 25) {
            return new ActivityResultParcel[size];
        }
        return kind == 26 ? new StringListParcel[size] : new ResultParcel[size];
    }
}
