package theme.typany.com.themepkg;

import android.support.v7.widget.cy;

/**
 * Spans are counted against the two-column GridLayoutManager in loadOnLineThemeList.
 */
final class HeaderSpanSizeLookup extends cy {
    final MainActivity activity;

    HeaderSpanSizeLookup(MainActivity ma) {
        super();
        this.activity = ma;
    }

    // the header at position 0 spans both columns
    @Override
    public final int a(int i) {
        return (i == 0) ? 2 : 1;
    }
}
