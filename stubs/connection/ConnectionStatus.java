// Stand-in for a sign-in service's parcelable connection result: no fields of its own.
package connection;

import android.os.Parcel;

import safeparcel.ParcelableBase;

public final class ConnectionStatus extends ParcelableBase {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {}
}
