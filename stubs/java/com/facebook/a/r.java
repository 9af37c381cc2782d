package com.facebook.a;

import android.content.Context;

/** Stand-in for the Facebook SDK's app-events logger: activation is kept, nothing is sent. */
public final class r {
    public static Context activated;

    public static void a(Context context) {
        activated = context;
    }
}
