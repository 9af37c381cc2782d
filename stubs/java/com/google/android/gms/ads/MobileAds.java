/* Stand-in for the AdMob SDK's start: it keeps the app id and reaches no network. */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static String appId;

    public static void initialize(Context context, String applicationId) {
        appId = applicationId;
    }
}
