// Stand-in for the image-loading library's GIF stream decoder: constructor only.
package gif;

import java.util.ArrayList;
import pool.ByteArrayStore;

public final class GifStreamDecoder {
    /**
     * Keeps none of its arguments.
     */
    public GifStreamDecoder(ArrayList parsers, GifBufferDecoder bufferDecoder, ByteArrayStore arrayPool) {}
}
