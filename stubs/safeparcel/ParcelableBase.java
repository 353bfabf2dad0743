// Stand-in for the safe-parcel base class (AbstractSafeParcelable).
package safeparcel;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
