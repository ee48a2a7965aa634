package ads.client;

import android.os.IBinder;

/** The caller's side of a remote interface, talking through the given binder. */
public abstract class BaseProxy {
  private final IBinder binder;
  protected final String descriptor;

  public BaseProxy(IBinder binder, String descriptor) {
    this.binder = binder;
    this.descriptor = descriptor;
  }

  public IBinder asBinder() {
    return binder;
  }
}
