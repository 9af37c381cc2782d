/* Stand-in for the Facebook SDK's app-events logger: activation is kept, nothing is sent. */
package com.facebook.appevents;

import android.content.Context;

public final class AppEventsLogger {
    public static Context activated;

    public static void activateApp(Context context) {
        activated = context;
    }
}
