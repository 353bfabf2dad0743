package app.dialog;

import app.config.AppConfig;
import app.config.ConfigKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Copies one boolean from AppConfig into holder.k: kind 0 copies ALL_FEATURES_ENABLED, and any
 * other kind copies TEST_MODE.
 */
public final class AppConfigFlagUpdater implements Function1 {
    public final Ref.BooleanRef holder;
    public final int kind;

    public AppConfigFlagUpdater(final Ref.BooleanRef holder, final int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final AppConfig appConfig = (AppConfig) o;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(appConfig, "appConfig");
                final boolean enabled = (Boolean) appConfig.get(ConfigKey.ALL_FEATURES_ENABLED);
                this.holder.element = enabled;
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(appConfig, "appConfig");
                final boolean enabled = (Boolean) appConfig.get(ConfigKey.TEST_MODE);
                this.holder.element = enabled;
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
