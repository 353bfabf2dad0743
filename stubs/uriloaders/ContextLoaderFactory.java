// Stand-in for the image-loading library's context URI loader factory (kinds 1-4): constructor only.
package uriloaders;

import android.content.Context;

public final class ContextLoaderFactory {
    public ContextLoaderFactory(Context context, int kind) {}
}
