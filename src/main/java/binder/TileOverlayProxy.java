/*
 * Binder client for a remote tile overlay; BaseProxy sends its transactions.
 */
package binder;

import android.os.IBinder;

public class TileOverlayProxy extends ipc.BaseProxy implements TileOverlayDelegate {
  public TileOverlayProxy(IBinder remote, String descriptor, int kind) {
    super(remote, descriptor, kind);
  }
}
