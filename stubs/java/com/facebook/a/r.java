/* Stand-in for the Facebook SDK's app-events logger: activation is kept, nothing is sent. */
package com.facebook.a;

import android.content.Context;

public final class r {
    public static Context activated;

    public static void a(Context context) {
        activated = context;
    }
}
