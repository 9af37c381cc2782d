/*
 * Lets AdMobManager report a status change; callers read status themselves.
 */
package theme.typany.com.themepkg.ads;

/**
 * Told when an ad manager's status changes.
 */
public interface AdStateListener {
    void onStateChanged();
}
