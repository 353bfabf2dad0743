package app.dialog;

import app.di.ServiceLocator;
import app.prefs.PreferencesManager;
import app.repository.LocationRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Looks up one object for the owning fragment: kind 0 gives LocationRepository, and any other kind
 * gives PreferencesManager.
 */
public final class ServiceLocatorProvider extends Lambda implements Function0 {
    public final int kind;
    public final LocationDialogFragment owner;

    public ServiceLocatorProvider(LocationDialogFragment owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        LocationDialogFragment locationFragment = this.owner;
        return ServiceLocator.of(locationFragment).get(null, kind != 0 ? PreferencesManager.class : LocationRepository.class, null);
    }
}
