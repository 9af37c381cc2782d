/*
 * Starts the intent from AppUtils.getApplyThemeIntent through the controller's context, so
 * AppUtils.init must have run to fill its action and package.
 */
package theme.typany.com.themepkg.actionbutton;

import iphone.xr.ios.cool.best.h8000000857.R;
import theme.typany.com.themepkg.Utils.AppUtils;

/**
 * The keyboard can apply this theme: the button applies it.
 */
public class DefaultState extends State {
    public DefaultState() {
        super(R.string.button_apply, R.string.intro_apply);
    }

    @Override
    void onClick(ActionButtonController controller) {
        controller.context.startActivity(AppUtils.getApplyThemeIntent());
    }
}
