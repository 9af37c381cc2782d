/*
 * Handles the retry tap on the no-network panel by requesting the theme list again through
 * MainActivity.
 */
package theme.typany.com.themepkg;

import android.view.View;

import theme.typany.com.themepkg.Utils.AppUtils;

/**
 * Requests the theme list again once the network is back; otherwise the panel stays.
 */
final class TryAgainClickListener implements View.OnClickListener {
    final MainActivity activity;

    TryAgainClickListener(MainActivity ma) {
        this.activity = ma;
    }

    @Override
    public final void onClick(View v) {
        // Without a network the tap does nothing, which leaves the panel visible for another try.
        if (AppUtils.isNetworkAvailable(activity)) {
            activity.mNoNetworkLayout.setVisibility(View.GONE);
            activity.showLoadingAnim();
            activity.requestOnlineTheme();
        }
    }
}
