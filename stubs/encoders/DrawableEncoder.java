// Stand-in for the image-loading library's BitmapDrawable encoder: constructor only.
package encoders;

import bitmap.BitmapWriter;
import pool.BitmapStore;

public final class DrawableEncoder {
    /**
     * Keeps none of its arguments.
     */
    public DrawableEncoder(BitmapStore bitmapPool, int kind, BitmapWriter encoder) {}
}
