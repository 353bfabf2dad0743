package app.dialog;

import app.bridge.BridgeHost;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to the no-arg constructor of BridgeHost, the page screen; invoke() returns a new fragment on every
 * call.
 */
public final class PageFactory extends FunctionReferenceImpl implements Function0 {
    public static final PageFactory INSTANCE = new PageFactory(0, BridgeHost.class, "<init>", "<init>()V", 0);

    public PageFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return new BridgeHost();
    }
}
