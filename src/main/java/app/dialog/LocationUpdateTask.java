package app.dialog;

import android.util.Log;

import com.google.android.gms.internal.measurement.d5_2;

import app.repository.LocationRepository;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends one set of coordinates through LocationRepository. Coordinates are fixed when the task is
 * built.
 */
public final class LocationUpdateTask implements Function0 {
    public final double latitude;
    public final LocationDialogFragment owner;
    public final double longitude;

    public LocationUpdateTask(LocationDialogFragment owner, double latitude, double longitude) {
        super();
        this.owner = owner;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final Object invoke() {
        LocationDialogFragment locationFragment = this.owner;
        double lat = this.latitude;
        double lng = this.longitude;
        try {
            LocationRepository viewModel = (LocationRepository) ((Lazy) locationFragment.viewModel).getValue();
            String deviceId = d5_2.b;
            // A null deviceId stops the task before updateLocation is called.
            if (deviceId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("deviceId");
                throw null;
            }
            viewModel.updateLocation(deviceId, lat, lng);
            Log.d("LOCATION", "Location updated successfully");
        } catch (Exception e) {
            Log.e("LOCATION", "Error updating location", e);
        }
        return Unit.INSTANCE;
    }
}
