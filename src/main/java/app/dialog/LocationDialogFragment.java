/*
 * Decides in H whether to read the location straight away, stay silent, or ask. Granted permission
 * skips the dialog. A stored refusal flag ends everything. Otherwise it shows a rationale dialog
 * with allow and not-now buttons wired to PermissionClickListener kinds 0 and 1. requestLocation
 * passes what it finds to LocationPermissionCallback, which permissionRequester also receives.
 */
package app.dialog;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.d5_2;
import com.netcloud.pro.R;
import com.tencent.mmkv.MMKV;

import app.config.ConfigObservers;
import app.config.ConfigRepository;
import app.databinding.DialogBinding;
import app.prefs.PreferencesManager;
import app.theme.ThemeBinder;
import app.ui.Views;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Asks for the fine location permission (unless granted or once refused) and reports the last known
 * location through LocationRepository.
 */
public final class LocationDialogFragment extends d1.w_2 {
    /**
     * NONE skips locking, so these lazies must only be read from one thread.
     */
    public final Object viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ServiceLocatorProvider(this, 0));
    /**
     * Resolves to the PreferencesManager whose MMKV store holds the refusal flag.
     */
    public final Lazy launcher = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ServiceLocatorProvider(this, 1));
    public final e.c_2 permissionRequester = new e.c_2(this, new LocationPermissionCallback(this));
    /**
     * Stays null when permission is already granted or was refused, hence the null checks below.
     */
    public ActionDialog dialog;
    public DialogBinding binding;

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        // No parent is passed, so the layout's root params are not applied from a container.
        binding = DialogBinding.inflate(inflater, null);
        return binding.root;
    }

    @Override
    public final void H(View view) {
        d5_2.v(binding.icon);
        d5_2.v(binding.secondaryButton);
        d5_2.v(binding.primaryButton);
        ConfigObservers.observeConfig(ConfigRepository.config, p(), new ThemeBinder(4, binding));
        if (L().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Already granted: read the location at once and show no dialog.
            requestLocation();
            return;
        }
        // A stored refusal ends here without asking again.
        if (((MMKV) ((PreferencesManager) launcher.getValue()).storage.mmkv).getBoolean("PERMISSION_LOCATION_DENIED", false)) {
            return;
        }
        dialog = new ActionDialog(L(), binding);
        binding.message.setText(R.string.location_rationale);
        binding.primaryButton.setText(R.string.location_allow);
        // setPrimaryAction also makes the allow button visible.
        dialog.setPrimaryAction(new PermissionClickListener(this, 0));
        Views.setVisible(binding.secondaryButton, true);
        binding.secondaryButton.setText(R.string.location_not_now);
        binding.secondaryButton.setOnClickListener(new PermissionClickListener(this, 1));
        dialog.showContent();
    }

    /** Hands the last known location (GPS, else network) to LocationPermissionCallback, then closes the dialog. */
    public final void requestLocation() {
        j8.r_2 task;
        try {
            LocationManager manager = (LocationManager) L().getSystemService(Context.LOCATION_SERVICE);
            // GPS is tried first; the network provider is asked only when GPS has no last fix.
            Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            // When both providers have no fix, location and error are both null.
            task = new j8.r_2(location, null);
        } catch (SecurityException e) {
            // A SecurityException, thrown when permission is missing, is carried in the result
            // instead of thrown.
            task = new j8.r_2(null, e);
        }
        new LocationPermissionCallback(this).g(task);
        // Null when no dialog was built, as on the already-granted path.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final void z() {
        this.M = true;
        if (dialog != null && dialog.isShowing()) {
            // cancel, not dismiss, so any cancel listener also runs.
            dialog.cancel();
        }
    }
}
