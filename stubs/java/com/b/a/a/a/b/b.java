/* Shim: Universal Image Loader's hash-code file name generator. */
package com.b.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

public final class b extends HashCodeFileNameGenerator {
}
