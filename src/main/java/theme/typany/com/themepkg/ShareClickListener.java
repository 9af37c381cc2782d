/*
 * Sends taps on the header's share button to MainActivity.ShareTheme with the current
 * AppUtils.uid.
 */
package theme.typany.com.themepkg;

import android.view.View;

import theme.typany.com.themepkg.Utils.AppUtils;

final class ShareClickListener implements View.OnClickListener {
    final MainActivity activity;

    ShareClickListener(MainActivity ma) {
        this.activity = ma;
    }

    @Override
    public final void onClick(View v) {
        activity.ShareTheme(AppUtils.uid);
    }

}
