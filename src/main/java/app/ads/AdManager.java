package app.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.zenvolia.freetotokvideo.MoreApp.MME_MoreAppActivity;

/**
 * Loads and shows the app's banner, native and interstitial ads with the unit ids that the server
 * sent into MME_MoreAppActivity's static fields. Every show path calls its callback, so each flow
 * goes on with or without an ad.
 */
public class AdManager {
    private static final String TAG = "AdManager";
    private static AdManager instance;
    private InterstitialAd interstitialAd;
    private boolean loadingInterstitial;

    public interface AdCloseCallback {
        void onAdDismissed();
    }

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Starts loading an interstitial unless one is held or already loading, so repeated calls are
     * cheap.
     */
    public void initializeAds(Activity activity) {
        if (interstitialAd != null || loadingInterstitial) {
            return;
        }
        loadingInterstitial = true;
        InterstitialAd.load(activity, MME_MoreAppActivity.googleAdOne, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                loadingInterstitial = false;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                loadingInterstitial = false;
                Log.e(TAG, error.getMessage());
            }
        });
    }

    public void loadBanner(Activity activity, ViewGroup container) {
        loadAdView(activity, AdSize.BANNER, MME_MoreAppActivity.googleAdBanner, container, container);
    }

    /**
     * The native slot shows a medium rectangle in the placeholder; the container is shown once it
     * loads and hidden when it fails.
     */
    public void loadNativeAd(Activity activity, ViewGroup placeholder, View container) {
        loadAdView(activity, AdSize.MEDIUM_RECTANGLE, MME_MoreAppActivity.googleAdNative, placeholder, container);
    }

    public void loadUnifiedNativeAd(Activity activity, ViewGroup placeholder, View container) {
        loadNativeAd(activity, placeholder, container);
    }

    private void loadAdView(Activity activity, AdSize size, String unitId, ViewGroup placeholder, final View container) {
        AdView adView = new AdView(activity);
        adView.setAdSize(size);
        adView.setAdUnitId(unitId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                container.setVisibility(View.GONE);
                Log.e(TAG, error.getMessage());
            }
        });
        placeholder.removeAllViews();
        placeholder.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the loaded interstitial and calls back when it is dismissed or fails to show; with no
     * ad loaded it calls back at once and starts a new load.
     */
    public void showInterstitial(Activity activity, final AdCloseCallback callback) {
        InterstitialAd ad = interstitialAd;
        interstitialAd = null;
        if (ad != null) {
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    callback.onAdDismissed();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError error) {
                    callback.onAdDismissed();
                }
            });
            ad.show(activity);
        } else {
            callback.onAdDismissed();
        }
        initializeAds(activity);
    }
}
