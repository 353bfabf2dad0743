package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.b0_2;

import java.util.concurrent.Future;

import app.background.BackgroundExecutor;
import app.config.ConfigLoader;

/** Config screens' state: restoring / refreshing the config (reloaded in the background) and voice results. */
public final class ConfigViewModel {
    public final Context context;
    public final b0_2 isRestoring = new b0_2(false);
    public final RestoreTask restoreTask = new RestoreTask();
    public final Refresher refresher = new Refresher();
    public final b0_2 voiceResult = new b0_2();

    public ConfigViewModel(Context context) {
        this.context = context;
    }

    /** isRestoring true, the config reloaded on BackgroundExecutor, then false. */
    public void restore() {
        isRestoring.h(true);
        restoreTask.job = new Job(BackgroundExecutor.execute(() -> {
            ConfigLoader.INSTANCE.load(context);
            isRestoring.h(false);
            return mc.q_2.a;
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
                isRefreshing.h(false);
                return mc.q_2.a;
            });
        }
    }
}
