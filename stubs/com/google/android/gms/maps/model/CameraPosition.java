// Stand-in for play-services-maps' CameraPosition, which no registry reached here serves:
// the camera's zoom, tilt and bearing, as the map service sends them.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class CameraPosition implements Parcelable {
  public final float zoom;
  public final float tilt;
  public final float bearing;

  /**
   * No target LatLng, unlike the real CameraPosition.
   */
  public CameraPosition(float zoom, float tilt, float bearing) {
    this.zoom = zoom;
    this.tilt = tilt;
    this.bearing = bearing;
  }

  public static final Creator<CameraPosition> CREATOR = new Creator<CameraPosition>() {
    @Override
    public CameraPosition createFromParcel(Parcel in) {
      return new CameraPosition(in.readFloat(), in.readFloat(), in.readFloat());
    }

    @Override
    public CameraPosition[] newArray(int size) {
      return new CameraPosition[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeFloat(zoom);
    out.writeFloat(tilt);
    out.writeFloat(bearing);
  }
}
