/*
 * Builds native ad views with the native badge string; everything else comes from AdViewBuilder.
 */
package theme.typany.com.themepkg.ads.viewbuilder;

import android.content.Context;
import android.view.ViewGroup;

import iphone.xr.ios.cool.best.h8000000857.R;

public class NativeAdViewBuilder extends AdViewBuilder {
    public NativeAdViewBuilder(Context context, ViewGroup container) {
        super(context, container, R.string.ad_badge_native);
    }
}
