/*
 * Starts the keyboard download on a click; the package-private constructor lets subclasses keep
 * that click and change only the texts.
 */
package theme.typany.com.themepkg.actionbutton;

import iphone.xr.ios.cool.best.h8000000857.R;

/**
 * The keyboard is needed: the button downloads it.
 */
public class DownloadState extends State {
    public DownloadState() {
        this(R.string.button_download, R.string.intro_download);
    }

    DownloadState(int label, int intro) {
        super(label, intro);
    }

    @Override
    void onClick(ActionButtonController controller) {
        controller.download();
    }
}
