/*
 * Forwards any Volley failure of the theme-list request to the loader, which then tells its
 * handler what 1.
 */
package theme.typany.com.themepkg.Utils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ThemeErrorListener implements Response.ErrorListener {
    private final ThemeListLoader loader;

    public ThemeErrorListener(ThemeListLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        loader.onError();
    }
}
