package com.google.android.gms.internal.measurement;

/** App helpers that the shrinker put under this name. */
public final class d5_2 {
    private d5_2() {}
}
