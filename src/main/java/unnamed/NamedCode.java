/*
 * Parcelable name/code pair in which a null name is stored as an empty string. writeToParcel opens
 * an object header with id 20293, writes the name as field 1, and writes the code as field 2 with
 * an explicit 4-byte header. It then patches the header at the saved start position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedCode extends ParcelableBase {
    public final String name;
    public final int code;
    public static final Parcelable.Creator<NamedCode> CREATOR;

    static {
        CREATOR = new CreatorFactory(17);
    }

    public NamedCode(String name, int code) {
        this.name = name == null ? "" : name;
        this.code = code;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = CommonUtils.beginObjectHeader(20293, dest);
        CommonUtils.writeString(dest, 1, this.name);
        CommonUtils.writeHeader(dest, 2, 4);
        dest.writeInt(this.code);
        CommonUtils.finishObjectHeader(start, dest);
    }
}
