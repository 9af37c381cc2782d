/*
 * Checks the suggested-themes grid: MainActivity requests the theme list from the THEME_LIST path,
 * fills the RecyclerView adapter, and shows the no-network panel when the request fails or the
 * device is offline. Position 0 is the header, which spans both grid columns, and each theme card
 * after it takes one column. The tests wait on adapter.themeList, which stays null after any
 * failure.
 */
package theme.typany.com.themepkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;

import iphone.xr.ios.cool.best.h8000000857.R;
import themeserver.ThemeServer;

public class SuggestedThemesTest extends AppTestBase {
    @Test
    public void listFromServerShowsAsCardsAfterHeader() throws Exception {
        MainActivity activity = start().get();
        waitFor(() -> adapter(activity).themeList != null);
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.recycler_view);
        // The count of 7 includes the header at position 0.
        assertEquals(7, grid.getAdapter().getItemCount());
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup();
        assertEquals(2, spans.getSpanSize(0));
        assertEquals(1, spans.getSpanSize(1));
        // The base setup cleared the recorded requests, so index 0 is this test's first list
        // request.
        String query = server.requests(ThemeServer.THEME_LIST).get(0).getQuery();
        assertTrue(query, query.startsWith("uid=h8000000857&imei=&imsi=&aid=") && query.contains("&tname=BlueNightKeyboardTheme&meta=bluenight"));
        assertEquals(View.GONE, activity.mLoading.getVisibility());

        // Scrolling binds card 1; its preview is fetched from the server's /previews/theme1.png
        // path, which is why the test waits for the drawable.
        grid.scrollToPosition(1);
        waitFor(() -> grid.findViewHolderForAdapterPosition(1) != null);
        View card = grid.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Crimson Rose", ((TextView) card.findViewById(R.id.skin_title)).getText().toString());
        ImageView preview = (ImageView) card.findViewById(R.id.iv_skin);
        waitFor(() -> preview.getDrawable() != null);
        assertTrue(server.requests("/previews/theme1.png").size() > 0);

        // A card click opens the theme's store page, built from its package id.
        card.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.theme.crimsonrose", store.getDataString());
    }

    @Test
    public void failedRequestShowsNoNetworkPanel() throws Exception {
        // Two failure shapes: HTTP 500, and 200 with a body that is not a JSON list; both must
        // leave themeList null. The second answer() call replaces the first one for the same path.
        for (String[] answer : new String[][]{{"500", "[]"}, {"200", "not a list"}}) {
            server.answer(ThemeServer.THEME_LIST, Integer.parseInt(answer[0]), answer[1]);
            MainActivity activity = start().get();
            waitFor(() -> activity.mNoNetworkLayout.getVisibility() == View.VISIBLE);
            assertEquals(null, adapter(activity).themeList);
        }
    }

    @Test
    public void offlineShowsPanelAndTryAgainLoadsOnceOnline() throws Exception {
        setOnline(false);
        MainActivity activity = start().get();
        View tryAgain = activity.findViewById(R.id.tryagian);
        assertEquals(View.VISIBLE, activity.mNoNetworkLayout.getVisibility());
        // A click while offline must neither hide the panel nor send any request.
        tryAgain.performClick();
        assertEquals(View.VISIBLE, activity.mNoNetworkLayout.getVisibility());
        assertTrue(server.requests(ThemeServer.THEME_LIST).isEmpty());

        setOnline(true);
        // Once online, a single click hides the panel and shows the loading view at once, before
        // the list arrives.
        tryAgain.performClick();
        assertEquals(View.GONE, activity.mNoNetworkLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.mLoading.getVisibility());
        waitFor(() -> adapter(activity).themeList != null);
        assertNotNull(server.requests(ThemeServer.THEME_LIST).get(0));
    }
}
