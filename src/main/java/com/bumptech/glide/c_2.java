package com.bumptech.glide;

/** App helpers that the shrinker put under this name. */
public final class c_2 {
    private c_2() {}
}
