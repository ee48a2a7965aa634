package ads.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** A local binder that routes incoming calls to handleTransaction. */
public abstract class BaseStub extends Binder implements IInterface {
  public BaseStub(String descriptor) {
    attachInterface(this, descriptor);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  /** Handles one call; returns false for codes it does not know. */
  public abstract boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException;

  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Codes the subclass does not handle (such as Binder's own) keep Binder's handling.
    return handleTransaction(code, data, reply, flags) || super.onTransact(code, data, reply, flags);
  }
}
