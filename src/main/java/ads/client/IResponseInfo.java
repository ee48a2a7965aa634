/*
 * Response details behind a binder interface: the mediation adapter class name, the response id
 * and the per-adapter responses. Any call may throw RemoteException.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IResponseInfo extends IInterface {
  String getMediationAdapterClassName() throws RemoteException;

  String getResponseId() throws RemoteException;

  /**
   * The list is raw, so its element type is not fixed.
   */
  List getAdapterResponses() throws RemoteException;
}
