// Stand-in for the image-loading library's GIF frame to bitmap decoder: constructor only.
package bitmap;

import pool.BitmapStore;

public final class FrameBitmapDecoder {
    /**
     * Discards the pool.
     */
    public FrameBitmapDecoder(BitmapStore bitmapPool) {}
}
