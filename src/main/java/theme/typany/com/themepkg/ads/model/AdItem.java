/*
 * Carries a native ad's platform, title and body text to the view builders.
 */
package theme.typany.com.themepkg.ads.model;

/**
 * A loaded native ad: the platform that served it ("ADMOB", "FACEBOOK" or "MOB_VISTA") and its text.
 */
public class AdItem {
    public String platform;
    public String title;
    public String body;
}
