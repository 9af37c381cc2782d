/*
 * Names the event strings that are queued and sent; none contains a comma, which the comma-joined
 * queue needs.
 */
package theme.typany.com.themepkg.Utils;

/**
 * Usage events sent to the theme server.
 */
public final class PingbackEvents {
    public static final String NOT_INSTALLED_LAUNCH = "not_installed_launch";
    public static final String STATE_INSTALLED = "state_installed";
    public static final String STATE_NOT_INSTALLED = "state_not_installed";
    public static final String SHARE_CLICK = "share_click";
}
