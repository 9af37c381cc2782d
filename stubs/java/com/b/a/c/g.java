/* Shim: Universal Image Loader's fuzzy memory cache key comparator. */
package com.b.a.c;

import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.util.Comparator;

public final class g implements Comparator<String> {
    private final Comparator<String> keys = MemoryCacheUtils.createFuzzyKeyComparator();

    @Override
    public int compare(String first, String second) {
        return keys.compare(first, second);
    }
}
