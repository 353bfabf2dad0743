package com.google.android.gms.internal.measurement;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

/** App helpers: the device id, and hiding (v) and tinting (w) views. */
public final class d5_2 {
    /** The device id, set at start-up. */
    public static String b;

    private d5_2() {}

    public static void v(View view) {
        view.setVisibility(View.GONE);
    }

    public static void w(ImageView view, int color) {
        view.setImageTintList(ColorStateList.valueOf(color));
    }
}
