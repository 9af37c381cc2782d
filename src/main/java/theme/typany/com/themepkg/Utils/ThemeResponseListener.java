/*
 * Passes the parsed list from Volley to the loader, which posts it to its handler as what 0 if the
 * handler still exists.
 */
package theme.typany.com.themepkg.Utils;

import com.android.volley.Response;

import java.util.List;

import theme.typany.com.themepkg.d.ThemeItem;

public final class ThemeResponseListener implements Response.Listener<List<ThemeItem>> {
    private final ThemeListLoader loader;

    public ThemeResponseListener(ThemeListLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onResponse(List<ThemeItem> themes) {
        loader.onLoaded(themes);
    }
}
