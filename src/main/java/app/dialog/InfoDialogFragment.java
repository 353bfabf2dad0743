package app.dialog;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.internal.measurement.d5_2;

import app.config.ConfigObservers;
import app.theme.ThemeBinder;
import app.callbacks.ConfigFlagCallback;
import app.config.ConfigRepository;
import app.config.ConfigSource;
import app.databinding.DialogBinding;
import app.di.ViewModelInitializer;
import app.viewmodel.InfoViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class InfoDialogFragment extends d1.w_2 {
    public ActionDialog dialog;
    public DialogBinding binding;
    public final Object viewModelLazy;

    public InfoDialogFragment() {
        super();
        final ViewModelInitializer initializer = new ViewModelInitializer(7, this);
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    @Override
    public final void H(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Starts as true and stays true until the config observer below updates it. It is shared
        // with the callback at the end.
        final Ref.BooleanRef featuresEnabled = new Ref.BooleanRef();
        featuresEnabled.element = true;
        final ConfigSource configSource = ConfigRepository.config;
        // This observer is registered even when the binding turns out to be null and the method
        // returns.
        ConfigObservers.observeConfig(configSource, this.p(), new AppConfigFlagUpdater(featuresEnabled, 0));
        final DialogBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        final d1.v0_2 owner = this.p();
        ((TextView) binding.message).setMovementMethod(LinkMovementMethod.getInstance());
        d5_2.v((ImageView) binding.icon);
        d5_2.v((AppCompatButton) binding.primaryButton);
        d5_2.v((AppCompatButton) binding.secondaryButton);
        ConfigObservers.observeConfig(configSource, owner, new ThemeBinder(4, binding));
        final ActionDialog dialog = new ActionDialog(this.L(), binding);
        dialog.showContent();
        dialog.binding.actionArea.setVisibility(View.GONE);
        this.dialog = dialog;
        final androidx.lifecycle.b0_2 state = ((InfoViewModel) ((Lazy) this.viewModelLazy).getValue()).repository.state;
        final d1.v0_2 owner2 = this.p();
        final ConfigFlagCallback callback = new ConfigFlagCallback(featuresEnabled, 6, this);
        state.e(owner2, new ObserverAdapter(callback, 2));
    }

    @Override
    public final View y(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The binding is stored before root is checked, so it is set even when the exception is
        // thrown.
        final LinearLayout root = (LinearLayout) (this.binding = DialogBinding.inflate(layoutInflater, null)).root;
        if (root == null) {
            throw new IllegalStateException("DialogBinding not available");
        }
        return root;
    }

    @Override
    public final void z() {
        // Cancels the dialog only if it is still showing.
        this.M = true;
        final ActionDialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }
}
