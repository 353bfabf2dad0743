/*
 * Inflates the panel layout and collects its views. The three item rows share one inner layout, so
 * item looks up itemIcon, itemLabel and itemValue inside each row.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.netcloud.pro.R;

import app.dialog.PanelItemViews;

/** Views of layout panel: the card, its title and icon, and three item rows. */
public final class PanelBinding {
    public CardView card;
    public TextView title;
    public ImageView icon;
    public PanelItemViews item1;
    public PanelItemViews item2;
    public PanelItemViews item3;

    public static PanelBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Not attached to parent; the caller adds card itself.
        View root = inflater.inflate(R.layout.panel, parent, false);
        PanelBinding binding = new PanelBinding();
        binding.card = (CardView) root;
        binding.title = root.findViewById(R.id.panelTitle);
        binding.icon = root.findViewById(R.id.panelIcon);
        binding.item1 = item(root.findViewById(R.id.item1));
        binding.item2 = item(root.findViewById(R.id.item2));
        binding.item3 = item(root.findViewById(R.id.item3));
        return binding;
    }

    private static PanelItemViews item(View root) {
        // Lookups start at each row's own root, so ids repeated in all three rows resolve to that
        // row's views; each row root must be a CardView.
        return new PanelItemViews((CardView) root, root.findViewById(R.id.itemIcon),
                root.findViewById(R.id.itemLabel), root.findViewById(R.id.itemValue));
    }
}
