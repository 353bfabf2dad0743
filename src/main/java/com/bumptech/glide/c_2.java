package com.bumptech.glide;

import android.view.View;

import java.util.Arrays;
import java.util.List;

import app.databinding.PanelBinding;
import app.dialog.PanelItemViews;
import app.settings.PanelState;

/**
 * Settings panel helpers: its rows (C) and their filling from a PanelState (E). The class also serves as an
 * image-loading experiment key in AppUtils.buildRegistry.
 */
public final class c_2 {
    private c_2() {}

    /** The panel's item rows, top to bottom. */
    public static List C(PanelBinding binding) {
        return Arrays.asList(binding.item1, binding.item2, binding.item3);
    }

    /** Shows the title and one row per state row; rows without a state row are hidden. */
    public static void E(PanelBinding binding, PanelState state) {
        binding.title.setText(state.title);
        List<PanelItemViews> items = C(binding);
        for (int i = 0; i < items.size(); i++) {
            PanelItemViews item = items.get(i);
            boolean present = i < state.rows.size();
            item.card.setVisibility(present ? View.VISIBLE : View.GONE);
            if (present) {
                item.label.setText(state.rows.get(i)[0]);
                item.value.setText(state.rows.get(i)[1]);
            }
        }
    }
}
