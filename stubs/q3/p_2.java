// Stand-in for the image-loading library's downsampler: constructor only.
package q3;

import android.util.DisplayMetrics;
import java.util.ArrayList;
import pool.BitmapStore;
import pool.ByteArrayStore;

public final class p_2 {
    /**
     * Keeps none of its arguments.
     */
    public p_2(ArrayList parsers, DisplayMetrics metrics, BitmapStore bitmapPool, ByteArrayStore arrayPool) {}
}
