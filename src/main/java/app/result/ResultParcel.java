package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.f;

import common.AccountResponse;
import connection.ConnectionStatus;
import creators.ParcelCreator;
import safeparcel.ParcelableBase;

public final class ResultParcel extends ParcelableBase {
    public static final Parcelable.Creator<ResultParcel> CREATOR = new ParcelCreator(27);
    public final AccountResponse payload;
    public final int requestCode;
    public final ConnectionStatus sourceInfo;

    public ResultParcel(int requestCode, ConnectionStatus sourceInfo, AccountResponse payload) {
        this.requestCode = requestCode;
        this.sourceInfo = sourceInfo;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here is passed to the closing call, and the writes for keys 1 to 3
        // must stay between them.
        int headerStart = f.S(parcel, 20293);
        // The 4 equals the byte size of the int that writeInt puts next, so change both together.
        f.R(parcel, 1, 4);
        parcel.writeInt(this.requestCode);
        f.N(parcel, 2, this.sourceInfo, flags);
        f.N(parcel, 3, this.payload, flags);
        f.T(parcel, headerStart);
    }
}
