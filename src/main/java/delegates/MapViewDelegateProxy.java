/*
 * Client for a remote map view delegate binder, wrapped by MapViewHandle.
 */
package delegates;

import android.os.IBinder;

public class MapViewDelegateProxy extends ipc.BaseProxy {
  public MapViewDelegateProxy(IBinder remote, String descriptor, int kind) {
    super(remote, descriptor, kind);
  }
}
