package com.google.android.gms.internal.measurement;

import app.config.ConfigLoader;
import app.config.ConfigSource;
import app.dialog.ObserverAdapter;

import kotlin.jvm.functions.Function1;

/** App helpers that the shrinker put under this name. */
public final class z3_2 {
    private z3_2() {}

    /** Observes the app config for the view's lifetime. */
    public static void r(ConfigSource source, d1.v0_2 owner, Function1 fn) {
        source.e(owner, new ObserverAdapter(fn, 0));
    }

    /** Observes the UI texts (a Map) for the view's lifetime. */
    public static void q(d1.v0_2 owner, Function1 fn) {
        ConfigLoader.INSTANCE.texts.e(owner, new ObserverAdapter(fn, 0));
    }
}
