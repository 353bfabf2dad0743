package app.dialog;

import app.config.AppConfig;
import app.config.ConfigKey;

/**
 * Copies one boolean from AppConfig into holder.k: kind 0 copies ALL_FEATURES_ENABLED, and any
 * other kind copies TEST_MODE.
 */
public final class AppConfigFlagUpdater implements bd.l_2 {
    public final cd.q_2 holder;
    public final int kind;

    public AppConfigFlagUpdater(final cd.q_2 holder, final int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object j(final Object o) {
        final int kind = this.kind;
        final AppConfig appConfig = (AppConfig) o;
        switch (kind) {
            case 0: {
                cd.k_2.e("appConfig", appConfig);
                final boolean enabled = (Boolean) appConfig.get(ConfigKey.ALL_FEATURES_ENABLED);
                this.holder.k = enabled;
                break;
            }
            default: {
                cd.k_2.e("appConfig", appConfig);
                final boolean enabled = (Boolean) appConfig.get(ConfigKey.TEST_MODE);
                this.holder.k = enabled;
                break;
            }
        }
        return mc.q_2.a;
    }
}
