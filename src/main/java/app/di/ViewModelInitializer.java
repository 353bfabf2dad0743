/*
 * Serves as a lazy initializer: each invoke picks a class by kind and asks the locator, so the
 * view model must be registered before first use.
 */
package app.di;

import app.viewmodel.ConfigViewModel;
import app.viewmodel.InfoViewModel;
import app.viewmodel.MainViewModel;

import kotlin.jvm.functions.Function0;

/** Fetches a fragment's view model from the service locator: 4, 6 ConfigViewModel; 5, 10 MainViewModel; 7 InfoViewModel. */
public final class ViewModelInitializer implements Function0 {
    public final int kind;
    public final d1.w_2 owner;

    public ViewModelInitializer(int kind, d1.w_2 owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 4, 6 or 7 also gets MainViewModel.
        Class type = kind == 4 || kind == 6 ? ConfigViewModel.class : kind == 7 ? InfoViewModel.class : MainViewModel.class;
        return ServiceLocator.of(owner).get(null, type, null);
    }
}
