// Stand-in for the image-loading library's resource loader / transcoder (kinds 0-2): constructor only.
package loaders;

import android.content.res.Resources;

public final class ResourceFactory {
    /**
     * Keeps none of its arguments.
     */
    public ResourceFactory(Resources resources, int kind) {}
}
