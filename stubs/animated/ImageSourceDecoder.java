// Stand-in for the image-loading library's animated image source decoder: constructor only.
package animated;

import java.util.ArrayList;
import pool.ByteArrayStore;

public final class ImageSourceDecoder {
    /**
     * Keeps none of its arguments.
     */
    public ImageSourceDecoder(ArrayList parsers, int kind, ByteArrayStore arrayPool) {}
}
