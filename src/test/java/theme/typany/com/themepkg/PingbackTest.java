/*
 * Checks the pingback queue: events are kept as a comma-separated list under
 * PrefsHelper.KEY_PINGBACKS and must be removed once the server accepts them. queue() reads that
 * stored list, and sent() joins the query strings of every PINGBACK request the server recorded,
 * one per line. Starting and then pausing MainActivity with no keyboard installed yields the
 * events not_installed_launch and state_not_installed.
 */
package theme.typany.com.themepkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Test;

import java.net.URI;

import themeserver.ThemeServer;
import theme.typany.com.themepkg.Utils.PrefsHelper;

public class PingbackTest extends AppTestBase {
    private static String queue() {
        return PrefsHelper.getString(app(), PrefsHelper.KEY_PINGBACKS, "");
    }

    private static String sent() {
        StringBuilder queries = new StringBuilder();
        for (URI uri : server.requests(ThemeServer.PINGBACK)) {
            queries.append(uri.getQuery()).append('\n');
        }
        return queries.toString();
    }

    @Test
    public void firstStartWithoutKeyboardReachesTheServer() throws Exception {
        start().pause();
        // Waits for both outcomes: the queue drained and the state event received by the server.
        waitFor(() -> queue().isEmpty() && sent().contains("state_not_installed"));
        assertTrue(sent(), sent().startsWith("events=not_installed_launch&imei=&imsi=&aid="));
        assertTrue(sent().contains("&pingref=themepkg&tname=BlueNightKeyboardTheme&meta=bluenight"));
    }

    @Test
    public void eventsWaitOfflineAndTheReceiverSendsThemOnceOnline() throws Exception {
        setOnline(false);
        start().pause();
        assertEquals("not_installed_launch,state_not_installed", queue());
        assertEquals("", sent());

        setOnline(true);
        // The connectivity broadcast is what should trigger sending the queued events once the
        // device is online.
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> queue().isEmpty());
        assertTrue(sent().startsWith("events=not_installed_launch,state_not_installed&"));
    }

    @Test
    public void eventsStayQueuedWhenTheServerFails() throws Exception {
        server.answer(ThemeServer.PINGBACK, 500, "down");
        start().pause();
        // With every pingback answered 500, two requests are expected; the extra 300 ms gives any
        // late queue removal time to happen before the queue is checked as untouched.
        waitFor(() -> server.requests(ThemeServer.PINGBACK).size() == 2);
        Thread.sleep(300);
        assertEquals("not_installed_launch,state_not_installed", queue());
    }
}
