/*
 * Parses the list JSON and reports results as handler messages; ThemeListRequest calls parse, and
 * the two Volley listeners call onLoaded and onError.
 */
package theme.typany.com.themepkg.Utils;

import android.os.Handler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import theme.typany.com.themepkg.d.ThemeItem;

/**
 * Turns the theme server's list into ThemeItems and tells the handler: what 0 with the list, or
 * what 1 on error. Nothing is told once the handler is gone.
 */
public final class ThemeListLoader {
    /**
     * Weak, so a pending request does not keep the handler and its owner alive; a null reference
     * counts as gone.
     */
    public WeakReference<Handler> handlerRef;

    public List<ThemeItem> parse(String json) throws JSONException {
        JSONArray array = new JSONArray(json);
        List<ThemeItem> themes = new ArrayList<>();
        for (int index = 0; index < array.length(); index++) {
            JSONObject object = array.getJSONObject(index);
            ThemeItem item = new ThemeItem();
            // Missing optional fields become empty strings, and a missing sortOrder becomes 0.
            item.category = object.optString("category");
            item.label = object.optString("label");
            item.title = object.optString("title");
            item.description = object.optString("description");
            item.sortOrder = object.optInt("sortOrder");
            // key alone is required: one entry without it throws JSONException, and the whole
            // parse fails.
            item.key = object.getString("key");
            themes.add(item);
        }
        return themes;
    }

    void onLoaded(List<ThemeItem> themes) {
        tell(0, themes);
    }

    void onError() {
        tell(1, null);
    }

    private void tell(int what, Object obj) {
        Handler handler = handlerRef == null ? null : handlerRef.get();
        if (handler != null) {
            handler.obtainMessage(what, obj).sendToTarget();
        }
    }
}
