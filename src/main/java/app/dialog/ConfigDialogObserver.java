/*
 * Each instance is one observer of the picker, chosen by kind. All of them reach the views through
 * the owner's binding and its lazily built CategoryAdapter. Kinds 0 and 5 push state into the
 * adapter and ask it to refresh, 2 and 3 rebuild the lists, 1 shows a one-off message, and 4 and 5
 * restyle the header.
 */
package app.dialog;

import android.widget.Toast;

import com.google.android.gms.internal.measurement.d5_2;

import java.util.Map;

import app.adapter.CategoryAdapter;
import app.binding.DialogConfigBinding;
import app.color.ColorParser;
import app.config.AppConfig;
import app.config.ConfigKey;
import app.model.ConfigEntry;
import app.viewmodel.ResetEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The picker's observers: 0 selection, 1 messages, 2 categories and configs (shows the dialog),
 * 3 refresh, 4 texts, 5 colours (the rows' too).
 */
public final class ConfigDialogObserver implements Function1 {
    public final ConfigDialogFragment owner;
    public final int kind;

    public ConfigDialogObserver(ConfigDialogFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        DialogConfigBinding binding = owner.binding;
        switch (kind) {
            case 0: {
                // The adapter reads selected while binding to choose each row's background.
                CategoryAdapter adapter = (CategoryAdapter) owner.adapterLazy.getValue();
                adapter.selected = (ConfigEntry) value;
                adapter.a.a();
                break;
            }
            case 1: {
                Object text = ((ResetEvent) value).take();
                // A null from take shows no toast.
                if (text != null) {
                    Toast.makeText(owner.L(), text.toString(), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 2:
                owner.updateCategories();
                // Shown only when not already showing, so repeated list updates do not reopen it.
                if (owner.dialog != null && !owner.dialog.isShowing()) {
                    owner.dialog.show();
                }
                break;
            case 3:
                // Same list rebuild as kind 2, without showing the dialog.
                owner.updateCategories();
                break;
            case 4:
                // The binding may not exist yet, so texts arriving early are skipped.
                if (binding != null) {
                    Map texts = (Map) value;
                    // A missing key falls back through getOrDefault; String.valueOf turns a
                    // non-string value into text.
                    binding.titleConfig.setText(String.valueOf(texts.getOrDefault("config_title", "")));
                    binding.configNotFoundText.setText(String.valueOf(texts.getOrDefault("config_not_found", "")));
                }
                break;
            // Kind 5 and any other kind land here, expecting an AppConfig.
            default:
                if (binding != null) {
                    AppConfig config = (AppConfig) value;
                    // An unparsable colour string throws IllegalArgumentException out of this
                    // observer.
                    int textColor = ColorParser.parse((String) config.get(ConfigKey.TEXT_COLOR));
                    binding.configDialogCard.setCardBackgroundColor(ColorParser.parse((String) config.get(ConfigKey.BACKGROUND_COLOR)));
                    binding.titleConfig.setTextColor(textColor);
                    binding.configNotFoundText.setTextColor(textColor);
                    int accentColor = ColorParser.parse((String) config.get(ConfigKey.ACCENT_COLOR));
                    d5_2.w(binding.btnCloseConfig, accentColor);
                    CategoryAdapter adapter = (CategoryAdapter) owner.adapterLazy.getValue();
                    adapter.textColor = textColor;
                    // Keeps the accent's RGB and sets alpha 0x33: #1E88E5 parses to 0xFF1E88E5 and
                    // becomes 0x331E88E5.
                    adapter.highlight = accentColor & 0xFFFFFF | 0x33000000;
                    adapter.a.a();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
