/*
 * Holds one theme entry's text fields and sort order; equality and hashing both depend only on
 * key, so hash-based collections treat same-key items as one.
 */
package theme.typany.com.themepkg.d;

public final class ThemeItem {
    public String category;
    public String label;
    public String title;
    public String description;
    public int sortOrder;
    public String key;

    @Override
    public final String toString() {
        return title + " " + key;
    }

    // Items are identified by their key alone.
    @Override
    public final int hashCode() {
        // The key must be set before hashing or comparing, since a null key throws
        // NullPointerException here and in equals.
        return key.hashCode();
    }

    @Override
    public final boolean equals(final Object obj) {
        return obj instanceof ThemeItem && key.equals(((ThemeItem) obj).key);
    }
}
