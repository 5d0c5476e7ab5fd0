package binder;

import android.os.Parcel;
import android.os.Parcelable;

/** Writes a nullable Parcelable as a presence flag (0 or 1) followed by the value. */
public final class ParcelUtil {
  public static void writeParcelable(Parcel parcel, Parcelable value) {
    if (value == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      value.writeToParcel(parcel, 0);
    }
  }

  /**
   * Reads what writeParcelable wrote: a 0 flag gives null, else the creator reads the value.
   */
  public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
    return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
  }
}
