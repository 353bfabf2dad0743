/*
 * The FunctionReferenceImpl arguments only describe the reference: arity 0, the target class, and
 * its constructor's JVM name and signature. invoke ignores them and calls the constructor
 * directly.
 */
package app.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to the no-arg constructor of LocationDialogFragment; invoke() returns a new fragment on every
 * call.
 */
public final class LocationDialogFactory extends FunctionReferenceImpl implements Function0 {
    public static final LocationDialogFactory INSTANCE = new LocationDialogFactory(0, LocationDialogFragment.class, "<init>", "<init>()V", 0);

    public LocationDialogFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return new LocationDialogFragment();
    }
}
