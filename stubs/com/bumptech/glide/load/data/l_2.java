// Stand-in for the image-loading library's input-stream rewinder factory: constructor only.
package com.bumptech.glide.load.data;

import pool.ByteArrayStore;

public final class l_2 {
    /**
     * Discards the pool.
     */
    public l_2(ByteArrayStore arrayPool) {}
}
