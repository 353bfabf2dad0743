// Stand-in for AndroidX's ViewBindings, under the name the code uses: view lookup by id.
package t8;

import android.view.View;

public final class b_2 {
    private b_2() {}

    /**
     * Can match the root itself, unlike ViewBindings.findChildViewById, which searches only the
     * root's children.
     */
    public static View g(View root, int id) {
        return root.findViewById(id);
    }
}
