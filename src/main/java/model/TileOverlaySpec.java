/*
 * Carries a new tile overlay's z-index and visibility through a Parcel: writeToParcel writes the
 * float, then the flag as int 1 or 0, and CREATOR reads them back in that same order.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

/** The options of a new tile overlay. */
public final class TileOverlaySpec implements Parcelable {
  public float zIndex;
  public boolean visible = true;

  public static final Creator<TileOverlaySpec> CREATOR = new Creator<TileOverlaySpec>() {
    @Override
    public TileOverlaySpec createFromParcel(Parcel in) {
      TileOverlaySpec spec = new TileOverlaySpec();
      spec.zIndex = in.readFloat();
      // Any nonzero int reads as visible.
      spec.visible = in.readInt() != 0;
      return spec;
    }

    @Override
    public TileOverlaySpec[] newArray(int size) {
      return new TileOverlaySpec[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeFloat(zIndex);
    out.writeInt(visible ? 1 : 0);
  }
}
