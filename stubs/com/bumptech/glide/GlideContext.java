// Stand-in for the image-loading library's GlideContext: a context wrapper carrying the experiments.
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import config.FeatureFlags;

public final class GlideContext extends ContextWrapper {
    public final FeatureFlags h;

    /**
     * Holds no other library settings.
     */
    public GlideContext(Context base, FeatureFlags experiments) {
        super(base);
        this.h = experiments;
    }
}
