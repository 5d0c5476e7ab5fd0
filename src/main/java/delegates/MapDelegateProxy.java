/*
 * Client for a remote map delegate binder; BaseProxy writes descriptor and transactions.
 */
package delegates;

import android.os.IBinder;

public class MapDelegateProxy extends ipc.BaseProxy {
  public MapDelegateProxy(IBinder remote, String descriptor, int kind) {
    super(remote, descriptor, kind);
  }
}
