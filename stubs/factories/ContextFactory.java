// Stand-in for the image-loading library's context model loader factory (kinds 2-5): constructor only.
package factories;

import android.content.Context;

public final class ContextFactory {
    /**
     * Discards both arguments.
     */
    public ContextFactory(Context context, int kind) {}
}
