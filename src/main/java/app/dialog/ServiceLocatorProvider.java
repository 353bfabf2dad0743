package app.dialog;

import app.prefs.PreferencesManager;
import app.repository.LocationRepository;

/**
 * Looks up one object for the owning fragment: kind 0 gives LocationRepository, and any other kind
 * gives PreferencesManager.
 */
public final class ServiceLocatorProvider extends cd.l_2 implements bd.a_2 {
    public final int kind;
    public final LocationDialogFragment owner;

    public ServiceLocatorProvider(LocationDialogFragment owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        LocationDialogFragment locationFragment = this.owner;
        return com.bumptech.glide.d_2.i(locationFragment).a(null, cd.t_2.a(((Class) (kind != 0 ? PreferencesManager.class : LocationRepository.class))), null);
    }
}
