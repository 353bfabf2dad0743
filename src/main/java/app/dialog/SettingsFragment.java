package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.config.ConfigObservers;
import app.config.ConfigRepository;
import app.databinding.PanelBinding;
import app.di.ViewModelInitializer;
import app.ui.Views;
import app.viewmodel.ConfigViewModel;

/** The settings panel: coloured from the app config, filled from the settings entries; its icon resets them. */
public final class SettingsFragment extends d1.w_2 {
    public PanelBinding binding;

    public final ConfigViewModel P() {
        return (ConfigViewModel) new ViewModelInitializer(4, this).invoke();
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        binding = PanelBinding.inflate(inflater, container);
        return binding.card;
    }

    @Override
    public final void H(View view) {
        ConfigObservers.observeConfig(ConfigRepository.config, p(), new ThemeApplier(binding, 0));
        P().panelState.e(p(), new ObserverAdapter(new ThemeApplier(binding, 1), 0));
        Views.onClick(binding.icon, new StateSupplier(this, 1));
    }
}
