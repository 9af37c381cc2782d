/*
 * Run on the main thread from MainActivity.reset: unless the activity is finishing, it shows the
 * message as a toast and rebuilds the action button state.
 */
package theme.typany.com.themepkg;

import android.widget.Toast;

final class ToastRunnable implements Runnable {
    final String message;
    final MainActivity activity;

    ToastRunnable(MainActivity ma, String msg) {
        this.activity = ma;
        this.message = msg;
    }

    @Override
    public final void run() {

        if (!activity.isFinishing()) {
            Toast.makeText(MainActivity.mContext, message, Toast.LENGTH_SHORT)
                    .show();
            activity.initializeStateButton();
        }
    }
}
