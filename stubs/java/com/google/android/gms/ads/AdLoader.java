/*
 * Stand-in for the AdMob native ad loader: no ad network. It answers one plain placeholder
 * native ad on a later main-looper turn, unless destroyed first.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdLoader {
    public String headline;
    public String body;
    public View registeredView;
    private boolean destroyed;
    private final AdListener listener;

    /**
     * Unlike AdMob, whose AdLoader is built through AdLoader.Builder with a context and ad unit
     * id, this one takes only a listener.
     */
    public AdLoader(AdListener adListener) {
        listener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) {
                headline = "Placeholder ad";
                body = "A placeholder native ad";
                listener.onAdLoaded();
            }
        });
    }

    public void registerView(View view) {
        registeredView = view;
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
