/*
 * Lazily creates one manager whose constructor starts a native ad request, so the first
 * getInstance call starts loading.
 */
package theme.typany.com.themepkg.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import theme.typany.com.themepkg.ads.model.AdItem;

/**
 * Asks for one native ad when first created and keeps it as nativeAd.
 */
public final class NativeAdManager {
    private static NativeAdManager instance;

    public AdItem nativeAd;
    public AdLoader adLoader;

    private NativeAdManager() {
        adLoader = new AdLoader(new AdListener() {
            @Override
            public void onAdLoaded() {
                AdItem item = new AdItem();
                item.platform = "ADMOB";
                // The text is read from the loader when the load ends.
                item.title = adLoader.headline;
                item.body = adLoader.body;
                nativeAd = item;
                // The callback is read when the ad arrives; one set later is not run by this code.
                Runnable callback = AdCallbackManager.getInstance().callback;
                if (callback != null) {
                    callback.run();
                }
            }
        });
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Synchronized so that two threads cannot both create, and both load, a manager.
     */
    public static synchronized NativeAdManager getInstance() {
        if (instance == null) {
            instance = new NativeAdManager();
        }
        return instance;
    }
}
