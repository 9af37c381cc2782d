/*
 * Prints the main screen to standard output instead of asserting: the header texts, the agreement
 * line, each suggested theme, and which panels are visible. It first waits until either the
 * adapter has a theme list or the no-network panel shows, so it prints whichever of these states
 * the app reaches within waitFor's ten seconds.
 */
package theme.typany.com.themepkg;

import iphone.xr.ios.cool.best.h8000000857.R;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import theme.typany.com.themepkg.adapter.SuggestSkinAdapter;
import theme.typany.com.themepkg.d.ThemeItem;

/** The start: opens the app against the theme server stand-in and prints what the screen shows. */
public class StartApp extends AppTestBase {
    @Test
    public void printMainScreen() throws Exception {
        MainActivity activity = start().get();
        SuggestSkinAdapter adapter = adapter(activity);
        waitFor(() -> adapter.themeList != null || activity.mNoNetworkLayout.getVisibility() == View.VISIBLE);
        View header = adapter.headerView;
        System.out.println("Theme:      " + text(header, R.id.themename));
        System.out.println("Intro:      " + text(header, R.id.themeintro));
        System.out.println("Button:     " + text(header, R.id.active));
        System.out.println("Agreement:  " + text(activity.getWindow().getDecorView(), R.id.wizard_user_agreement));
        System.out.println("Suggested themes:");
        // themeList stays null when the no-network panel is the state that was reached.
        if (adapter.themeList != null) {
            for (ThemeItem item : adapter.themeList) {
                System.out.println("  - " + item.title + " (" + item.category + ", " + item.key + ")");
            }
        }
        System.out.println("No-network panel shown: " + (activity.mNoNetworkLayout.getVisibility() == View.VISIBLE));
        System.out.println("Loading shown:          " + (activity.mLoading.getVisibility() == View.VISIBLE));
        System.out.println("Banner shown:           " + (activity.adView != null && activity.adView.getVisibility() == View.VISIBLE));
    }

    /**
     * Returns the CharSequence as it is; string concatenation prints only its characters, without
     * any spans.
     */
    private static CharSequence text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText();
    }
}
