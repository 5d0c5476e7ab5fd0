package remote;

import android.os.RemoteException;

/** A RemoteException from a map service call, rethrown unchecked. */
public class UncheckedRemoteException extends RuntimeException {
  /**
   * Keeps the RemoteException as cause, for callers that unwrap it.
   */
  public UncheckedRemoteException(RemoteException cause) {
    super(cause);
  }
}
