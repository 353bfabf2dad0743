// Stand-in for Kotlin's collection and view helpers under their shrunk name: listOf, and a click binding.
package nc;

import android.view.View;

import bd.a_2;

import java.util.Arrays;
import java.util.List;

public final class i {
    private i() {}

    public static List a(Object[] items) {
        return Arrays.asList(items);
    }

    public static void y(View view, a_2 action) {
        view.setOnClickListener(v -> action.a());
    }
}
