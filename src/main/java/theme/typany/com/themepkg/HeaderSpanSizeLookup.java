/*
 * Gives adapter position 0 two spans and every other position one, so the header fills a whole row
 * of the two-column theme grid.
 */
package theme.typany.com.themepkg;

import android.support.v7.widget.GridLayoutManager;

final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final MainActivity activity;

    HeaderSpanSizeLookup(MainActivity ma) {
        super();
        this.activity = ma;
    }

    // the header at position 0 spans both columns
    @Override
    public final int getSpanSize(int i) {
        return (i == 0) ? 2 : 1;
    }
}
