package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** View helpers: visibility and a click action. */
public final class Views {
    private Views() {}

    public static void setVisible(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public static void onClick(View view, Function0 action) {
        view.setOnClickListener(v -> action.invoke());
    }
}
