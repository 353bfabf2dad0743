// Stand-in for the image-loading library's byte-buffer / file-descriptor bitmap decoder (kinds 0, 1): constructor only.
package bitmap;

public final class BitmapSourceDecoder implements h3.j_2 {
    /**
     * Keeps none of its arguments.
     */
    public BitmapSourceDecoder(q3.p_2 downsampler, int kind) {}
}
