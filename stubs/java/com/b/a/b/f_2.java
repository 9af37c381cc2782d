/* Shim: Universal Image Loader's ImageLoader under the shortened name: a() the instance, a(g_2) init. */
package com.b.a.b;

import com.nostra13.universalimageloader.core.ImageLoader;

public final class f_2 extends ImageLoader {
    private static f_2 instance;

    public static synchronized f_2 a() {
        if (instance == null) {
            instance = new f_2();
        }
        return instance;
    }

    public void a(g_2 configuration) {
        init(configuration.configuration);
    }
}
