/*
 * Receives theme-list results on the main thread for MainActivity. Any message hides the loading
 * spinner. What 0 clears the no-network panel, copies the List<ThemeItem> in obj into mList and
 * gives it to the adapter. What 1 shows the no-network panel, and other codes only hide the
 * spinner.
 */
package theme.typany.com.themepkg;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import theme.typany.com.themepkg.d.ThemeItem;

final class ResponseHandler extends Handler {

    final MainActivity activity;

    ResponseHandler(MainActivity ma) {
        super();
        this.activity = ma;
    }

    @Override
    public final void handleMessage(Message msg) {
        Log.i("ThemeApk", "received message: " + msg.what);

        activity.mLoadingView.hide();
        activity.mLoading.setVisibility(View.GONE);

        if (msg.what == 0) {
            activity.mNoNetworkLayout.setVisibility(View.GONE);

            @SuppressWarnings("unchecked")
            List<ThemeItem> mListTheme = (List<ThemeItem>) msg.obj;
            activity.mList = new ArrayList<>(mListTheme);
            activity.notifyToShowData(activity.mList);

        } else if (msg.what == 1) {
            activity.mNoNetworkLayout.setVisibility(View.VISIBLE);
        }
    }

}
