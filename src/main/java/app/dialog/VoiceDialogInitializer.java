package app.dialog;

import app.di.ServiceLocator;
import app.viewmodel.ConfigViewModel;
import app.viewmodel.MainViewModel;

import kotlin.jvm.functions.Function0;

/** Fetches the voice dialog's view models from the service locator: 0 MainViewModel, 1 ConfigViewModel. */
public final class VoiceDialogInitializer implements Function0 {
    public final VoiceDialogFragment owner;
    public final int kind;

    public VoiceDialogInitializer(VoiceDialogFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ServiceLocator.of(owner).get(null, kind == 0 ? MainViewModel.class : ConfigViewModel.class, null);
    }
}
