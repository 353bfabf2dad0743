/*
 * Robolectric tests that start MainActivity, call show with a screen number, drain the main
 * looper, and inspect the fragment then held in R.id.container. The first checks a native settings
 * panel's colours and texts, and how its item3 row follows the "FLAG_TUNNEL" value in MMKV's
 * default store. The second checks a WebView page and the JSON its "bridge" interface returns.
 * Both tests write the same MMKV key, so each sets the flag itself rather than relying on test
 * order.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.webkit.WebView;

import com.netcloud.pro.R;
import com.tencent.mmkv.MMKV;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.MainActivity;
import app.bridge.JavascriptBridge;
import app.config.ConfigLoader;
import app.databinding.PanelBinding;
import app.di.ServiceLocator;
import app.viewmodel.ConfigViewModel;

@RunWith(RobolectricTestRunner.class)
public class SettingsPanelTest {
    /**
     * The bridge test empties settings through this instance and expects the bridge to read the
     * very same settings.
     */
    private final ConfigViewModel model = (ConfigViewModel) ServiceLocator.of(null).get(null, ConfigViewModel.class, null);

    @Test
    public void panelIsColouredFilledAndReset() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.show(10);
        // Runs the work queued on the main looper, so whatever show(10) set up is in place before
        // the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        PanelBinding panel = ((SettingsFragment) activity.getFragmentManager().findFragmentById(R.id.container)).binding;
        assertEquals(Color.WHITE, ((ColorDrawable) panel.card.getBackground()).getColor());
        assertEquals(Color.parseColor("#F5F5F5"), ((ColorDrawable) panel.item3.card.getBackground()).getColor());
        assertEquals(Color.parseColor("#212121"), panel.item1.label.getCurrentTextColor());
        assertEquals("Settings", panel.title.getText().toString());
        assertEquals("Primary DNS 1.1.1.1", panel.item1.label.getText() + " " + panel.item1.value.getText());
        assertEquals("IPv6 Off", panel.item3.label.getText() + " " + panel.item3.value.getText());
        // The flag is written straight to MMKV, so item3 is expected to change only once
        // ConfigLoader reloads the stored values.
        MMKV.defaultMMKV().putBoolean("FLAG_TUNNEL", true);
        ConfigLoader.INSTANCE.load(activity);
        assertEquals("On", panel.item3.value.getText().toString());
        // A click on the icon is expected both to clear the stored flag and to set item3 back to
        // Off.
        panel.icon.performClick();
        assertFalse(MMKV.defaultMMKV().getBoolean("FLAG_TUNNEL", false));
        assertEquals("Off", panel.item3.value.getText().toString());
    }

    @Test
    public void pageScriptReadsFormattedEntriesThroughTheBridge() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.show(11);
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = (WebView) activity.getFragmentManager().findFragmentById(R.id.container).getView();
        assertTrue(page.getSettings().getJavaScriptEnabled());
        assertEquals("file:///android_asset/page.html", shadowOf(page).getLastLoadedUrl());
        JavascriptBridge bridge = (JavascriptBridge) shadowOf(page).getJavascriptInterface("bridge");
        MMKV.defaultMMKV().putBoolean("FLAG_TUNNEL", true);
        // There is one single-key object per entry, in panel order, and the boolean flag comes out
        // as On rather than true.
        assertEquals("[{\"TEXT_PRIMARY\":\"1.1.1.1\"},{\"TEXT_SECONDARY\":\"8.8.8.8\"},{\"FLAG_TUNNEL\":\"On\"}]", bridge.execute());
        model.setSettings("", List.of());
        assertEquals("[]", bridge.execute());
    }
}
