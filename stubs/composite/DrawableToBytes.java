// Stand-in for the image-loading library's drawable to bytes transcoder: constructor only.
package composite;

import bytes.GifToBytes;
import pool.BitmapStore;
import transcode.BitmapToBytes;

public final class DrawableToBytes {
    /**
     * Keeps none of its arguments.
     */
    public DrawableToBytes(BitmapStore bitmapPool, BitmapToBytes bitmapBytes, GifToBytes gifBytes, int kind) {}
}
