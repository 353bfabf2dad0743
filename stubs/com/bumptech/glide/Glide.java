// Stand-in for the image-loading library's Glide: holds the pools and the context the registry is built from.
package com.bumptech.glide;

import pool.BitmapStore;
import pool.ByteArrayStore;

public final class Glide {
    public final BitmapStore k;
    public final ByteArrayStore n;
    public final GlideContext m;

    public Glide(BitmapStore bitmapPool, ByteArrayStore arrayPool, GlideContext context) {
        this.k = bitmapPool;
        this.n = arrayPool;
        this.m = context;
    }
}
