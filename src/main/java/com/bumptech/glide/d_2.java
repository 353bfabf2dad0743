package com.bumptech.glide;

/** App helpers that the shrinker put under this name. */
public final class d_2 {
    private d_2() {}
}
