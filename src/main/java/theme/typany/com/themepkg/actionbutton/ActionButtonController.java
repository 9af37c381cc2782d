/*
 * Ties one Button, its intro text and a progress panel to the current State. setState shows the
 * state's texts, and a click runs the state's onClick, which calls download or install here.
 * Download callbacks arrive on the downloader's thread, so each one is posted to the main looper
 * before it touches views or the listener.
 */
package theme.typany.com.themepkg.actionbutton;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;

import iphone.xr.ios.cool.best.h8000000857.R;
import theme.typany.com.themepkg.Utils.ApkDownloader;
import theme.typany.com.themepkg.Utils.AppUtils;
import theme.typany.com.themepkg.Utils.DownloadListener;
import theme.typany.com.themepkg.Utils.PrefsHelper;

/**
 * Shows the button's state and runs its action. A download runs on its own thread and tells the
 * StateListener on the main thread when it ends.
 */
public class ActionButtonController implements View.OnClickListener, DownloadListener {
    final Context context;
    private final Button button;
    private final TextView intro;
    private final View progressPanel;
    /**
     * Bound to the main looper so that posts run on the UI thread, whichever thread calls.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private StateListener listener;
    private State state;

    public ActionButtonController(Context context, Button button, TextView intro, View progressPanel,
                                  StateListener listener) {
        this.context = context;
        this.button = button;
        this.intro = intro;
        this.progressPanel = progressPanel;
        this.listener = listener;
        button.setOnClickListener(this);
    }

    /**
     * Must be called before the first click, since onClick asks the current state.
     */
    public void setState(State state) {
        this.state = state;
        button.setText(state.label);
        intro.setText(state.intro);
    }

    public void release() {
        // After this, a download that ends later tells nobody; the null check runs on the main
        // thread inside the post.
        listener = null;
    }

    @Override
    public void onClick(View v) {
        state.onClick(this);
    }

    void download() {
        // Recorded first, so isApkDownloaded is true even if the download then fails.
        PrefsHelper.putBoolean(context, PrefsHelper.KEY_APK_DOWNLOAD, true);
        button.setVisibility(View.GONE);
        progressPanel.setVisibility(View.VISIBLE);
        new Thread(new ApkDownloader(AppUtils.APK_URL, this)).start();
    }

    void install() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(AppUtils.getLocalApk()),
                "application/vnd.android.package-archive");
        // Needed because the context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onProgress(final long current, final long total) {
        // Sets the text on the main thread with the percentage current * 100 / total: 512 of 2048
        // bytes gives 25, and a total of 0 or less gives 0.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ((TextView) progressPanel.findViewById(R.id.progress)).setText(
                        context.getString(R.string.download_progress, total > 0 ? current * 100 / total : 0));
            }
        });
    }

    @Override
    public void onDownloaded(File file) {
        tell(context.getString(R.string.download_done));
    }

    @Override
    public void onError(String message) {
        tell(context.getString(R.string.download_failed, message));
    }

    private void tell(final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.reset(message);
                }
            }
        });
    }
}
