// Stand-in for the image-loading library's GIF to bytes transcoder: constructor only.
package bytes;

public final class GifToBytes {
    /**
     * Discards the kind.
     */
    public GifToBytes(int kind) {}
}
