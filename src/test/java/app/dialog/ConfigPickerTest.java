/*
 * Robolectric tests of ConfigDialogFragment, opened as screen 6 of a fresh MainActivity and fed
 * through the ConfigViewModel from the service locator. They check that configs are grouped under
 * sorted categories and that an empty list shows the not-found text. They also check that the
 * scroll position is saved to and restored from the scroll_position preferences. Finally, picking
 * a row must record it, show a toast and close the dialog, and the row is highlighted in the
 * configured colours when the picker is reopened.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.MainActivity;
import app.adapter.CategoryAdapter;
import app.adapter.CategoryHeaderItem;
import app.adapter.ConfigItem;
import app.config.AppConfig;
import app.config.ConfigRepository;
import app.di.ServiceLocator;
import app.model.Category;
import app.model.ConfigEntry;
import app.state.CategoryConfigs;
import app.viewmodel.ConfigViewModel;

@RunWith(RobolectricTestRunner.class)
public class ConfigPickerTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final ConfigViewModel model = (ConfigViewModel) ServiceLocator.of(null).get(null, ConfigViewModel.class, null);

    private ConfigDialogFragment open() {
        activity.show(6);
        // Idles one second of simulated time, so anything posted within it has run before the
        // fragment is looked up by tag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return (ConfigDialogFragment) activity.getFragmentManager().findFragmentByTag("screen6");
    }

    private static String names(List items) {
        StringBuilder out = new StringBuilder();
        for (Object item : items) {
            // Headers print as # plus the category name, rows as the config name, all joined by
            // spaces.
            out.append(item instanceof CategoryHeaderItem ? "#" + ((CategoryHeaderItem) item).category.name : ((ConfigItem) item).config.name).append(' ');
        }
        return out.toString().trim();
    }

    @Test
    public void groupsSortedConfigsUnderSortedCategories() {
        ConfigDialogFragment fragment = open();
        assertTrue(fragment.dialog.isShowing());
        assertEquals("#Europe Frankfurt Amsterdam #America New York", names(((CategoryAdapter) fragment.adapterLazy.getValue()).items));
        List<Category> categories = List.of(new Category(1, "B", 2), new Category(2, "A", 1), new Category(3, "Empty", 0));
        model.categoryConfigs.h(new CategoryConfigs(categories, List.of(new ConfigEntry(1, 1, "y", "", 1),
                new ConfigEntry(2, 1, "x", "", 1), new ConfigEntry(3, 2, "z", "", 5), new ConfigEntry(4, 9, "orphan", "", 0))));
        // Expected "#A z #B x y": A comes before B and the category with no configs gets no
        // header. The entry with category 9, which matches none, is left out, and x comes before
        // y.
        assertEquals("#A z #B x y", names(((CategoryAdapter) fragment.adapterLazy.getValue()).items));
        assertEquals(View.GONE, fragment.binding.configNotFoundText.getVisibility());
        // Five views: two headers and three rows.
        assertEquals(5, fragment.binding.recyclerCategory.getChildCount());
        // A null config list shows the not-found text and lays out no rows.
        model.categoryConfigs.h(new CategoryConfigs(categories, null));
        assertEquals(View.VISIBLE, fragment.binding.configNotFoundText.getVisibility());
        assertEquals("No configs found", fragment.binding.configNotFoundText.getText().toString());
        assertEquals(0, fragment.binding.recyclerCategory.getChildCount());
    }

    private static void touch(View view, int action, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 10, y, 0));
    }

    @Test
    public void savesScrollPositionOnStopAndRestoresItOnReopening() {
        ArrayList<ConfigEntry> configs = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            // Twelve rows, c10 to c21, in one category, so the list can scroll.
            configs.add(new ConfigEntry(i, 1, "c" + (10 + i), "", i));
        }
        model.categoryConfigs.h(new CategoryConfigs(List.of(new Category(1, "All", 0)), configs));
        ConfigDialogFragment fragment = open();
        RecyclerView list = fragment.binding.recyclerCategory;
        // Moving the finger from y 200 to y 50 drags the content up by 150 px.
        touch(list, MotionEvent.ACTION_DOWN, 200);
        touch(list, MotionEvent.ACTION_MOVE, 150);
        touch(list, MotionEvent.ACTION_MOVE, 50);
        touch(list, MotionEvent.ACTION_UP, 50);
        // Header 32 px, rows 48 px: 150 px down, row 3 (top 128) is the first visible, 22 px above the top.
        assertEquals(150, list.computeVerticalScrollOffset());
        assertEquals(3, activity.getSharedPreferences("scroll_position", 0).getInt("scroll_position_index", 0));
        assertEquals(-22, activity.getSharedPreferences("scroll_position", 0).getInt("scroll_position_offset", 0));
        new ConfigDialogAction(fragment, 1).invoke();
        RecyclerView reopened = open().binding.recyclerCategory;
        // The stored index 3 and offset -22 bring the reopened list back to the same 150 px.
        assertEquals(150, reopened.computeVerticalScrollOffset());
        assertEquals(-22, reopened.getChildAt(3).getTop());
    }

    @Test
    public void pickingPostsTheSelectionAndCloseDismisses() {
        ConfigDialogFragment fragment = open();
        // Child 2 follows the #Europe header and Frankfurt, so it is Amsterdam.
        TextView row = (TextView) fragment.binding.recyclerCategory.getChildAt(2);
        assertEquals("Amsterdam", row.getText().toString());
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Amsterdam", ((ConfigEntry) model.selection.d()).name);
        assertEquals("Amsterdam", ShadowToast.getTextOfLatestToast());
        assertFalse(fragment.dialog.isShowing());
        assertFalse(fragment.isAdded());
        ConfigDialogFragment second = open();
        // The reopened adapter holds the very selection object, so the pick carries over.
        assertSame(model.selection.d(), ((CategoryAdapter) second.adapterLazy.getValue()).selected);
        ConfigRepository.config.h(new AppConfig(Map.of("TEXT_COLOR", "#FFFFFF", "ACCENT_COLOR", "#00FF00")));
        TextView picked = (TextView) second.binding.recyclerCategory.getChildAt(2);
        assertEquals(0xFFFFFFFF, picked.getCurrentTextColor());
        // The picked row uses TEXT_COLOR as opaque white and the accent at alpha 0x33, so #00FF00
        // becomes 0x3300FF00.
        assertEquals(0x3300FF00, ((ColorDrawable) picked.getBackground()).getColor());
        second.binding.btnCloseConfig.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(second.dialog.isShowing());
        assertFalse(second.isAdded());
    }
}
