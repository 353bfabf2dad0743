/*
 * Shows an ActionDialog with its action area hidden while reporting restore and refresh progress
 * from a ConfigViewModel. y inflates the binding against the given container. H builds the dialog
 * only when a binding exists, but it always registers OfflineDialogCallbacks: kind 0 for config, 1
 * for texts, 2 for isRestoring and 3 for refresher.isRefreshing. A clears the binding, cancels the
 * view model's restore job and cancels the dialog.
 */
package app.dialog;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.b0_2;

import app.config.ConfigLoader;
import app.config.ConfigObservers;
import app.config.ConfigRepository;
import app.databinding.DialogBinding;
import app.di.ViewModelInitializer;
import app.theme.ThemeBinder;
import app.viewmodel.ConfigViewModel;

import com.google.android.gms.internal.measurement.d5_2;

import d1.v0_2;
import d1.w_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class OfflineDialogFragment extends w_2 {
    public DialogBinding binding;
    public ActionDialog dialog;
    public boolean autoDismiss = true;
    /**
     * Built lazily without locking; if A runs before any other read, A creates the view model only
     * to cancel its restore job.
     */
    public final Object viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(4, this));

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        DialogBinding inflate = DialogBinding.inflate(layoutInflater, viewGroup);
        this.binding = inflate;
        LinearLayout linearLayout = (LinearLayout) inflate.root;
        if (linearLayout != null) {
            return linearLayout;
        }
        throw new IllegalStateException("DialogBinding not available");
    }

    @Override
    public final void A() {
        this.M = true;
        this.binding = null;
        ((ConfigViewModel) ((Lazy) this.viewModel).getValue()).restoreTask.job.cancel();
        ActionDialog actionDialog = this.dialog;
        // Cancelled whenever it exists, without checking isShowing first.
        if (actionDialog != null) {
            actionDialog.cancel();
        }
    }

    @Override
    public final void H(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        DialogBinding dialogBinding = this.binding;
        // When the binding is null no dialog is built, yet every observer below is still
        // registered, so its callbacks may run while dialog is null.
        if (dialogBinding != null) {
            v0_2 viewLifecycleOwner = p();
            ((TextView) dialogBinding.message).setMovementMethod(LinkMovementMethod.getInstance());
            d5_2.v((ImageView) dialogBinding.icon);
            d5_2.v((AppCompatButton) dialogBinding.secondaryButton);
            d5_2.v((AppCompatButton) dialogBinding.primaryButton);
            ConfigObservers.observeConfig(ConfigRepository.config, viewLifecycleOwner, new ThemeBinder(4, dialogBinding));
            ActionDialog actionDialog = new ActionDialog(L(), dialogBinding);
            // Hiding the whole action area keeps both buttons out of view, and any dismissal is
            // reported to OfflineDismissListener.
            actionDialog.binding.actionArea.setVisibility(View.GONE);
            actionDialog.setOnDismissListener(new OfflineDismissListener(this));
            this.dialog = actionDialog;
        }
        ConfigObservers.observeConfig(ConfigRepository.config, p(), new OfflineDialogCallbacks(this, 0));
        ConfigLoader configLoader = ConfigLoader.INSTANCE;
        ConfigObservers.observeTexts(p(), new OfflineDialogCallbacks(this, 1));
        // One lazy instance backs both the isRestoring and the refresher.isRefreshing
        // registrations.
        Object viewModel = this.viewModel;
        b0_2 liveData = ((ConfigViewModel) ((Lazy) viewModel).getValue()).isRestoring;
        v0_2 viewLifecycleOwner2 = p();
        OfflineDialogCallbacks callbacks = new OfflineDialogCallbacks(this, 2);
        liveData.e(viewLifecycleOwner2, new ObserverAdapter(callbacks, 0));
        b0_2 liveData2 = ((ConfigViewModel) ((Lazy) viewModel).getValue()).refresher.isRefreshing;
        v0_2 viewLifecycleOwner3 = p();
        OfflineDialogCallbacks callbacks2 = new OfflineDialogCallbacks(this, 3);
        liveData2.e(viewLifecycleOwner3, new ObserverAdapter(callbacks2, 0));
    }
}
