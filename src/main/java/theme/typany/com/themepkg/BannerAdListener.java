/*
 * Reacts to a failed banner load by collapsing the activity's adView and clearing isAdsShow.
 */
package theme.typany.com.themepkg;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Hides the banner container when the banner fails to load.
 */
final class BannerAdListener extends AdListener {
    final MainActivity activity;

    BannerAdListener(MainActivity ma) {
        this.activity = ma;
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        // GONE rather than INVISIBLE, so the layout also gives back the banner's space.
        activity.adView.setVisibility(View.GONE);
        activity.isAdsShow = false;
    }
}
