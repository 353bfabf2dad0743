package app.dialog;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Fixed list of the shared factory instances, in this order; it is built once when the class
 * loads.
 */
public abstract class FactoryRegistry {
    public static final List factories = CollectionsKt.listOf(new FunctionReferenceImpl[]{CompactDialogFactory.INSTANCE, SecondInfoDialogFactory.INSTANCE, InfoDialogFactory.INSTANCE, PreviewDialogFactory.INSTANCE, VoiceDialogFactory.INSTANCE, OfflineDialogFactory.INSTANCE, ConfigDialogFactory.INSTANCE, LogFragmentFactory.INSTANCE, WizardFragmentFactory.INSTANCE, LocationDialogFactory.INSTANCE, SettingsFragmentFactory.INSTANCE, PageFactory.INSTANCE});
}
