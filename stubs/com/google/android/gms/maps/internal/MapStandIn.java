// Stand-in for Google Play services' map, whose renderer can't be had here: the binder that a map
// TaggedDelegate wraps. It answers the camera position, traffic flag, UI settings, projection and
// tile overlay transactions from fields that it holds; it draws nothing.
package com.google.android.gms.maps.internal;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.ParcelUtil;
import binder.TileOverlayStub;
import com.google.android.gms.maps.model.CameraPosition;
import java.util.ArrayList;
import java.util.List;
import model.TileOverlaySpec;

public class MapStandIn extends Binder {
  public CameraPosition cameraPosition;
  public boolean trafficEnabled;
  public final Binder uiSettings = new Binder();
  public final Binder projection = new Binder();
  public final List<TileOverlaySpec> tileOverlays = new ArrayList<>();

  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    data.enforceInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
    switch (code) {
      case 1:
        reply.writeNoException();
        ParcelUtil.writeParcelable(reply, cameraPosition);
        return true;
      case 18:
        trafficEnabled = data.readInt() != 0;
        return true;
      case 25:
        reply.writeNoException();
        reply.writeStrongBinder(uiSettings);
        return true;
      case 26:
        reply.writeNoException();
        reply.writeStrongBinder(projection);
        return true;
      case 13:
        TileOverlaySpec spec = ParcelUtil.readParcelable(data, TileOverlaySpec.CREATOR);
        reply.writeNoException();
        if (spec == null) {
          reply.writeStrongBinder(null);
        } else {
          tileOverlays.add(spec);
          reply.writeStrongBinder(new TileOverlayStub() {});
        }
        return true;
      default:
        return super.onTransact(code, data, reply, flags);
    }
  }
}
