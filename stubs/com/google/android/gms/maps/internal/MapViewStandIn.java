// Stand-in for Google Play services' map view, whose renderer can't be had here: the class that
// MapViewHelper loads from the service's package. It keeps the options, the saved state that
// transaction 2 sends and whether transaction 5 (start) came; it draws nothing.
package com.google.android.gms.maps.internal;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import binder.ParcelUtil;
import com.google.android.gms.maps.GoogleMapOptions;

public class MapViewStandIn extends Binder {
  public final GoogleMapOptions options;
  public Bundle savedState;
  public boolean started;

  public MapViewStandIn(Context context, GoogleMapOptions options) {
    this.options = options;
  }

  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    data.enforceInterface("com.google.android.gms.maps.internal.IMapViewDelegate");
    if (code == 2) {
      savedState = ParcelUtil.readParcelable(data, Bundle.CREATOR);
      reply.writeNoException();
      return true;
    }
    if (code == 5) {
      started = true;
      return true;
    }
    return super.onTransact(code, data, reply, flags);
  }
}
