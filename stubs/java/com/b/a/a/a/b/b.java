package com.b.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

/** Shim: Universal Image Loader's hash-code file name generator. */
public final class b extends HashCodeFileNameGenerator {
}
