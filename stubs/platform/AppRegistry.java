// Stand-in for the dependency-injection application component registry: components keyed by entry-point class.
package platform;

import java.util.Map;

public final class AppRegistry {
    public static AppRegistry instance;
    public final Map components;

    public AppRegistry(Map components) {
        this.components = components;
    }

    public static AppRegistry getInstance() {
        if (instance == null) {
            throw new IllegalStateException("AppRegistry is not initialized");
        }
        return instance;
    }

    public Object get(Class entryPoint) {
        return components.get(entryPoint);
    }
}
