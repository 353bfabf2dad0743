// Stand-in for a click binding under its shrunk name.
package nc;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class i {
    private i() {}

    public static void y(View view, Function0 action) {
        view.setOnClickListener(v -> action.invoke());
    }
}
