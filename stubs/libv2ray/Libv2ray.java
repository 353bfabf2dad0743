// Stand-in for the Xray core binding's entry class libv2ray.Libv2ray (a native library): environment and controller factory.
package libv2ray;

public final class Libv2ray {
    private static String assetPath;
    private static String key;

    private Libv2ray() {}

    /**
     * Stores both and never reads them.
     */
    public static void initCoreEnv(String assets, String deviceKey) {
        assetPath = assets;
        key = deviceKey;
    }

    public static CoreController newCoreController(CoreCallbackHandler handler) {
        return new CoreController(handler);
    }
}
