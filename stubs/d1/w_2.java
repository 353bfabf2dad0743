// Stand-in for AndroidX's Fragment, under the name the code uses, hosted by the platform's android.app.Fragment.
package d1;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class w_2 extends Fragment {
    public boolean M;
    public final ArrayList<e.c_2> permissionLaunchers = new ArrayList<>();
    private v0_2 viewOwner;

    public View y(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void H(View view) {}

    public void A() {
        M = true;
    }

    public void z() {
        M = true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        viewOwner = new v0_2();
        return y(inflater, container);
    }

    @Override
    public final void onViewCreated(View view, Bundle state) {
        super.onViewCreated(view, state);
        H(view);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        viewOwner.destroy();
        A();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        z();
    }

    @Override
    public void onRequestPermissionsResult(int code, String[] permissions, int[] results) {
        // Request code is launcher index plus one; permission names are ignored.
        permissionLaunchers.get(code - 1).onResult(results);
    }

    /**
     * Returns null before the first onCreateView and the destroyed owner afterwards, where
     * AndroidX throws IllegalStateException whenever the view is null.
     */
    public final v0_2 p() {
        return viewOwner;
    }

    public final Context L() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final Activity K() {
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public final Context m() {
        return getContext();
    }
}
