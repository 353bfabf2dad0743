// Stand-in for a sign-in service's parcelable account response: no fields of its own.
package common;

import android.os.Parcel;

import safeparcel.ParcelableBase;

public final class AccountResponse extends ParcelableBase {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {}
}
