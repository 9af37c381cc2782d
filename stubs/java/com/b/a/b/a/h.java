package com.b.a.b.a;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

/** Shim: Universal Image Loader's task processing orders as ints. */
public final class h {
    public static final int a = QueueProcessingType.FIFO.ordinal();
    public static final int b = QueueProcessingType.LIFO.ordinal();
}
