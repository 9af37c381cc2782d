package com.b.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

/** Shim: Universal Image Loader's MD5 file name generator. */
public final class c extends Md5FileNameGenerator {
}
