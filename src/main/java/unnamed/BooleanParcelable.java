/*
 * Parcelable that holds one boolean and writes it as a single field inside a header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanParcelable extends ParcelableBase {
    public static final Parcelable.Creator<BooleanParcelable> CREATOR = new CreatorFactory(13);
    public final boolean flag;

    public BooleanParcelable(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position from beginHeader goes back to finishHeader, so fields must be written
        // between them; field 1 is declared 4 bytes wide and holds the flag as 1 or 0.
        int beginObjectHeader = ParcelHelper.beginHeader(20293, parcel);
        ParcelHelper.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.flag ? 1 : 0);
        ParcelHelper.finishHeader(beginObjectHeader, parcel);
    }
}
