package com.google.android.gms.internal.measurement;

/** App helpers that the shrinker put under this name. */
public final class z3_2 {
    private z3_2() {}
}
