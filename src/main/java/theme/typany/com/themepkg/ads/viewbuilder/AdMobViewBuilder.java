/*
 * Builds native ad views with the AdMob badge string; everything else comes from AdViewBuilder.
 */
package theme.typany.com.themepkg.ads.viewbuilder;

import android.content.Context;
import android.view.ViewGroup;

import iphone.xr.ios.cool.best.h8000000857.R;

public class AdMobViewBuilder extends AdViewBuilder {
    public AdMobViewBuilder(Context context, ViewGroup container) {
        super(context, container, R.string.ad_badge_admob);
    }
}
