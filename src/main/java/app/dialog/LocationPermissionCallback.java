package app.dialog;

import android.location.Location;
import android.util.Log;

import com.tencent.mmkv.MMKV;

import app.background.BackgroundExecutor;
import app.prefs.PreferencesManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles both the permission result and the location task result for LocationDialogFragment.
 */
public final class LocationPermissionCallback implements e.b_2, j8.d_2 {
    public final LocationDialogFragment owner;

    public LocationPermissionCallback(LocationDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void b(Object o) {
        boolean granted = (Boolean) o;
        LocationDialogFragment fragment = owner;
        if (granted) {
            Log.d("LOCATION", "Location permission granted");
            fragment.requestLocation();
        } else {
            Log.d("LOCATION", "Location permission denied");
            ((MMKV) ((PreferencesManager) fragment.launcher.getValue()).storage.mmkv).putBoolean("PERMISSION_LOCATION_DENIED", true);
            ActionDialog dialog = fragment.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void g(j8.r_2 task) {
        Intrinsics.checkNotNullParameter(task, "task");
        Location location = task.j() ? (Location) task.h() : null;
        // Stops, with a log entry, when the task was unsuccessful or returned no location.
        if (!task.j() || location == null) {
            Log.e("LOCATION", "Failed to get location", task.g());
            return;
        }
        Log.d("LOCATION", "Location obtained: " + location.getLatitude() + ", " + location.getLongitude());
        // The coordinates are copied into the task, which then runs through BackgroundExecutor.
        BackgroundExecutor.execute(new LocationUpdateTask(owner, location.getLatitude(), location.getLongitude()));
    }
}
