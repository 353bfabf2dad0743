/*
 * Wraps a DialogBinding in a title-less dialog whose transparent window lets the layout's own
 * background show. Buttons are wired from outside: setPrimaryAction reveals and hooks the primary
 * button, and text fills views from the UI texts map.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import java.util.Map;

import app.databinding.DialogBinding;

/** A borderless dialog over a DialogBinding; its icon closes it. */
public final class ActionDialog extends Dialog {
    public final DialogBinding binding;

    public ActionDialog(Context context, DialogBinding binding) {
        super(context);
        this.binding = binding;
        // Must precede setContentView; Android throws when a window feature is requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(binding.root);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // cancel runs any cancel listener, then dismisses.
        binding.icon.setOnClickListener(v -> cancel());
    }

    public void showContent() {
        show();
    }

    public void setPrimaryAction(View.OnClickListener listener) {
        binding.primaryButton.setVisibility(View.VISIBLE);
        binding.primaryButton.setOnClickListener(listener);
    }

    /** Sets the UI text named key from the texts map, if it holds one. */
    static void text(TextView view, Object texts, String key) {
        // texts must be a Map; a missing key leaves the view's current text.
        Object text = ((Map) texts).get(key);
        if (text != null) {
            view.setText(text.toString());
        }
    }
}
