/*
 * Only the label and intro differ from DownloadState; a click still calls the controller's
 * download.
 */
package theme.typany.com.themepkg.actionbutton;

import iphone.xr.ios.cool.best.h8000000857.R;

/**
 * A download was started but no file came: the button downloads again.
 */
public class DownloadFailedState extends DownloadState {
    public DownloadFailedState() {
        super(R.string.button_retry, R.string.intro_download_failed);
    }
}
