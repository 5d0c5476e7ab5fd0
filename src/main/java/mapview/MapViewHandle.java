package mapview;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import binder.ParcelUtil;
import delegates.MapViewDelegateProxy;
import remote.UncheckedRemoteException;

/** The remote map view, reached through its delegate. */
public final class MapViewHandle {
  public final MapViewDelegateProxy delegate;

  public MapViewHandle(MapViewDelegateProxy delegate) {
    this.delegate = delegate;
  }

  /**
   * Sends the saved state, or a 0 flag for null, as transaction 2; the reply is recycled at once.
   */
  public void onCreate(Bundle savedInstanceState) {
    try {
      Parcel data = delegate.obtainData();
      ParcelUtil.writeParcelable(data, savedInstanceState);
      // Transaction code 2 hands the saved state to the map view.
      delegate.transact(data, 2).recycle();
    } catch (RemoteException e) {
      // Remote failures surface unchecked, so lifecycle callers need not declare RemoteException.
      throw new UncheckedRemoteException(e);
    }
  }
}
