package app.theme;

import app.color.ColorParser;
import app.config.AppConfig;
import app.config.ConfigKey;
import app.databinding.DialogBinding;

import com.google.android.gms.internal.measurement.d5_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Kind 4 colours a DialogBinding from an AppConfig: background, text, and the accent on icon and buttons. */
public final class ThemeBinder implements Function1 {
    public final int kind;
    public final Object binding;

    public ThemeBinder(int kind, Object binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object value) {
        AppConfig config = (AppConfig) value;
        Intrinsics.checkNotNullParameter(config, "appConfig");
        DialogBinding b = (DialogBinding) binding;
        int accent = ColorParser.parse((String) config.get(ConfigKey.ACCENT_COLOR));
        b.root.setBackgroundColor(ColorParser.parse((String) config.get(ConfigKey.BACKGROUND_COLOR)));
        b.message.setTextColor(ColorParser.parse((String) config.get(ConfigKey.TEXT_COLOR)));
        d5_2.w(b.icon, accent);
        b.primaryButton.setTextColor(accent);
        b.secondaryButton.setTextColor(accent);
        return Unit.INSTANCE;
    }
}
