/*
 * Client for a remote projection delegate binder; calls go through BaseProxy.
 */
package delegates;

import android.os.IBinder;

public class ProjectionDelegateProxy extends ipc.BaseProxy {
  public ProjectionDelegateProxy(IBinder remote, String descriptor, int kind) {
    super(remote, descriptor, kind);
  }
}
