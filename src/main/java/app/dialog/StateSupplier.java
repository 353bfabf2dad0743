/*
 * Function0 whose kind picks the behaviour. Kind 0 returns a new ViewModelFactory built from the
 * owner's P(). Any other kind passes a new ResetEvent(null) to h on P().g and returns Unit.
 */
package app.dialog;

import app.ui.ViewModelFactory;
import app.viewmodel.ResetEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSupplier implements Function0 {
    public final int kind;
    public final SettingsFragment owner;

    public StateSupplier(SettingsFragment settingsFragment, int i) {
        this.kind = i;
        this.owner = settingsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ViewModelFactory(this.owner.P());
            default:
                this.owner.P().g.h(new ResetEvent(null));
                return Unit.INSTANCE;
        }
    }
}
