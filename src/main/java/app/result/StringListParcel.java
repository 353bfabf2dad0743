package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.f;

import creators.ParcelCreator;
import safeparcel.ParcelableBase;

import java.util.ArrayList;
import java.util.List;

public final class StringListParcel extends ParcelableBase {
    public static final Parcelable.Creator<StringListParcel> CREATOR = new ParcelCreator(26);
    public final List items;
    public final String text;

    /**
     * The text argument comes first, yet the field keys put items at 1 and text at 2.
     */
    public StringListParcel(String text, ArrayList items) {
        this.items = items;
        this.text = text;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = f.S(parcel, 20293);
        List list = this.items;
        // A null list writes nothing under key 1, but an empty list is still written.
        if (list != null) {
            int listStart = f.S(parcel, 1);
            parcel.writeStringList(list);
            f.T(parcel, listStart);
        }
        f.O(parcel, 2, this.text);
        f.T(parcel, headerStart);
    }
}
