/*
 * Checks three user actions on MainActivity: the share button, the agreement link, and the
 * storage-permission result. Share should start a chooser that wraps a text intent with the store
 * link, and the button should stay disabled until the activity resumes. The agreement test taps
 * the link with a real down/up touch pair and follows the started intent into WebViewActivity. The
 * permission test calls onRequestPermissionsResult directly, then restarts the app with storage
 * reported removed.
 */
package theme.typany.com.themepkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import iphone.xr.ios.cool.best.h8000000857.R;
import theme.typany.com.themepkg.UI.WebViewActivity;
import theme.typany.com.themepkg.Utils.AppUtils;

public class ShareAgreementPermissionTest extends AppTestBase {
    @Test
    public void shareSendsTheStoreLinkAndWaitsForResume() {
        ActivityController<MainActivity> controller = start();
        MainActivity activity = controller.get();
        View share = adapter(activity).headerView.findViewById(R.id.share);
        share.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // A chooser intent carries the intent it wraps in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Try this keyboard theme: https://play.google.com/store/apps/details?id="
                + activity.getPackageName() + "&referrer=tapk_share", send.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(share.isEnabled());
        // Pausing and then resuming plays the part of returning from the chooser; the button must
        // be enabled again afterwards.
        controller.pause().resume();
        assertTrue(share.isEnabled());
    }

    @Test
    public void agreementLinkOpensThePrivacyPage() throws Exception {
        MainActivity activity = start().get();
        TextView agreement = (TextView) activity.findViewById(R.id.wizard_user_agreement);
        // The text has one newline, so the layout is two lines once it has been measured; until
        // then getLayout() is null.
        waitFor(() -> agreement.getLayout() != null && agreement.getLayout().getLineCount() == 2);
        // the link's line: its start is the link's first character
        float y = agreement.getTotalPaddingTop() + agreement.getLayout().getLineTop(1) + 1;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            long now = SystemClock.uptimeMillis();
            agreement.dispatchTouchEvent(MotionEvent.obtain(now, now, action, agreement.getTotalPaddingLeft(), y, 0));
        }
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());

        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        // The test expects the WebView to be the activity's content view itself, as the first
        // child of android.R.id.content.
        WebView view = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(activity.getString(R.string.privacy_url), shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void storagePermissionGrantRelaunchesDenialAndUnmountedStorageClearTheFlag() throws Exception {
        MainActivity activity = start().get();
        // Waits until AppUtils reports its resources as ready, so that downloadDir exists before
        // it is deleted below.
        waitFor(AppUtils::isResourceReady);
        activity.onRequestPermissionsResult(0, new String[0], new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(AppUtils.hasStoragePermission);

        // File.delete returns true only if the folder existed and was empty, so this also checks
        // the state the earlier steps left behind.
        assertTrue(AppUtils.downloadDir.delete());
        activity.onRequestPermissionsResult(0, new String[0], new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(AppUtils.hasStoragePermission);
        // A grant makes the activity finish itself and start a new MainActivity, which means the
        // app relaunches.
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // With storage reported as removed, a fresh start must show the externalStorageUnreachable
        // toast and clear the flag that the base setup had set.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        start();
        assertEquals(app().getString(R.string.externalStorageUnreachable), ShadowToast.getTextOfLatestToast());
        assertFalse(AppUtils.hasStoragePermission);
    }
}
