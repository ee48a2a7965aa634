/*
 * Abstract builder for an ad loader: each setter registers one listener or option set, and build
 * then produces the AdLoaderBinder that takes requests. Every method declares RemoteException, so
 * an implementation may forward each call across a binder. Nothing here fixes an order between the
 * setters.
 */
package ads.client;

import android.os.RemoteException;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.internal.ads.zzagy;
import com.google.android.gms.internal.ads.zzamv;
import com.google.android.gms.internal.ads.zzyx;

/** Collects listeners and options, then builds an ad loader. */
public abstract class AdLoaderBuilderBase {
    public abstract void setContentAdListener(ContentAdLoadedListener listener) throws RemoteException;

    public abstract void setAdListener(AdEventsListener listener) throws RemoteException;

    public abstract void setNativeAdOptions(zzagy options) throws RemoteException;

    public abstract void setAdManagerAdViewOptions(AdManagerAdViewOptions options) throws RemoteException;

    public abstract void setNativeAdLoadedListener(NativeAdLoadedListener listener) throws RemoteException;

    public abstract void setInstallAdListener(InstallAdLoadedListener listener) throws RemoteException;

    /**
     * The loaded and click listeners are registered together under one custom format id.
     */
    public abstract void addCustomFormatListeners(String formatId, CustomFormatLoadedListener loadedListener, CustomFormatClickListener clickListener) throws RemoteException;

    public abstract void setCorrelationIdProvider(CorrelationIdProviderProxy provider) throws RemoteException;

    /**
     * The banner listener is registered together with the ad size it applies to.
     */
    public abstract void setBannerAdListener(BannerAdLoadedListener listener, zzyx adSize) throws RemoteException;

    public abstract void setImpressionListener(ImpressionListener listener) throws RemoteException;

    public abstract void setPublisherAdViewOptions(PublisherAdViewOptions options) throws RemoteException;

    public abstract void setVideoOptions(zzamv options) throws RemoteException;

    /**
     * The result's loadAd takes an AdRequest and may throw RemoteException.
     */
    public abstract AdLoaderBinder build() throws RemoteException;
}
