/*
 * Reuses DownloadState's click, which downloads, with its own label and intro.
 */
package theme.typany.com.themepkg.actionbutton;

import iphone.xr.ios.cool.best.h8000000857.R;

/**
 * The installed keyboard can't apply this theme: the button downloads the keyboard again.
 */
public class ErrorState extends DownloadState {
    public ErrorState() {
        super(R.string.button_download_again, R.string.intro_error);
    }
}
