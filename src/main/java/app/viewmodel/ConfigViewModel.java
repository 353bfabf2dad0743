package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.b0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import app.background.BackgroundExecutor;
import app.config.ConfigLoader;
import app.entry.Entry;
import app.model.ConfigEntry;
import app.settings.Formatter;
import app.settings.PanelState;
import app.settings.SettingsState;

import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/** Config screens' state: restoring / refreshing the config (reloaded in the background) and voice results. */
public final class ConfigViewModel {
    public final Context context;
    public final b0_2 isRestoring = new b0_2(false);
    public final RestoreTask restoreTask = new RestoreTask();
    public final Refresher refresher = new Refresher();
    public final b0_2 voiceResult = new b0_2();
    public final b0_2 categoryConfigs = new b0_2();
    public final b0_2 refreshState = new b0_2();
    public final b0_2 selection = new b0_2();
    public final b0_2 messages = new b0_2();
    /** Reset requests (ResetEvent) from the settings panel. */
    public final b0_2 g = new b0_2();
    public final b0_2 panelState = new b0_2();
    private volatile String settingsTitle = "";
    private volatile List settingsEntries = CollectionsKt.emptyList();
    public final SettingsState state = new SettingsState(() -> settingsEntries, LazyKt.lazy(Formatter::new));

    public ConfigViewModel(Context context) {
        this.context = context;
        g.e(null, event -> {
            for (Object entry : settingsEntries) {
                ((Entry) entry).reset();
            }
            publishPanel();
            return Unit.INSTANCE;
        });
    }

    /** Posts the picked config and a message naming it. */
    public void select(ConfigEntry entry) {
        selection.h(entry);
        messages.h(new ResetEvent(entry.name));
    }

    public void setSettings(String title, List entries) {
        settingsTitle = title;
        settingsEntries = entries;
        publishPanel();
    }

    private void publishPanel() {
        Formatter formatter = (Formatter) state.formatter.getValue();
        ArrayList<String[]> rows = new ArrayList<>();
        for (Object entry : settingsEntries) {
            rows.add(new String[] {((Entry) entry).label, String.valueOf(formatter.format((Entry) entry))});
        }
        panelState.h(new PanelState(settingsTitle, rows));
    }

    /** isRestoring true, the config reloaded on BackgroundExecutor, then false. */
    public void restore() {
        isRestoring.h(true);
        restoreTask.job = new Job(BackgroundExecutor.execute(() -> {
            ConfigLoader.INSTANCE.load(context);
            isRestoring.h(false);
            return Unit.INSTANCE;
        }));
    }

    public static final class Job {
        private final Future<?> future;

        Job(Future<?> future) {
            this.future = future;
        }

        public void cancel() {
            if (future != null) {
                future.cancel(true);
            }
        }
    }

    public static final class RestoreTask {
        public volatile Job job = new Job(null);
    }

    public final class Refresher {
        public final b0_2 isRefreshing = new b0_2(false);

        /** isRefreshing true, the config reloaded on BackgroundExecutor, then false. */
        public void refresh() {
            isRefreshing.h(true);
            BackgroundExecutor.execute(() -> {
                ConfigLoader.INSTANCE.load(context);
                refreshState.h(Unit.INSTANCE);
                isRefreshing.h(false);
                return Unit.INSTANCE;
            });
        }
    }
}
