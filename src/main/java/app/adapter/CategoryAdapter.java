/*
 * Renders one flat list in which headers and configs are told apart by their item class, using
 * rows that are plain TextViews built in code. The selected entry and the two colours are set from
 * outside and read at bind time. A click on a config row selects it in the fragment's view model
 * and then closes the picker through ConfigDialogAction kind 1.
 */
package app.adapter;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.dialog.ConfigDialogAction;
import app.dialog.ConfigDialogFragment;
import app.model.ConfigEntry;

/** Rows of the config picker: a header per category, then its configs; picking one selects it and closes. */
public final class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * Holds CategoryHeaderItem and ConfigItem objects in display order; any other type fails the
     * ConfigItem cast in onBindViewHolder.
     */
    public final ArrayList items = new ArrayList();
    public final ConfigDialogFragment owner;
    /**
     * Compared by id, not identity, so a new ConfigEntry with the same id still gets the
     * highlight.
     */
    public ConfigEntry selected;
    /** The config's TEXT_COLOR, and its ACCENT_COLOR faded for the selected row (set by ConfigDialogObserver kind 5). */
    public int textColor = 0xFF212121;
    /**
     * Same value kind 5 derives from the default accent: 0xFF1E88E5 keeps its RGB 0x1E88E5 and
     * takes alpha 0x33, about 20 percent.
     */
    public int highlight = 0x331E88E5;

    public CategoryAdapter(ConfigDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 0 for headers, 1 for config rows; onCreateViewHolder picks height and bold face from
        // this.
        return items.get(position) instanceof CategoryHeaderItem ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        float density = parent.getResources().getDisplayMetrics().density;
        // Heights are in dp, 32 for a header and 48 for a row, so at density 2.0 they become 64
        // and 96 pixels.
        row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) ((viewType == 0 ? 32 : 48) * density)));
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding((int) (12 * density), 0, (int) (12 * density), 0);
        if (viewType == 0) {
            row.setTypeface(Typeface.DEFAULT_BOLD);
        }
        return new RecyclerView.ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView row = (TextView) holder.itemView;
        Object item = items.get(position);
        // Set on every bind because holders are reused across positions and colours can change
        // between binds.
        row.setTextColor(textColor);
        if (item instanceof CategoryHeaderItem) {
            row.setText(((CategoryHeaderItem) item).category.name);
            return;
        }
        ConfigEntry entry = ((ConfigItem) item).config;
        row.setText(entry.name);
        // Always set, with 0 (transparent) when not selected, so a reused row loses an earlier
        // highlight.
        row.setBackgroundColor(selected != null && selected.id == entry.id ? highlight : 0);
        row.setOnClickListener(v -> {
            // Selection reaches the view model first; kind 1 then dismisses the dialog and removes
            // the fragment.
            owner.getViewModel().select(entry);
            new ConfigDialogAction(owner, 1).invoke();
        });
    }
}
