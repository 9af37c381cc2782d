/*
 * Keeps a queue of event names as one comma-joined string in the preferences. addEvent appends to
 * it, and sendPingback sends the whole queue as one GET on a new thread. Only a 200 answer removes
 * what was sent, so a failed send leaves the queue for the next send call. init must run once
 * before getInstance returns anything but null.
 */
package theme.typany.com.themepkg.Utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Queues usage events in the preferences, so that they last until the theme server has them.
 */
public final class PingbackSender {
    static final String PINGBACK_URL = "http://www.themeserver.example/api/pingback?events=";

    private static PingbackSender instance;
    private final Context context;

    private PingbackSender(Context context) {
        // The application context is kept so that the singleton holds no activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new PingbackSender(context);
        }
    }

    public static PingbackSender getInstance() {
        return instance;
    }

    public synchronized void addEvent(String event) {
        List<String> events = queued();
        events.add(event);
        save(events);
    }

    /** Sends the queue when the network is connected; otherwise it waits for NetStateReceiver. */
    public void send() {
        if (AppUtils.isNetworkConnected(context)) {
            sendPingback();
        }
    }

    public void sendPingback() {
        // A snapshot; its size later says how many entries were sent.
        final List<String> events = queued();
        if (events.isEmpty()) {
            return;
        }
        final String url = PINGBACK_URL + TextUtils.join(",", events) + "&"
                + new DeviceInfo(context).buildQueryString();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    int status = connection.getResponseCode();
                    connection.disconnect();
                    if (status == HttpURLConnection.HTTP_OK) {
                        // Removes only the first entries that were sent: if the queue was [a, b]
                        // and c was added during the request, removeSent(2) leaves [c].
                        removeSent(events.size());
                    }
                } catch (Exception e) {
                    Log.w("PingbackSender", "pingback kept: " + e.getMessage());
                }
            }
        }).start();
    }

    private synchronized void removeSent(int count) {
        List<String> events = queued();
        events.subList(0, Math.min(count, events.size())).clear();
        save(events);
    }

    private void save(List<String> events) {
        PrefsHelper.putString(context, PrefsHelper.KEY_PINGBACKS, TextUtils.join(",", events));
    }

    synchronized List<String> queued() {
        String saved = PrefsHelper.getString(context, PrefsHelper.KEY_PINGBACKS, "");
        // An empty saved string gives an empty list rather than one blank entry, and each call
        // returns a fresh list that callers may change.
        return saved.isEmpty() ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(saved.split(",")));
    }
}
