package app.dialog;

import android.view.View;

import com.tencent.mmkv.MMKV;

import app.prefs.PreferencesManager;

/**
 * kind 0 requests fine location permission. Any other kind records a denial, like the denied path
 * in LocationPermissionCallback.
 */
public final class PermissionClickListener implements View.OnClickListener {
    public final LocationDialogFragment owner;
    public final int kind;

    public PermissionClickListener(final LocationDialogFragment owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0:
                this.owner.permissionRequester.a("android.permission.ACCESS_FINE_LOCATION");
                return;
            default: {
                final LocationDialogFragment obj = this.owner;
                ((MMKV) ((PreferencesManager) obj.launcher.getValue()).storage.mmkv).putBoolean("PERMISSION_LOCATION_DENIED", true);
                final ActionDialog dialog = obj.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
        }
    }
}
