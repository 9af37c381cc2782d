/* Shim: Universal Image Loader's log; c(msg) is a warning. */
package com.b.a.c;

import com.nostra13.universalimageloader.utils.L;

public final class e {
    public static void c(String message) {
        L.w(message);
    }
}
