// Stand-in for the image-loading library's data rewinder factory (kinds 1, 2): constructor only.
package com.bumptech.glide.load.data;

public final class g_2 {
    /**
     * Discards the kind.
     */
    public g_2(int kind) {}
}
