package app.dialog;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Fixed list of the shared factory instances, in this order; it is built once when the class
 * loads.
 */
public abstract class FactoryRegistry {
    public static final List factories = CollectionsKt.listOf(new FunctionReferenceImpl[]{FragmentFactory.INSTANCE, ServiceFactory.factory, InfoDialogFactory.INSTANCE, SubFragmentFactory.INSTANCE, BaseFragmentFactory.INSTANCE, DialogFactory.INSTANCE, app.dialog.ConfigDialogFactory.INSTANCE, TaskFragmentFactory.INSTANCE, WizardFragmentFactory.INSTANCE, InitializerFactory.factory, ScreenFactory.INSTANCE, PageFactory.INSTANCE});
}
