package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Client side of a remote interface: writes the interface token and sends transactions. */
public class BaseProxy implements IInterface {

  private final IBinder remote;
  private final String descriptor;
  /**
   * The delegate kind given at construction; BaseProxy itself never reads it.
   */
  public final int kind;

  public BaseProxy(IBinder remote, String descriptor, int kind) {
    this.remote = remote;
    this.descriptor = descriptor;
    this.kind = kind;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  public Parcel obtainData() {
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(descriptor);
    return data;
  }

  /** Sends the call and returns the reply, which the caller recycles. */
  public Parcel transact(Parcel data, int code) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      remote.transact(code, data, reply, 0);
      // Throws here if the service wrote an exception instead of a result.
      reply.readException();
    } finally {
      // data is always recycled, so callers must not touch it after the call.
      data.recycle();
    }
    return reply;
  }

  /** Sends the call one-way. */
  public void transactNoResult(Parcel data, int code) throws RemoteException {
    try {
      // One-way: no reply parcel, and the call does not wait for the service.
      remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
    } finally {
      data.recycle();
    }
  }
}
