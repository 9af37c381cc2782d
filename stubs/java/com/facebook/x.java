/* Stand-in for the Facebook SDK's start calls: it keeps what it was told and reaches no network. */
package com.facebook;

import android.content.Context;

import java.util.EnumSet;

public final class x {
    public static Context context;
    public static boolean debug;
    public static final EnumSet<ax> behaviors = EnumSet.noneOf(ax.class);

    public static synchronized void a(Context applicationContext) {
        context = applicationContext.getApplicationContext();
    }

    public static void c() {
        debug = true;
    }

    public static void a(ax behavior) {
        behaviors.add(behavior);
    }
}
