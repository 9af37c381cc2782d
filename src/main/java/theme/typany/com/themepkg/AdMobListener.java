package theme.typany.com.themepkg;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import theme.typany.com.themepkg.ads.AdMobManager;
import theme.typany.com.themepkg.ads.AdStateListener;

final class AdMobListener implements AdStateListener {
    final MainActivity activity;

    AdMobListener(MainActivity ma) {
        this.activity = ma;
    }

    /**
     * adView is null until loadAdMobBannerAds runs, so earlier callbacks are ignored. Only a loaded
     * banner is attached. removeAllViews keeps at most one banner in the container.
     */
    @Override
    public final void onStateChanged() {
        if (activity.adView == null) {
            return;
        }
        if (activity.mAdMobMgr.status == AdMobManager.STATUS_LOADED) {
            activity.adView.removeAllViews();
            AdView view = activity.mAdMobMgr.bannerView;
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            activity.adView.addView(view, layoutParams);
            activity.adView.setVisibility(View.VISIBLE);
            activity.isAdsShow = true;
        }
    }
}
