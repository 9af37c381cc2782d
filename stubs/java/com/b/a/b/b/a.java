/* Shim: Universal Image Loader's base image decoder. */
package com.b.a.b.b;

import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;

public final class a extends BaseImageDecoder {
    public a(boolean writeLogs) {
        super(writeLogs);
    }
}
