/*
 * Builds the launcher list from FactoryRegistry and shows screens on demand. A button, or the
 * screen extra at start-up, calls show with a factory's index. show builds a fresh fragment from
 * that factory and commits it. Opening the offline dialog also makes ConfigViewModel restore.
 */
package app;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.netcloud.pro.R;

import java.util.List;

import app.di.ServiceLocator;
import app.dialog.FactoryRegistry;
import app.dialog.OfflineDialogFragment;
import app.viewmodel.ConfigViewModel;

import kotlin.jvm.functions.Function0;

/** The launcher: one button per screen of FactoryRegistry; the Intent extra "screen" opens one at once. */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        LinearLayout screens = findViewById(R.id.screens);
        List factories = FactoryRegistry.factories;
        // Each factory is invoked once here only to label its button with the class name, so every
        // entry builds a fragment that is thrown away.
        for (int i = 0; i < factories.size(); i++) {
            // A copy per pass, so each click listener keeps its own index rather than the loop
            // variable.
            int index = i;
            Button button = new Button(this);
            button.setText(((Function0) factories.get(i)).invoke().getClass().getSimpleName());
            button.setOnClickListener(v -> show(index));
            screens.addView(button);
        }
        // -1 when the extra is absent, so nothing opens; an extra of 2 opens the third factory's
        // screen, and an index past the end throws IndexOutOfBoundsException from the list lookup.
        int screen = getIntent().getIntExtra("screen", -1);
        if (screen >= 0) {
            show(screen);
        }
    }

    /** Dialog screens are added without a container; the others go into the container. */
    public void show(int index) {
        // Every call builds a new fragment, so showing a dialog screen twice adds two fragments
        // under the same tag.
        Fragment fragment = (Fragment) ((Function0) FactoryRegistry.factories.get(index)).invoke();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (fragment.getClass().getSimpleName().endsWith("DialogFragment")) {
            // The tag is "screen" plus the index, e.g. "screen3" for index 3.
            transaction.add(fragment, "screen" + index);
        } else {
            transaction.replace(R.id.container, fragment);
        }
        transaction.commit();
        // commit only schedules the transaction, so restore runs before the offline fragment is
        // attached.
        if (fragment instanceof OfflineDialogFragment) {
            ((ConfigViewModel) ServiceLocator.of(this).get(null, ConfigViewModel.class, null)).restore();
        }
    }
}
