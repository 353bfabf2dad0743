/*
 * Title-less dialog with a transparent window that sets no content itself, so the caller supplies
 * a layout that draws its own card.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/** A plain dialog without title or background; the content brings its own card. */
public final class ContentDialog extends Dialog {
    public ContentDialog(Context context) {
        super(context);
        // Requested before any content is set, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
