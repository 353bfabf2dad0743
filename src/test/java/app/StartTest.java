/*
 * Robolectric tests of the screen registry and MainActivity's launcher. The registry holds twelve
 * factories, each building a new instance of the class at the same index of SCREENS. The launcher
 * shows one button per screen, labelled with its simple class name. Dialog screens open a new
 * dialog, the others replace the container, and a screen extra opens that screen at start under
 * the tag screen plus its number.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;

import com.netcloud.pro.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.bridge.BridgeHost;
import app.dialog.*;

import kotlin.jvm.functions.Function0;

/** The screen registry and the app's start (the README's start command). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Order matters: a screen's number is its index here, and InfoDialogFragment sits at both 1
     * and 2.
     */
    static final Class[] SCREENS = {CompactDialogFragment.class, InfoDialogFragment.class, InfoDialogFragment.class,
            PreviewDialogFragment.class, VoiceDialogFragment.class, OfflineDialogFragment.class, ConfigDialogFragment.class,
            LogFragment.class, WizardFragment.class, LocationDialogFragment.class, SettingsFragment.class, BridgeHost.class};

    @Test
    public void registryBuildsNewFragmentsInOrder() {
        List factories = FactoryRegistry.factories;
        assertEquals(12, factories.size());
        for (int i = 0; i < 12; i++) {
            Function0 factory = (Function0) factories.get(i);
            assertEquals(SCREENS[i], factory.invoke().getClass());
            // Two calls must give two objects, so a factory never hands back a cached fragment.
            assertNotSame(factory.invoke(), factory.invoke());
        }
    }

    @Test
    public void launcherListsAndOpensEachScreen() {
        var activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout screens = activity.findViewById(R.id.screens);
        assertEquals(12, screens.getChildCount());
        Dialog last = null;
        for (int i = 0; i < 12; i++) {
            Button b = (Button) screens.getChildAt(i);
            assertEquals(SCREENS[i].getSimpleName(), b.getText().toString());
            b.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            if (SCREENS[i].getSimpleName().endsWith("DialogFragment")) {
                // last is reassigned inside the call, so each click must produce a dialog other
                // than the previous one.
                assertNotSame(last, last = ShadowDialog.getLatestDialog());
            } else {
                assertEquals(SCREENS[i], activity.getFragmentManager().findFragmentById(R.id.container).getClass());
            }
        }
        // Screen 3 is PreviewDialogFragment, expected under the tag screen3.
        var direct = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("screen", 3)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(direct.getFragmentManager().findFragmentByTag("screen3").isAdded());
    }
}
