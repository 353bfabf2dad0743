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

import app.dialog.*;

/** Jobs S12 (screen registry) and S13 (the app's start). The README's start command runs this class. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static final Class[] SCREENS = {CompactDialogFragment.class, InfoDialogFragment.class, InfoDialogFragment.class,
            PreviewDialogFragment.class, VoiceDialogFragment.class, OfflineDialogFragment.class, ConfigDialogFragment.class,
            LogFragment.class, WizardFragment.class, LocationDialogFragment.class, SettingsFragment.class, WizardFragment.class};

    @Test
    public void registryBuildsNewFragmentsInOrder() {
        List factories = FactoryRegistry.factories;
        assertEquals(12, factories.size());
        for (int i = 0; i < 12; i++) {
            bd.a_2 factory = (bd.a_2) factories.get(i);
            Object fragment = factory.a();
            assertEquals(SCREENS[i], fragment.getClass());
            assertNotSame(fragment, factory.a());
        }
    }

    @Test
    public void launcherListsAndOpensEachScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout screens = activity.findViewById(R.id.screens);
        assertEquals(12, screens.getChildCount());
        Dialog last = null;
        for (int i = 0; i < 12; i++) {
            Button button = (Button) screens.getChildAt(i);
            assertEquals(SCREENS[i].getSimpleName(), button.getText().toString());
            button.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            if (SCREENS[i].getSimpleName().endsWith("DialogFragment")) {
                assertNotSame(last, last = ShadowDialog.getLatestDialog());
            } else {
                assertEquals(SCREENS[i], activity.getFragmentManager().findFragmentById(R.id.container).getClass());
            }
        }
        MainActivity direct = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("screen", 3)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(direct.getFragmentManager().findFragmentByTag("screen3").isAdded());
    }
}
