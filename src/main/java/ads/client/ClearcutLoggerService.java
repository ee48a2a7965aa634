package ads.client;

import android.os.RemoteException;

/** Supplied by the caller: builds one log event from the set values, then sends it. */
public interface ClearcutLoggerService {
  void setPayload(byte[] payload) throws RemoteException;

  void setSource(int source) throws RemoteException;

  void setEventCode(int eventCode) throws RemoteException;

  void setExtras(byte[] extras) throws RemoteException;

  void send() throws RemoteException;
}
