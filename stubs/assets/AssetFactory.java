// Stand-in for the image-loading library's asset / URL model loader factory (kinds 17, 21): constructor only.
package assets;

public final class AssetFactory {
    /**
     * Discards both arguments.
     */
    public AssetFactory(int kind, Object source) {}
}
