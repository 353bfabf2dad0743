// Stand-in for the image-loading library's platform ImageDecoder bitmap decoder (kinds 0, 1): constructor only.
package bitmap;

public final class ImageDecoderBridge implements h3.j_2 {
    /**
     * Discards the kind.
     */
    public ImageDecoderBridge(int kind) {}
}
