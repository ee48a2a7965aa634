package ads.client;

import android.os.RemoteException;

/** Never loads: each request reports a failed load to the builder's current listener. */
public final class StubAdLoader implements AdLoaderBinder {
    /** The internal-error code reported for every request. */
    public static final int ERROR_CODE_INTERNAL = 0;

    private final AdLoaderStub builder;

    public StubAdLoader(AdLoaderStub builder, Object unused) {
        this.builder = builder;
    }

    @Override
    public void loadAd(AdRequest request) throws RemoteException {
        AdEventsListener listener = AdLoaderStub.getListener(builder);
        if (listener != null) {
            listener.onAdFailedToLoad(ERROR_CODE_INTERNAL);
        }
    }
}
