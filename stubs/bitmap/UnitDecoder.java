// Stand-in for the image-loading library's pass-through decoder (kinds 0-2): constructor only.
package bitmap;

public final class UnitDecoder {
    /**
     * Discards the kind.
     */
    public UnitDecoder(int kind) {}
}
