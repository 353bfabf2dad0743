package app.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** The views of one settings panel row. */
public final class PanelItemViews {
    public final CardView card;
    public final ImageView icon;
    public final TextView label;
    public final TextView value;

    public PanelItemViews(CardView card, ImageView icon, TextView label, TextView value) {
        this.card = card;
        this.icon = icon;
        this.label = label;
        this.value = value;
    }
}
