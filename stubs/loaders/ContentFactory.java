// Stand-in for the image-loading library's content URI loader factory (kinds 0-2): keeps only its MediaStore flag.
package loaders;

import android.content.ContentResolver;

public final class ContentFactory {
    public final boolean useMediaStore;

    public ContentFactory(ContentResolver resolver, boolean useMediaStore, int kind) {
        // Discards the resolver and the kind.
        this.useMediaStore = useMediaStore;
    }
}
