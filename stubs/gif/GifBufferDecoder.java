// Stand-in for the image-loading library's GIF byte-buffer decoder: constructor only.
package gif;

import android.content.Context;
import java.util.ArrayList;
import pool.BitmapStore;
import pool.ByteArrayStore;

public final class GifBufferDecoder {
    /**
     * Keeps none of its arguments.
     */
    public GifBufferDecoder(Context context, ArrayList parsers, BitmapStore bitmapPool, ByteArrayStore arrayPool) {}
}
