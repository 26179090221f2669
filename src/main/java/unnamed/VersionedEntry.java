/*
 * A parcelable record of two version numbers, a label, a tag and a priority. writeToParcel writes
 * them in order under field ids 1 to 5, and CREATOR rebuilds entries when reading.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionedEntry extends ParcelableBase {

  public final int majorVersion;

  public final int minorVersion;

  public final String label;

  public final String tag;

  public final int priority;

  /**
   * The constructor takes priority third, but it is written last, under id 5.
   */
  public VersionedEntry(
      int majorVersion, int minorVersion, int priority, String label, String tag) {
    this.majorVersion = majorVersion;
    this.minorVersion = minorVersion;
    this.label = label;
    this.tag = tag;
    this.priority = priority;
  }

  public static final Parcelable.Creator<VersionedEntry> CREATOR = new IndexedCreator(27);

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The returned position w must be passed to finishObject so the object's header can be closed
    // once every field is written.
    int w = ParcelHelper.beginObject(20293, dest);
    // Each int field gets a header with its id and a size of 4 before its value. The strings use
    // ids 3 and 4.
    ParcelHelper.writeHeader(dest, 1, 4);
    dest.writeInt(majorVersion);
    ParcelHelper.writeHeader(dest, 2, 4);
    dest.writeInt(minorVersion);
    ParcelHelper.writeString(dest, 3, label);
    ParcelHelper.writeString(dest, 4, tag);
    ParcelHelper.writeHeader(dest, 5, 4);
    dest.writeInt(priority);
    ParcelHelper.finishObject(w, dest);
  }
}
