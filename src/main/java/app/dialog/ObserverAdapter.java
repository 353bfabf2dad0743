package app.dialog;

import kotlin.jvm.functions.Function1;

/** Observer of a LiveData that hands each value to fn; the kinds are R8-merged SAM wrappers that all do this. */
public final class ObserverAdapter implements Function1 {
    public final Function1 fn;
    public final int kind;

    public ObserverAdapter(Function1 fn, int kind) {
        this.fn = fn;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return fn.invoke(value);
    }
}
