/*
 * Function1 over a PanelBinding whose kind picks the behaviour. Kind 0 takes an AppConfig and
 * paints the panel and each of its items with four configured colours. Any other kind hands a
 * PanelState and the binding to c_2.E.
 */
package app.dialog;

import app.color.ColorParser;
import app.config.AppConfig;
import app.config.ConfigKey;
import app.databinding.PanelBinding;
import app.settings.PanelState;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.measurement.d5_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeApplier implements Function1 {
    public final int kind;
    public final PanelBinding binding;

    public ThemeApplier(PanelBinding panelBinding, int i) {
        this.kind = i;
        this.binding = panelBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Applies the configured colours to the panel and its items.
                AppConfig appConfig = (AppConfig) obj;
                Intrinsics.checkNotNullParameter(appConfig, "appConfig");
                // All four colour strings go through ColorParser.parse before any view is touched,
                // so a parse that throws leaves the panel unchanged.
                int backgroundColor = ColorParser.parse((String) appConfig.get(ConfigKey.BACKGROUND_COLOR));
                int textColor = ColorParser.parse((String) appConfig.get(ConfigKey.TEXT_COLOR));
                int accentColor = ColorParser.parse((String) appConfig.get(ConfigKey.ACCENT_COLOR));
                int cardColor = ColorParser.parse((String) appConfig.get(ConfigKey.CARD_COLOR));
                PanelBinding panelBinding = this.binding;
                panelBinding.card.setCardBackgroundColor(backgroundColor);
                panelBinding.title.setTextColor(textColor);
                d5_2.w(panelBinding.icon, accentColor);
                // Each item uses cardColor for its card and textColor for both label and value,
                // while the panel itself uses backgroundColor; accentColor goes to the panel icon
                // and every item icon through d5_2.w.
                for (PanelItemViews next : (List<PanelItemViews>) c_2.C(panelBinding)) {
                    next.card.setCardBackgroundColor(cardColor);
                    d5_2.w(next.icon, accentColor);
                    next.label.setTextColor(textColor);
                    next.value.setTextColor(textColor);
                }
                return Unit.INSTANCE;
            default:
                PanelState panelState = (PanelState) obj;
                // A null PanelState fails here, before reaching c_2.E.
                Intrinsics.checkNotNull(panelState);
                c_2.E(this.binding, panelState);
                return Unit.INSTANCE;
        }
    }
}
