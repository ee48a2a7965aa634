package ads.client;

import android.os.RemoteException;

/** Loads ads for a request. */
public interface AdLoaderBinder {
    void loadAd(AdRequest request) throws RemoteException;
}
