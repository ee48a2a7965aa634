package ads.client;

import android.os.RemoteException;

/** Supplied by the caller; told about ad loading events. */
public interface AdEventsListener {
    void onAdFailedToLoad(int errorCode) throws RemoteException;
}
