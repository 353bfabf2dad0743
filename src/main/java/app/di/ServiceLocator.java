/*
 * Keeps one static locator whose bindings map a class to its instance. of returns that one locator
 * to every caller, and get fails fast when a class was never registered.
 */
package app.di;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The app's one service locator. */
public final class ServiceLocator {
    /**
     * Built with the class, so of always returns the same non-null locator.
     */
    private static final ServiceLocator LOCATOR = new ServiceLocator();
    /** The app-wide single instance of each class, registered at start-up. */
    public final Map<Class, Object> bindings = new ConcurrentHashMap<>();

    private ServiceLocator() {}

    public static ServiceLocator of(Object owner) {
        return LOCATOR;
    }

    public Object get(Object qualifier, Class type, Object params) {
        Object instance = bindings.get(type);
        // For example, asking for InfoViewModel before App.onCreate has registered it throws here;
        // a ConcurrentHashMap also refuses null keys and values on put.
        if (instance == null) {
            throw new IllegalStateException("No definition found for " + type.getName());
        }
        return instance;
    }
}
