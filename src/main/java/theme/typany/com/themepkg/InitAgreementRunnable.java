/*
 * Runs deferred setup from the main thread's queue: it builds the agreement link text, calls
 * AppUtils.prepare, then creates the banner ad manager.
 */
package theme.typany.com.themepkg;

import theme.typany.com.themepkg.Utils.AppUtils;

final class InitAgreementRunnable implements Runnable {
    final MainActivity activity;

    InitAgreementRunnable(MainActivity ma) {
        this.activity = ma;
    }

    @Override
    public final void run() {
        activity.initUserAgreement();
        AppUtils.prepare();
        activity.loadAdMobBannerAds();
    }

}
