/* Shim: Universal Image Loader's task processing orders as ints. */
package com.b.a.b.a;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public final class h {
    public static final int a = QueueProcessingType.FIFO.ordinal();
    public static final int b = QueueProcessingType.LIFO.ordinal();
}
