// Stand-in for the image-loading library's built-in model loader / encoder factories (kinds 0-14): constructor only.
package loaders;

public final class BuiltinFactory {
    public static final BuiltinFactory IDENTITY = new BuiltinFactory(0);

    /**
     * The kind is discarded.
     */
    public BuiltinFactory(int kind) {}
}
