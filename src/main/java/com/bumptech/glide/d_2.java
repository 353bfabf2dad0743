package com.bumptech.glide;

import android.view.View;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** App helpers that the shrinker put under this name; an instance is the app's one service locator. */
public final class d_2 {
    private static final d_2 LOCATOR = new d_2();
    /** The app-wide single instance of each class, registered at start-up. */
    public final Map<Class, Object> bindings = new ConcurrentHashMap<>();

    private d_2() {}

    public static d_2 i(Object owner) {
        return LOCATOR;
    }

    public Object a(Object qualifier, Class type, Object params) {
        Object instance = bindings.get(type);
        if (instance == null) {
            throw new IllegalStateException("No definition found for " + type.getName());
        }
        return instance;
    }

    public static void q(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
