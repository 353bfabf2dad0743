/*
 * Plain holder with no inflate method of its own: every field stays null until
 * ConfigDialogFragment.y fills it, which is why ConfigDialogObserver checks the binding before
 * touching views.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/** Views of layout dialog_config, filled by ConfigDialogFragment.y. */
public final class DialogConfigBinding {
    public LinearLayout root;
    public ImageView btnCloseConfig;
    public CardView configDialogCard;
    public TextView configNotFoundText;
    public RecyclerView recyclerCategory;
    public TextView titleConfig;
}
