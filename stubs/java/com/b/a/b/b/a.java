package com.b.a.b.b;

import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;

/** Shim: Universal Image Loader's base image decoder. */
public final class a extends BaseImageDecoder {
    public a(boolean writeLogs) {
        super(writeLogs);
    }
}
