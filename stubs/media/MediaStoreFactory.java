// Stand-in for the image-loading library's MediaStore model loader factory: constructor only.
package media;

import android.content.Context;

public final class MediaStoreFactory {
    /**
     * Keeps none of its arguments.
     */
    public MediaStoreFactory(Context context, Class dataClass) {}
}
