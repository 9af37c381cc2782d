/* Shim: Universal Image Loader's configuration builder fields under the shortened name; g_2 builds the real configuration from them. */
package com.b.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.decode.ImageDecoder;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.concurrent.Executor;

public final class i {
    public final Context b;
    public Executor c;
    public Executor d;
    public Executor e;
    public boolean f;
    public boolean g;
    public int h_2 = 3;
    public int i = 3;
    public boolean j;
    public int k = com.b.a.b.a.h.a;
    public int l;
    public long m;
    public int n;
    public MemoryCache o;
    public DiskCache p;
    public FileNameGenerator q;
    public ImageDownloader r;
    public ImageDecoder s;
    public DisplayImageOptions t;
    public boolean u;

    public i(Context context) {
        b = context.getApplicationContext();
    }
}
