/*
 * Shows an ActionDialog in its content state and updates it from text changes and the
 * MainViewModel's previewEvents. y inflates the binding with no parent and stores it. H styles the
 * views, creates the dialog and calls showContent, then registers PreviewDialogCallbacks kind 0
 * for texts and kind 1 for previewEvents. z cancels the dialog only while it is showing.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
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
import app.viewmodel.MainViewModel;

import com.google.android.gms.internal.measurement.d5_2;

import d1.v0_2;
import d1.w_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewDialogFragment extends w_2 {
    public DialogBinding binding;
    public ActionDialog dialog;
    /**
     * Built on first read without locking; the read in H builds it.
     */
    public final Object viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(10, this));

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        DialogBinding inflate = DialogBinding.inflate(layoutInflater, null);
        this.binding = inflate;
        LinearLayout linearLayout = (LinearLayout) inflate.root;
        // A null root throws NullPointerException here, so y never returns null.
        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
        return linearLayout;
    }

    @Override
    public final void z() {
        this.M = true;
        Dialog dialog2 = this.dialog;
        // A dialog that was never created, because H stopped at its binding check, is left
        // untouched, and so is one no longer showing.
        if (dialog2 != null && dialog2 != null) {
            if (dialog2.isShowing()) {
                ActionDialog actionDialog = this.dialog;
                if (actionDialog != null) {
                    actionDialog.cancel();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
            }
        }
    }

    @Override
    public final void H(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        DialogBinding dialogBinding = this.binding;
        // H depends on y having set the binding; without it, H throws
        // UninitializedPropertyAccessException.
        if (dialogBinding != null) {
            v0_2 viewLifecycleOwner = p();
            ((TextView) dialogBinding.message).setMovementMethod(LinkMovementMethod.getInstance());
            d5_2.v((ImageView) dialogBinding.icon);
            d5_2.v((AppCompatButton) dialogBinding.secondaryButton);
            d5_2.v((AppCompatButton) dialogBinding.primaryButton);
            ConfigObservers.observeConfig(ConfigRepository.config, viewLifecycleOwner, new ThemeBinder(4, dialogBinding));
            Context requireContext = L();
            // Re-reads the field instead of reusing dialogBinding, so the dialog wraps whatever
            // binding is current at this point.
            DialogBinding dialogBinding2 = this.binding;
            if (dialogBinding2 != null) {
                ActionDialog actionDialog = new ActionDialog(requireContext, dialogBinding2);
                // The dialog is stored and put into its content state before any callback is
                // registered, so callbacks that read this.dialog find it set.
                this.dialog = actionDialog;
                actionDialog.showContent();
                ConfigLoader configLoader = ConfigLoader.INSTANCE;
                // Kind 0 of PreviewDialogCallbacks handles text updates and kind 1 handles
                // previewEvents; both take this fragment as their target.
                ConfigObservers.observeTexts(p(), new PreviewDialogCallbacks(this, 0));
                b0_2 liveData = ((MainViewModel) ((Lazy) this.viewModelLazy).getValue()).previewEvents;
                v0_2 viewLifecycleOwner2 = p();
                PreviewDialogCallbacks callbacks = new PreviewDialogCallbacks(this, 1);
                liveData.e(viewLifecycleOwner2, new ObserverAdapter(callbacks, 4));
                // Normal exit; the throws below are reached only when the binding is null.
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
