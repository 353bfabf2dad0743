// Stand-in for the image-loading library's video frame bitmap decoder: constructor only.
package bitmap;

import pool.BitmapStore;

public final class VideoFrameDecoder {
    /**
     * Keeps none of its arguments.
     */
    public VideoFrameDecoder(BitmapStore bitmapPool, Object source) {}
}
