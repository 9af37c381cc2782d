/*
 * Inflates the native ad layout and fills its badge, title and body; subclasses only choose the
 * badge string resource.
 */
package theme.typany.com.themepkg.ads.viewbuilder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import iphone.xr.ios.cool.best.h8000000857.R;
import theme.typany.com.themepkg.ads.model.AdItem;

/**
 * Builds the view of a native ad for its container, marked with the platform's badge.
 */
public abstract class AdViewBuilder {
    private final Context context;
    private final ViewGroup container;
    private final int badge;

    AdViewBuilder(Context context, ViewGroup container, int badge) {
        this.context = context;
        this.container = container;
        this.badge = badge;
    }

    public View build(AdItem item) {
        // Inflated against the container for its layout params but not attached, so the caller
        // must add the view; badge is a resource id that setText(int) looks up.
        View view = LayoutInflater.from(context).inflate(R.layout.native_ad, container, false);
        ((TextView) view.findViewById(R.id.ad_badge)).setText(badge);
        ((TextView) view.findViewById(R.id.ad_title)).setText(item.title);
        ((TextView) view.findViewById(R.id.ad_body)).setText(item.body);
        return view;
    }
}
