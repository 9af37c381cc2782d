/* Shim: Universal Image Loader's MD5 file name generator. */
package com.b.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

public final class c extends Md5FileNameGenerator {
}
