/*
 * Both helpers wrap a Kotlin function in ObserverAdapter kind 0 and register it through e, with
 * the owner, on a holder. That holder is the given ConfigSource or ConfigLoader's texts.
 */
package app.config;

import app.dialog.ObserverAdapter;

import kotlin.jvm.functions.Function1;

/** Observers of the app config and the UI texts, registered for a view's lifetime. */
public final class ConfigObservers {
    private ConfigObservers() {}

    /** Observes the app config for the view's lifetime. */
    public static void observeConfig(ConfigSource source, d1.v0_2 owner, Function1 fn) {
        source.e(owner, new ObserverAdapter(fn, 0));
    }

    /** Observes the UI texts (a Map) for the view's lifetime. */
    public static void observeTexts(d1.v0_2 owner, Function1 fn) {
        ConfigLoader.INSTANCE.texts.e(owner, new ObserverAdapter(fn, 0));
    }
}
