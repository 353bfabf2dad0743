// Stand-in for the image-loading library's file model loader factory: constructor only.
package loaders;

public final class FileLoaderFactory {
    /**
     * Discards the opener.
     */
    public FileLoaderFactory(BuiltinFactory opener) {}
}
