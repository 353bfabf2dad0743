// Stand-in for the image-loading library's resource URI drawable decoder: constructor only.
package drawable;

import android.content.Context;

public final class UriDrawableDecoder {
    /**
     * Discards the context.
     */
    public UriDrawableDecoder(Context context) {}
}
