/*
 * On a click, asks the controller to open the package installer on the downloaded APK.
 */
package theme.typany.com.themepkg.actionbutton;

import iphone.xr.ios.cool.best.h8000000857.R;

/**
 * The keyboard APK is downloaded: the button installs it.
 */
public class PlayState extends State {
    public PlayState() {
        super(R.string.button_install, R.string.intro_install);
    }

    @Override
    void onClick(ActionButtonController controller) {
        controller.install();
    }
}
