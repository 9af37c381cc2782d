/*
 * Creates the banner view, installs an inner AdListener that records the status and forwards to
 * the optional public listeners, then starts the load.
 */
package theme.typany.com.themepkg.ads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Loads one AdMob banner. Its status is 1 while loading, 2 once loaded and 3 when it failed; the
 * listeners, set after the constructor, are told on a later main-looper turn.
 */
public class AdMobManager {
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOADED = 2;
    public static final int STATUS_FAILED = 3;

    public int status;
    public AdView bannerView;
    public AdStateListener stateListener;
    public AdListener adListener;

    public AdMobManager(Context context) {
        bannerView = new AdView(context);
        // Installed before loadAd so that no callback can be missed.
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Status is set before anyone is told, so listeners that read status see the new
                // value.
                status = STATUS_LOADED;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                // adListener hears first, then stateListener; either may be null.
                notifyState();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                status = STATUS_FAILED;
                if (adListener != null) {
                    adListener.onAdFailedToLoad(errorCode);
                }
                notifyState();
            }
        });
        // Set before loading starts, so status is never 0 once the constructor returns.
        status = STATUS_LOADING;
        bannerView.loadAd(new AdRequest.Builder().build());
    }

    private void notifyState() {
        if (stateListener != null) {
            stateListener.onStateChanged();
        }
    }
}
