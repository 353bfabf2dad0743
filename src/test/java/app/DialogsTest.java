/*
 * Robolectric tests that attach dialog fragments to a freshly built MainActivity under a tag and
 * without a container. They then drive the fragments through the view models from the service
 * locator and the shared ConfigRepository. drain lets background work finish and idles the main
 * looper, so whatever that work posted has run. The tests cover showing and hiding on events,
 * restore state, HTML text, config colours and flags, and fragments whose binding or dialog has
 * been set to null.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import java.util.Map;
import java.util.concurrent.Semaphore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.background.BackgroundExecutor;
import app.config.AppConfig;
import app.config.ConfigRepository;
import app.di.ServiceLocator;
import app.dialog.*;
import app.viewmodel.*;

import kotlin.jvm.internal.Ref;

/** The dialogs and their theming, added without a container to the app's activity. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    MainActivity activity;
    MainViewModel main;
    ConfigViewModel config;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fetched once per test from the locator; the fragments are driven through these same
        // objects.
        main = (MainViewModel) get(MainViewModel.class);
        config = (ConfigViewModel) get(ConfigViewModel.class);
    }

    static Object get(Class type) {
        return ServiceLocator.of(null).get(null, type, null);
    }

    <T extends Fragment> T add(T fragment) {
        // commitNow attaches the fragment before add returns, so its dialog and binding can be
        // read straight away.
        activity.getFragmentManager().beginTransaction().add(fragment, "t").commitNow();
        return fragment;
    }

    static void drain() throws Exception {
        // Waiting on an empty task returns after the background executor reaches it; idling the
        // main looper then runs what earlier tasks posted.
        BackgroundExecutor.execute(() -> null).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void compactShowsOnConfigLoaded() {
        // Starting from false, the dialog stays hidden until the value turns true.
        main.configLoaded.h(false);
        CompactDialogFragment f = add(new CompactDialogFragment());
        ActionDialog d = f.dialog;
        assertFalse(d.isShowing());
        main.configLoaded.h(true);
        assertTrue(d.isShowing());
        assertEquals("Configuration loaded.", d.binding.message.getText().toString());
        // The secondary button hides the dialog but keeps the fragment, so the next true shows it
        // again.
        d.binding.secondaryButton.performClick();
        assertFalse(d.isShowing());
        assertTrue(f.isAdded());
        main.configLoaded.h(true);
        // The primary button removes the fragment; executing pending transactions applies that
        // removal before the checks.
        d.binding.primaryButton.performClick();
        activity.getFragmentManager().executePendingTransactions();
        assertFalse(d.isShowing());
        assertFalse(f.isAdded());
    }

    @Test
    public void infoShowsStateWhileFeaturesEnabled() {
        InfoDialogFragment f = add(new InfoDialogFragment());
        assertTrue(f.dialog.isShowing());
        assertEquals(View.GONE, f.binding.actionArea.getVisibility());
        var info = (InfoViewModel) get(InfoViewModel.class);
        // A null state shows as empty text.
        info.repository.state.h(null);
        assertEquals("", f.binding.message.getText().toString());
        info.repository.state.h("Plan: Pro");
        assertEquals("Plan: Pro", f.binding.message.getText().toString());
        // After ALL_FEATURES_ENABLED turns false, the dialog closes and later states no longer
        // reach the text, which keeps "Plan: Pro".
        ConfigRepository.config.h(new AppConfig(Map.of("ALL_FEATURES_ENABLED", false)));
        info.repository.state.h("Plan: Free");
        assertFalse(f.dialog.isShowing());
        assertEquals("Plan: Pro", f.binding.message.getText().toString());
    }

    @Test
    public void offlineStaysWhileRestoreRuns() throws Exception {
        Semaphore gate = new Semaphore(0);
        // The task blocks on a zero-permit semaphore, holding back background work until
        // gate.release.
        BackgroundExecutor.execute(() -> { gate.acquireUninterruptibly(); return null; });
        // Screen 5 is OfflineDialogFragment, added under the tag screen5.
        activity.show(5);
        shadowOf(Looper.getMainLooper()).idle();
        var f = (OfflineDialogFragment) activity.getFragmentManager().findFragmentByTag("screen5");
        assertTrue(f.dialog.isShowing());
        gate.release();
        // Once the gate opens, drain lets the restore finish, which closes the dialog and removes
        // the fragment.
        drain();
        assertFalse(f.dialog.isShowing());
        assertFalse(f.isAdded());
    }

    @Test
    public void offlineAutoDismissOffAndRestoreCancelled() throws Exception {
        OfflineDialogFragment f = add(new OfflineDialogFragment());
        // With OFFLINE_AUTO_DISMISS false, the restore flag going true and then false leaves the
        // dialog showing.
        ConfigRepository.config.h(new AppConfig(Map.of("OFFLINE_AUTO_DISMISS", false)));
        config.isRestoring.h(true);
        config.isRestoring.h(false);
        assertTrue(f.dialog.isShowing());
        Semaphore gate = new Semaphore(0);
        BackgroundExecutor.execute(() -> { gate.acquireUninterruptibly(); return null; });
        config.restore();
        // Removing the fragment while the restore waits behind the gate hides the dialog; after
        // drain, the restore flag still reads true.
        activity.getFragmentManager().beginTransaction().remove(f).commitNow();
        assertFalse(f.dialog.isShowing());
        gate.release();
        drain();
        assertEquals(true, config.isRestoring.d());
    }

    @Test
    public void previewShowsEventHtml() {
        PreviewDialogFragment f = add(new PreviewDialogFragment());
        assertTrue(f.dialog.isShowing());
        // The text is read as HTML, so "<b>New</b> server" shows as "New server".
        main.previewEvents.h(new ResetEvent("<b>New</b> server"));
        assertEquals("New server", f.binding.message.getText().toString());
    }

    @Test
    public void voiceShowsEventsAndResults() {
        VoiceDialogFragment f = add(new VoiceDialogFragment());
        assertTrue(f.dialog.isShowing());
        main.voiceEvents.h(new ResetEvent("connect to"));
        assertEquals("connect to", f.binding.message.getText().toString());
        config.voiceResult.h("connect to Berlin");
        // A null result leaves the last text, and the single result counts once in
        // count_VoiceInteraction.
        config.voiceResult.h(null);
        assertEquals("connect to Berlin", f.binding.message.getText().toString());
        assertEquals(1, activity.getSharedPreferences("features", Context.MODE_PRIVATE).getInt("count_VoiceInteraction", 0));
    }

    @Test
    public void dialogColoursAndFlagsFollowConfig() {
        PreviewDialogFragment f = add(new PreviewDialogFragment());
        // Six-digit colours are opaque: "#FF0000" becomes 0xFFFF0000.
        ConfigRepository.config.h(new AppConfig(Map.of("BACKGROUND_COLOR", "#000000", "TEXT_COLOR", "#FF0000", "ACCENT_COLOR", "#00FF00")));
        assertEquals(0xFF000000, ((ColorDrawable) f.binding.root.getBackground()).getColor());
        assertEquals(0xFFFF0000, f.binding.message.getCurrentTextColor());
        assertEquals(0xFF00FF00, f.binding.icon.getImageTintList().getDefaultColor());
        var all = new Ref.BooleanRef();
        var test = new Ref.BooleanRef();
        var flags = new AppConfig(Map.of("ALL_FEATURES_ENABLED", false, "TEST_MODE", true));
        // Each updater writes one flag of the config into its ref. The asserts expect the false
        // ALL_FEATURES_ENABLED in all and the true TEST_MODE in test.
        new AppConfigFlagUpdater(all, 0).invoke(flags);
        new AppConfigFlagUpdater(test, 3).invoke(flags);
        assertFalse(all.element);
        assertTrue(test.element);
    }

    @Test
    public void nullBindingBranches() {
        var compact = add(new CompactDialogFragment());
        // With binding and dialog both null, H must return without throwing.
        compact.binding = null;
        compact.dialog = null;
        compact.H(compact.getView());
        var offline = add(new OfflineDialogFragment());
        offline.binding = null;
        offline.dialog = null;
        offline.H(offline.getView());
        config.isRestoring.h(true);
        var preview = add(new PreviewDialogFragment());
        preview.binding = null;
        // With only its binding nulled, the preview fragment's H is expected to throw
        // UninitializedPropertyAccessException.
        assertThrows(kotlin.UninitializedPropertyAccessException.class, () -> preview.H(preview.getView()));
    }
}
