/*
 * Ad loader builder whose only stored setting is the ad events listener; every other setter
 * accepts its arguments and discards them. build and newBuilder each return a new StubAdLoader
 * wrapping this builder. The static getListener accessor exposes the stored listener to other
 * classes, and it stays null until setAdListener is called.
 */
package ads.client;

import android.os.RemoteException;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.internal.ads.zzagy;
import com.google.android.gms.internal.ads.zzamv;
import com.google.android.gms.internal.ads.zzyx;

public final class AdLoaderStub extends AdLoaderBuilderBase {
    /**
     * Null until setAdListener runs, then replaced on each later call.
     */
    public AdEventsListener listener;

    /**
     * Static accessor taking the builder as an argument, so callers holding only the instance can
     * read its listener.
     */
    public static AdEventsListener getListener(AdLoaderStub adLoaderStub) {
        return adLoaderStub.listener;
    }

    @Override
    public final void setContentAdListener(ContentAdLoadedListener contentAdListener) throws RemoteException {
    }

    @Override
    public final void setAdListener(AdEventsListener adListener) throws RemoteException {
        // Overwrites any earlier listener; passing null clears it.
        this.listener = adListener;
    }

    @Override
    public final void setNativeAdOptions(zzagy zzagy) throws RemoteException {
    }

    @Override
    public final void setAdManagerAdViewOptions(AdManagerAdViewOptions adManagerAdViewOptions) throws RemoteException {
    }

    @Override
    public final void setNativeAdLoadedListener(NativeAdLoadedListener nativeAdListener) throws RemoteException {
    }

    @Override
    public final void setInstallAdListener(InstallAdLoadedListener installAdListener) throws RemoteException {
    }

    @Override
    public final void addCustomFormatListeners(String str, CustomFormatLoadedListener loadedListener, CustomFormatClickListener clickListener) throws RemoteException {
    }

    @Override
    public final void setCorrelationIdProvider(CorrelationIdProviderProxy correlationIdProvider) throws RemoteException {
    }

    @Override
    public final void setBannerAdListener(BannerAdLoadedListener bannerAdListener, zzyx zzyx) throws RemoteException {
    }

    @Override
    public final void setImpressionListener(ImpressionListener impressionListener) throws RemoteException {
    }

    @Override
    public final void setPublisherAdViewOptions(PublisherAdViewOptions publisherAdViewOptions) throws RemoteException {
    }

    @Override
    public final void setVideoOptions(zzamv zzamv) throws RemoteException {
    }

    @Override
    public final AdLoaderBinder build() throws RemoteException {
        // Each call creates a separate loader around this same builder, with the second
        // constructor argument passed as null.
        return new StubAdLoader(this, null);
    }

    /**
     * Same result as build, but its signature declares no RemoteException.
     */
    public final AdLoaderBinder newBuilder() {
        return new StubAdLoader(this, null);
    }
}
