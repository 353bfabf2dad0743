/*
 * Shows an ActionDialog in its content state and reacts to two sources: the MainViewModel's
 * voiceEvents and the ConfigViewModel's voiceResult. The constructor sets up both view models
 * lazily, and y inflates the binding. H styles the views, creates and shows the dialog, and
 * registers VoiceDialogCallbacks kinds 0, 1 and 2 for texts, voiceEvents and voiceResult. It then
 * records Feature.VoiceInteraction when a context is available. z cancels the dialog only while it
 * is showing.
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
import app.feature.Feature;
import app.theme.ThemeBinder;
import app.viewmodel.ConfigViewModel;
import app.viewmodel.MainViewModel;

import com.google.android.gms.internal.measurement.d5_2;

import d1.v0_2;
import d1.w_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceDialogFragment extends w_2 {
    public DialogBinding binding;
    public ActionDialog dialog;
    public final Object mainViewModelLazy;
    public final Object viewModelLazy;

    /**
     * Both view models are built lazily without locking, with initializer kind 0 for the
     * MainViewModel and kind 1 for the ConfigViewModel; H is their first reader.
     */
    public VoiceDialogFragment() {
        VoiceDialogInitializer initializer = new VoiceDialogInitializer(this, 0);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        this.mainViewModelLazy = LazyKt.lazy(lazyThreadSafetyMode, initializer);
        this.viewModelLazy = LazyKt.lazy(lazyThreadSafetyMode, new VoiceDialogInitializer(this, 1));
    }

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent; a null root then throws NullPointerException, so y never
        // returns null.
        DialogBinding inflate = DialogBinding.inflate(layoutInflater, null);
        this.binding = inflate;
        LinearLayout linearLayout = (LinearLayout) inflate.root;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
        return linearLayout;
    }

    @Override
    public final void z() {
        this.M = true;
        Dialog dialog2 = this.dialog;
        // Only an existing dialog that is still showing gets cancelled; if H stopped at its
        // binding check, there is nothing to cancel.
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
            DialogBinding dialogBinding2 = this.binding;
            if (dialogBinding2 != null) {
                ActionDialog actionDialog = new ActionDialog(requireContext, dialogBinding2);
                // Stored and put into its content state before any callback is registered, so
                // callbacks reading this.dialog find it set.
                this.dialog = actionDialog;
                actionDialog.showContent();
                ConfigLoader configLoader = ConfigLoader.INSTANCE;
                ConfigObservers.observeTexts(p(), new VoiceDialogCallbacks(this, 0));
                b0_2 liveData = ((MainViewModel) ((Lazy) this.mainViewModelLazy).getValue()).voiceEvents;
                v0_2 viewLifecycleOwner2 = p();
                VoiceDialogCallbacks callbacks = new VoiceDialogCallbacks(this, 1);
                liveData.e(viewLifecycleOwner2, new ObserverAdapter(callbacks, 4));
                // voiceResult comes from the separate ConfigViewModel lazy, so that view model is
                // first built here unless something read it earlier.
                b0_2 liveData2 = ((ConfigViewModel) ((Lazy) this.viewModelLazy).getValue()).voiceResult;
                v0_2 viewLifecycleOwner3 = p();
                VoiceDialogCallbacks callbacks2 = new VoiceDialogCallbacks(this, 2);
                liveData2.e(viewLifecycleOwner3, new ObserverAdapter(callbacks2, 4));
                // Feature.VoiceInteraction is recorded only after every observer is in place, and
                // the call is skipped when m() returns null; both paths return normally.
                Feature feature = Feature.VoiceInteraction;
                Context context = m();
                if (context != null) {
                    feature.record(context, "");
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Reached only when the binding is null at the start of H.
        throw null;
    }
}
