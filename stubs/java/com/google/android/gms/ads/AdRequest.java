/* Stand-in for the AdMob SDK's ad request. */
package com.google.android.gms.ads;

public final class AdRequest {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    /**
     * The builder has no targeting or test-device setters, unlike AdMob's.
     */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
