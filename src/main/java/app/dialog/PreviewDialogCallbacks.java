package app.dialog;

import android.text.Html;

import app.viewmodel.ResetEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 0: the default UI text. Kind 1: a preview event's HTML as the message. */
public final class PreviewDialogCallbacks implements Function1 {
    public final PreviewDialogFragment owner;
    public final int kind;

    public PreviewDialogCallbacks(PreviewDialogFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 0) {
            ActionDialog.text(owner.binding.message, value, "preview_message");
        } else {
            Object html = ResetEvent.unwrap(value);
            if (html != null) {
                owner.binding.message.setText(Html.fromHtml(html.toString(), Html.FROM_HTML_MODE_LEGACY));
            }
        }
        return Unit.INSTANCE;
    }
}
