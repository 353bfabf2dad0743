// Stand-in for the image-loading library's bitmap encoder: constructor only.
package bitmap;

import pool.ByteArrayStore;

public final class BitmapWriter {
    /**
     * Discards the pool.
     */
    public BitmapWriter(ByteArrayStore arrayPool) {}
}
