// Stand-in for AndroidX's fragment view lifecycle owner, under the name the code uses: lives from onCreateView to onDestroyView.
package d1;

import java.util.ArrayList;

public final class v0_2 {
    private final ArrayList<Runnable> onDestroy = new ArrayList<>();
    private boolean destroyed;

    public boolean isDestroyed() {
        return destroyed;
    }

    public void addOnDestroy(Runnable callback) {
        onDestroy.add(callback);
    }

    void destroy() {
        destroyed = true;
        for (Runnable callback : onDestroy) {
            callback.run();
        }
        onDestroy.clear();
    }
}
