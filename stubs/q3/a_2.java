// Stand-in for the image-loading library's wrapping decoder (stream, drawable-to-bitmap, BitmapDrawable): constructor only.
package q3;

import android.content.res.Resources;

public final class a_2 implements h3.j_2 {
    /**
     * Keeps none of its arguments.
     */
    public a_2(Object decoder, int kind, Object pool) {}
    public a_2(Resources resources, Object decoder) {}
}
