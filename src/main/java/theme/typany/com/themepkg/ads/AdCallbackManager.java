/*
 * A single shared slot for the Runnable that NativeAdManager runs after its native ad loads; null
 * means none.
 */
package theme.typany.com.themepkg.ads;

/**
 * Holds the callback that is run when the native ad has loaded.
 */
public final class AdCallbackManager {
    private static final AdCallbackManager INSTANCE = new AdCallbackManager();

    public Runnable callback;

    public static AdCallbackManager getInstance() {
        return INSTANCE;
    }
}
