/* Shim: Universal Image Loader's configuration, built from the fields of i. */
package com.b.a.b;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public final class g_2 {
    final ImageLoaderConfiguration configuration;

    public g_2(i fields, byte unused) {
        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(fields.b)
                .taskExecutor(fields.c).taskExecutorForCachedImages(fields.d)
                .memoryCache(fields.o).diskCache(fields.p).imageDownloader(fields.r)
                .imageDecoder(fields.s).defaultDisplayImageOptions(fields.t);
        if (fields.u) {
            builder.writeDebugLogs();
        }
        configuration = builder.build();
    }
}
