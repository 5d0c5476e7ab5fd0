package binder;

import android.os.Binder;
import android.os.IBinder;

/** The local side of a tile overlay's binder. */
public abstract class TileOverlayStub extends Binder implements TileOverlayDelegate {
  protected TileOverlayStub() {
    // Registers this stub under the tile overlay descriptor, so queryLocalInterface finds it
    // in-process.
    attachInterface(this, "com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
  }

  @Override
  public IBinder asBinder() {
    return this;
  }
}
