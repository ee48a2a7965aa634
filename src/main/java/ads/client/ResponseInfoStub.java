/*
 * Binder stub that answers response-info transactions by calling the subclass's getters. Code 1
 * replies with the mediation adapter class name, 2 with the response id and 3 with the typed list
 * of adapter responses; any other code returns false, leaving the transaction unhandled.
 */
package ads.client;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class ResponseInfoStub extends BaseStub implements IResponseInfo {
  public ResponseInfoStub() {
    super("com.google.android.gms.ads.internal.client.IResponseInfo");
  }

  @Override
  public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    if (code == 1) {
      String mediationAdapterClassName = getMediationAdapterClassName();
      // The no-exception header must come before the value so the caller can read the reply.
      reply.writeNoException();
      reply.writeString(mediationAdapterClassName);
    } else {
      if (code != 2) {
        if (code != 3) {
          return false;
        }
        List adapterResponsesList = getAdapterResponses();
        reply.writeNoException();
        reply.writeTypedList(adapterResponsesList);
        return true;
      }
      String responseId = getResponseId();
      reply.writeNoException();
      reply.writeString(responseId);
    }
    return true;
  }
}
