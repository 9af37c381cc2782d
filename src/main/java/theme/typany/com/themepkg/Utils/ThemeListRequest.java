/*
 * Runs a GET through Volley and parses the body on Volley's worker thread with
 * ThemeListLoader.parse. It then hands the list to the response listener, or a ParseError to the
 * error listener.
 */
package theme.typany.com.themepkg.Utils;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.nio.charset.StandardCharsets;
import java.util.List;

import theme.typany.com.themepkg.d.ThemeItem;

/**
 * GET of the suggested-theme list, parsed by the loader.
 */
public final class ThemeListRequest extends Request<List<ThemeItem>> {
    private final ThemeListLoader loader;
    private final Response.Listener<List<ThemeItem>> listener;

    public ThemeListRequest(ThemeListLoader loader, String url,
                            Response.Listener<List<ThemeItem>> listener,
                            Response.ErrorListener errorListener) {
        super(Method.GET, url, errorListener);
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    protected Response<List<ThemeItem>> parseNetworkResponse(NetworkResponse response) {
        try {
            // The body is decoded as UTF-8 whatever charset the headers name.
            String json = new String(response.data, StandardCharsets.UTF_8);
            return Response.success(loader.parse(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(List<ThemeItem> themes) {
        listener.onResponse(themes);
    }
}
