/*
 * Drives MainActivity through the action button's states with Robolectric, reading the button and
 * progress panel from the adapter's header and serving the APK from the test server. Each test
 * checks the texts shown, the intents started and what was written to disk.
 */
package theme.typany.com.themepkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import iphone.xr.ios.cool.best.h8000000857.R;
import theme.typany.com.themepkg.Utils.AppUtils;
import theme.typany.com.themepkg.Utils.PrefsHelper;

public class ActionButtonTest extends AppTestBase {
    /**
     * The path of AppUtils.APK_URL on the test server.
     */
    private static final String APK = "/download/keyboard.apk";

    private static Button button(MainActivity activity) {
        return (Button) adapter(activity).headerView.findViewById(R.id.active);
    }

    @Test
    public void installedKeyboardAppliesTheTheme() {
        installKeyboard(true);
        MainActivity activity = start().get();
        assertEquals("Apply", button(activity).getText().toString());
        button(activity).performClick();
        // The click starts nothing real; Robolectric records the intent for inspection.
        Intent apply = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.example.keyboard.action.APPLY_THEME", apply.getAction());
        assertEquals("com.example.keyboard", apply.getPackage());
        assertEquals(activity.getPackageName(), apply.getStringExtra(AppUtils.EXTRA_THEME_PACKAGE));
    }

    @Test
    public void downloadsTheKeyboardThenInstallsIt() throws Exception {
        MainActivity activity = start().get();
        Button button = button(activity);
        View progress = adapter(activity).headerView.findViewById(R.id.progresspanel);
        assertEquals("Get keyboard", button.getText().toString());
        button.performClick();
        // The click hides the button and shows the panel at once, before any bytes arrive.
        assertEquals(View.GONE, button.getVisibility());
        assertEquals(View.VISIBLE, progress.getVisibility());
        // The download runs on its own thread, so the test waits until the Install label appears.
        waitFor(() -> "Install".equals(button.getText().toString()));
        assertEquals("Download complete", ShadowToast.getTextOfLatestToast());
        // The last progress post shows 100 percent, and then the panel is hidden again.
        assertEquals("100%", ((TextView) progress.findViewById(R.id.progress)).getText().toString());
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(20484, AppUtils.getLocalApk().length());
        // Exactly one request shows that the click started a single download.
        assertEquals(1, server.requests(APK).size());

        button.performClick();
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(AppUtils.getLocalApk().getPath(), install.getData().getPath());
    }

    @Test
    public void failedDownloadOffersToDownloadAgain() throws Exception {
        // A 404 answer must end in the retry state with no APK left on disk.
        server.answer(APK, 404, "gone");
        MainActivity activity = start().get();
        button(activity).performClick();
        waitFor(() -> "Retry download".equals(button(activity).getText().toString()));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Download failed"));
        assertTrue(!AppUtils.hasLocalApk());
    }

    @Test
    public void downloadFollowsARedirectAndNeedsNoLength() throws Exception {
        // A 302 answer points to a second path, whose body must be what ends up in the local APK.
        server.answer(APK, 302, "http://www.themeserver.example/download/moved.apk");
        server.answer("/download/moved.apk", 200, "moved apk");
        MainActivity activity = start().get();
        button(activity).performClick();
        waitFor(() -> "Install".equals(button(activity).getText().toString()));
        assertEquals("moved apk", new String(Files.readAllBytes(AppUtils.getLocalApk().toPath()), "UTF-8"));
    }

    @Test
    public void installedKeyboardThatCannotApplyNeedsANewOne() {
        // With installKeyboard(false), a fresh start without a recorded download offers a first
        // download; once KEY_APK_DOWNLOAD is set, a new start offers an update.
        installKeyboard(false);
        assertEquals("Get keyboard", button(start().get()).getText().toString());
        PrefsHelper.putBoolean(app(), PrefsHelper.KEY_APK_DOWNLOAD, true);
        assertEquals("Update keyboard", button(start().get()).getText().toString());
    }
}
