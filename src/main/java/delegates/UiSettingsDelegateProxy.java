/*
 * Client for a remote UI settings delegate binder; calls go through BaseProxy.
 */
package delegates;

import android.os.IBinder;

public class UiSettingsDelegateProxy extends ipc.BaseProxy {
  public UiSettingsDelegateProxy(IBinder remote, String descriptor, int kind) {
    super(remote, descriptor, kind);
  }
}
