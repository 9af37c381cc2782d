/* Shim: Universal Image Loader's LRU memory cache. */
package com.b.a.a.b.a;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;

public final class b extends LruMemoryCache {
    public b(int maxSize) {
        super(maxSize);
    }
}
