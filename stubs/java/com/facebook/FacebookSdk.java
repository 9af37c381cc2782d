/* Stand-in for the Facebook SDK's start calls: it keeps what it was told and reaches no network. */
package com.facebook;

import android.content.Context;

import java.util.EnumSet;

public final class FacebookSdk {
    public static Context context;
    public static boolean debug;
    public static final EnumSet<LoggingBehavior> behaviors = EnumSet.noneOf(LoggingBehavior.class);

    /**
     * Unlike the Facebook SDK, it reads no app id from the manifest metadata.
     */
    public static synchronized void sdkInitialize(Context applicationContext) {
        context = applicationContext.getApplicationContext();
    }

    public static void setIsDebugEnabled(boolean enabled) {
        debug = enabled;
    }

    public static void addLoggingBehavior(LoggingBehavior behavior) {
        behaviors.add(behavior);
    }
}
