/*
 * Declares an empty type with no fields or behaviour.
 */
package theme.typany.com.themepkg.UI;

public class RecyclerHeader {
}
