/*
 * Shared Robolectric base for the app's tests: setUpDevice runs before every test method, and the
 * static helpers then shape the device (network, keyboard install), launch MainActivity and poll
 * for asynchronous results. The server is kept in a static field, so one ThemeServer and its
 * JVM-wide proxy settings serve every test class in the run. Only its recorded requests and canned
 * answers are reset for each test.
 */
package theme.typany.com.themepkg;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import iphone.xr.ios.cool.best.h8000000857.R;
import themeserver.ThemeServer;
import theme.typany.com.themepkg.Utils.AppUtils;
import theme.typany.com.themepkg.Utils.PingbackSender;
import theme.typany.com.themepkg.ads.NativeAdManager;
import theme.typany.com.themepkg.adapter.SuggestSkinAdapter;

/** Starts the theme server stand-in once, and gives each test a mounted storage and fresh singletons. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Created lazily once; a second server would bind a new loopback port and repoint
     * http.proxyPort.
     */
    static ThemeServer server;

    @Before
    public void setUpDevice() throws Exception {
        if (server == null) {
            server = ThemeServer.start();
        }
        // Clearing both collections keeps one test's recorded requests and answer() overrides from
        // leaking into the next test's assertions.
        server.requests.clear();
        server.answers.clear();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Reset to true every time because the permission test leaves it false.
        AppUtils.hasStoragePermission = true;
        // Nulls each class's private static instance field through reflection, so no state held by
        // an earlier test's instance carries over; getDeclaredField throws NoSuchFieldException if
        // that field is renamed, which fails every test.
        for (Class<?> singleton : new Class<?>[]{PingbackSender.class, NativeAdManager.class}) {
            java.lang.reflect.Field instance = singleton.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Online is a connected Wi-Fi NetworkInfo; offline is no active network at all (null),
        // which the stub AdView also treats as not connected.
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Installs the keyboard app; with canApply its apply-theme activity resolves too. */
    static void installKeyboard(boolean canApply) {
        PackageInfo keyboard = new PackageInfo();
        // The package name comes from R.string.keyboard_package, so it matches whatever name the
        // app itself looks up.
        keyboard.packageName = app().getString(R.string.keyboard_package);
        shadowOf(app().getPackageManager()).installPackage(keyboard);
        if (canApply) {
            AppUtils.init(app());
            ResolveInfo applyActivity = new ResolveInfo();
            applyActivity.activityInfo = new ActivityInfo();
            applyActivity.activityInfo.packageName = keyboard.packageName;
            applyActivity.activityInfo.name = "ApplyThemeActivity";
            // The ResolveInfo is registered for exactly the intent AppUtils builds, so the package
            // manager resolves that intent to the keyboard's activity.
            shadowOf(app().getPackageManager()).addResolveInfoForIntent(AppUtils.getApplyThemeIntent(), applyActivity);
        }
    }

    static ActivityController<MainActivity> start() {
        // setup() drives the activity through create, start, postCreate, resume and visible before
        // returning the controller.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    static SuggestSkinAdapter adapter(MainActivity activity) {
        return (SuggestSkinAdapter) ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter();
    }

    /** Runs the main looper until the condition holds, for ten seconds at the most. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Wall-clock deadline of 10000 ms; each round advances the main looper by 20 ms and also
        // sleeps 20 ms, so background threads such as server calls get time to post their results.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // The condition is checked once more after the loop, so one that turned true on the last
        // round passes, while a timeout fails with this message.
        assertTrue("condition not met in time", condition.getAsBoolean());
    }
}
