/*
 * Called through ActionButtonController.tell after a download ends or fails.
 */
package theme.typany.com.themepkg.actionbutton;

/**
 * Told on the main thread when a download has ended, with a short message.
 */
public interface StateListener {
    void reset(String msg);
}
