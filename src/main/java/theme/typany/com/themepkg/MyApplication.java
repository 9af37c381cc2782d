/*
 * Runs at process startup: initializes the Mobile Ads SDK with the app ID, then the Facebook SDK
 * with debug output and app-event logging, and reports app activation. The static sFacebookInited
 * flag makes later initFacebook calls do nothing.
 */
package theme.typany.com.themepkg;

import android.app.Application;
import android.content.Context;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.MobileAds;

public class MyApplication extends Application {

    private static boolean sFacebookInited = false;

    public void initFacebook(Context context) {
        if (!sFacebookInited) {
            sFacebookInited = true;
            FacebookSdk.sdkInitialize(context);
            FacebookSdk.setIsDebugEnabled(true);
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
            AppEventsLogger.activateApp(context);
        }
    }

    private void initAdmobAds() {
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        initAdmobAds();
        initFacebook(this);

    }
}
