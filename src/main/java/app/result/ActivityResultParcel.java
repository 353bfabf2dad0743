package app.result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.f;

import creators.ParcelCreator;
import safeparcel.ParcelableBase;

/**
 * Carries a request code, a result code and an Intent, written under keys 1 to 3.
 */
public final class ActivityResultParcel extends ParcelableBase {
    public static final Parcelable.Creator<ActivityResultParcel> CREATOR = new ParcelCreator(25);
    public final Intent data;
    public final int requestCode;
    public final int resultCode;

    public ActivityResultParcel(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here is passed to the closing call below, and every field write must
        // sit between the two.
        int headerStart = f.S(parcel, 20293);
        // The 4 equals the byte size of the int that writeInt puts next.
        f.R(parcel, 1, 4);
        parcel.writeInt(this.requestCode);
        f.R(parcel, 2, 4);
        parcel.writeInt(this.resultCode);
        f.N(parcel, 3, this.data, flags);
        f.T(parcel, headerStart);
    }
}
