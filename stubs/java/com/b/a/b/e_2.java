/* Shim: Universal Image Loader's display options builder. */
package com.b.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public final class e_2 extends DisplayImageOptions.Builder {
    public DisplayImageOptions a() {
        return build();
    }
}
