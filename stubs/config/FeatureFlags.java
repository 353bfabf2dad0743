// Stand-in for the image-loading library's experiments set: enabled flags keyed by class.
package config;

import java.util.Map;

public final class FeatureFlags {
    public final Map flags;

    public FeatureFlags(Map flags) {
        this.flags = flags;
    }
}
