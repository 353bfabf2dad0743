/*
 * Holder of the action dialog's views. inflate builds the layout once and looks each view up under
 * its root. ActionDialog, LocationDialogFragment and the compact dialog's callbacks work through
 * these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.netcloud.pro.R;

/** Views of layout dialog_action. */
public final class DialogBinding {
    public LinearLayout root;
    public TextView message;
    public ImageView icon;
    public AppCompatButton primaryButton;
    public AppCompatButton secondaryButton;
    public LinearLayout actionArea;

    public static DialogBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        DialogBinding b = new DialogBinding();
        // attachToRoot is false, so the caller attaches root, as ActionDialog does with
        // setContentView; the root must be a LinearLayout or the cast fails.
        b.root = (LinearLayout) inflater.inflate(R.layout.dialog_action, parent, false);
        // findViewById returns null for an id the layout lacks, so such a field stays null.
        b.message = b.root.findViewById(R.id.message);
        b.icon = b.root.findViewById(R.id.icon);
        b.primaryButton = b.root.findViewById(R.id.primaryButton);
        b.secondaryButton = b.root.findViewById(R.id.secondaryButton);
        b.actionArea = b.root.findViewById(R.id.actionArea);
        return b;
    }
}
