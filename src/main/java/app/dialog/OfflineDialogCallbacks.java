package app.dialog;

import app.config.AppConfig;
import app.config.ConfigKey;
import app.viewmodel.ConfigViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0: the config's OFFLINE_AUTO_DISMISS. 1: UI text. 2 (isRestoring) and 3 (isRefreshing): true shows
 * the dialog; false dismisses it when autoDismiss is set and neither is true any more. The dialog may be absent.
 */
public final class OfflineDialogCallbacks implements Function1 {
    public final OfflineDialogFragment owner;
    public final int kind;

    public OfflineDialogCallbacks(OfflineDialogFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ActionDialog dialog = owner.dialog;
        if (kind == 0) {
            owner.autoDismiss = (Boolean) ((AppConfig) value).get(ConfigKey.OFFLINE_AUTO_DISMISS);
        } else if (dialog != null && kind == 1) {
            ActionDialog.text(dialog.binding.message, value, "offline_message");
        } else if (dialog != null && Boolean.TRUE.equals(value)) {
            dialog.show();
        } else if (dialog != null && owner.autoDismiss && !busy((ConfigViewModel) ((Lazy) owner.viewModel).getValue())) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }

    private static boolean busy(ConfigViewModel model) {
        return Boolean.TRUE.equals(model.isRestoring.d()) || Boolean.TRUE.equals(model.refresher.isRefreshing.d());
    }
}
