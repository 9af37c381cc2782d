/*
 * Checks how MainActivity handles ads: the AdMob and Facebook start calls, the banner container,
 * and the native ad in the list header. Each test starts the activity through the shared base and
 * then polls with waitFor, because the stub AdView and AdLoader answer on a later main-looper
 * turn. The native-ad test then pauses and resumes, and finally destroys the activity. It checks
 * that the header re-renders for the ad's platform and that the loader ends up destroyed.
 */
package theme.typany.com.themepkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import iphone.xr.ios.cool.best.h8000000857.R;
import theme.typany.com.themepkg.ads.AdMobManager;
import theme.typany.com.themepkg.ads.NativeAdManager;

public class AdsTest extends AppTestBase {
    @Test
    public void sdksStartAndTheBannerShows() throws Exception {
        MainActivity activity = start().get();
        // The stub MobileAds and FacebookSdk keep their arguments in public statics, so non-null
        // values show that the app made both start calls.
        assertNotNull(MobileAds.appId);
        assertNotNull(FacebookSdk.context);
        waitFor(() -> activity.adView != null && activity.adView.getChildCount() == 1);
        assertTrue(activity.adView.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        assertTrue(activity.isAdsShow);
    }

    @Test
    public void failedBannerLeavesTheContainerHidden() throws Exception {
        // Offline leaves no active network, so the stub AdView reports ERROR_CODE_NETWORK_ERROR
        // instead of loading.
        setOnline(false);
        MainActivity activity = start().get();
        waitFor(() -> activity.mAdMobMgr != null && activity.mAdMobMgr.status == AdMobManager.STATUS_FAILED);
        assertEquals(View.GONE, activity.adView.getVisibility());
        assertFalse(activity.isAdsShow);
    }

    @Test
    public void nativeAdShowsInTheHeaderWhenTheThemeCanBeApplied() throws Exception {
        installKeyboard(true);
        // The base setup cleared this singleton, so nativeAd comes from a load started in this
        // test; waiting for it before start() means the header is built with the ad already
        // present.
        NativeAdManager ads = NativeAdManager.getInstance();
        waitFor(() -> ads.nativeAd != null);
        ActivityController<MainActivity> controller = start();
        ViewGroup container = (ViewGroup) adapter(controller.get()).headerView.findViewById(R.id.ads_container);
        assertEquals("Ad", text(container, R.id.ad_badge));
        assertEquals("Placeholder ad", text(container, R.id.ad_title));
        assertSame(container.getChildAt(0), ads.adLoader.registeredView);

        // Switching the platform and cycling pause/resume must swap the badge text; a child count
        // of 1 shows that the old ad view was replaced, not added to.
        ads.nativeAd.platform = "FACEBOOK";
        controller.pause().resume();
        assertEquals(1, container.getChildCount());
        assertEquals("Sponsored", text(container, R.id.ad_badge));

        controller.pause().stop().destroy();
        assertTrue(ads.adLoader.isDestroyed());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
