/*
 * Holds a map in a clickable FrameLayout and passes its lifecycle calls to a MapViewHelper built
 * from the context and optional GoogleMapOptions. onCreate runs the helper with a BundleTask and
 * calls showFallback when that leaves no handle. onStart either sends a request to the handle's
 * remote delegate or calls trimTasks on the helper while no handle exists, so onCreate is expected
 * to run first.
 */
package maps.internal;

import remote.UncheckedRemoteException;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.widget.FrameLayout;

import com.google.android.gms.maps.GoogleMapOptions;

public final class MapContainerView extends FrameLayout {

  public final MapViewHelper delegate;

  public MapContainerView(Context context) {
    super(context);
    this.delegate = new MapViewHelper(this, context, null);
    this.setClickable(true);
  }

  public final void onCreate(Bundle savedInstanceState) {
    // Relax the thread policy while the map is being created.
    StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
    // The relaxed policy is built from the current one, and the finally block restores the
    // caller's policy even if creation throws.
    StrictMode.setThreadPolicy(
        new StrictMode.ThreadPolicy.Builder(oldPolicy).permitAll().build());
    try {
      MapViewHelper helper = this.delegate;
      helper.execute(savedInstanceState, new wrapper.BundleTask(helper, savedInstanceState));
      // A null handle after execute means creation produced no delegate, so the fallback is shown
      // in its place.
      if (helper.handle == null) {
        MapViewHelper.showFallback(this);
      }
    } finally {
      StrictMode.setThreadPolicy(oldPolicy);
    }
  }

  public final void onStart() {
    MapViewHelper helper = this.delegate;
    mapview.MapViewHandle handle = helper.handle;
    if (handle != null) {
      try {
        ipc.BaseProxy proxy = (delegates.MapViewDelegateProxy) handle.delegate;
        // Sends an empty request parcel as transaction 5; a RemoteException is rethrown unchecked,
        // so callers need no checked exception.
        proxy.transactNoResult(proxy.obtainData(), 5);
      } catch (RemoteException e) {
        throw new UncheckedRemoteException(e);
      }
    } else {
      // With no handle yet, only the helper's queued tasks are affected.
      helper.trimTasks(1);
    }
  }

  public MapContainerView(Context context, GoogleMapOptions googleMapOptions) {
    super(context);
    this.delegate = new MapViewHelper(this, context, googleMapOptions);
    this.setClickable(true);
  }
}
