/*
 * Shows an ActionDialog built around a DialogBinding, with both buttons wired and its theme, texts
 * and load state fed from shared sources. y inflates the binding with no parent and must run
 * before H, which returns early while the binding is null. H styles the views, creates the dialog
 * and attaches the primary and secondary actions. It then registers CompactDialogCallbacks kind 0
 * on the MainViewModel's configLoaded and kind 1 on text updates. z cancels the dialog only while
 * it is showing.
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
import app.ui.DialogActions;
import app.ui.Views;
import app.viewmodel.MainViewModel;

import com.google.android.gms.internal.measurement.d5_2;

import d1.v0_2;
import d1.w_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class CompactDialogFragment extends w_2 {
    public ActionDialog dialog;
    public DialogBinding binding;
    /**
     * Built on first read only, with LazyThreadSafetyMode.NONE, so concurrent first reads are not
     * guarded; H is its first reader here.
     */
    public final Object viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(5, this));

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        DialogBinding inflate = DialogBinding.inflate(layoutInflater, null);
        this.binding = inflate;
        LinearLayout linearLayout = (LinearLayout) inflate.root;
        if (linearLayout != null) {
            return linearLayout;
        }
        throw new IllegalStateException("DialogBinding not available");
    }

    @Override
    public final void z() {
        this.M = true;
        // The dialog is null when H never got past its binding check, and z then does nothing.
        ActionDialog actionDialog = this.dialog;
        if (actionDialog != null) {
            if (actionDialog.isShowing()) {
                actionDialog.cancel();
            }
        }
    }

    @Override
    public final void H(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        DialogBinding dialogBinding = this.binding;
        if (dialogBinding == null) {
            return;
        }
        v0_2 viewLifecycleOwner = p();
        ((TextView) dialogBinding.message).setMovementMethod(LinkMovementMethod.getInstance());
        d5_2.v((ImageView) dialogBinding.icon);
        d5_2.v((AppCompatButton) dialogBinding.secondaryButton);
        d5_2.v((AppCompatButton) dialogBinding.primaryButton);
        ConfigObservers.observeConfig(ConfigRepository.config, viewLifecycleOwner, new ThemeBinder(4, dialogBinding));
        ActionDialog actionDialog = new ActionDialog(L(), dialogBinding);
        actionDialog.setPrimaryAction(new DialogActions(this, 2, actionDialog));
        DialogClickListener clickListener = new DialogClickListener(actionDialog, 1);
        // The secondary button is forced visible even if the layout hides it, and its listener is
        // bound to this same dialog.
        AppCompatButton appCompatButton = (AppCompatButton) actionDialog.binding.secondaryButton;
        Views.setVisible(appCompatButton, true);
        appCompatButton.setOnClickListener(clickListener);
        // Stored only after both buttons are wired, so z never sees a half-configured dialog.
        this.dialog = actionDialog;
        b0_2 liveData = ((MainViewModel) ((Lazy) this.viewModelLazy).getValue()).configLoaded;
        v0_2 viewLifecycleOwner2 = p();
        CompactDialogCallbacks callbacks = new CompactDialogCallbacks(this, 0);
        liveData.e(viewLifecycleOwner2, new ObserverAdapter(callbacks, 1));
        ConfigLoader configLoader = ConfigLoader.INSTANCE;
        ConfigObservers.observeTexts(p(), new CompactDialogCallbacks(this, 1));
    }
}
