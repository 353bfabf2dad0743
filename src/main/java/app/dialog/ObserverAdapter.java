package app.dialog;

import kotlin.jvm.functions.Function1;

/** Observer of a LiveData that hands each value to fn; every kind does the same. */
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
