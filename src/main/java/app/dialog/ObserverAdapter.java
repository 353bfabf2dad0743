package app.dialog;

/** Observer of a LiveData that hands each value to fn; the kinds are R8-merged SAM wrappers that all do this. */
public final class ObserverAdapter implements bd.l_2 {
    public final bd.l_2 fn;
    public final int kind;

    public ObserverAdapter(bd.l_2 fn, int kind) {
        this.fn = fn;
        this.kind = kind;
    }

    @Override
    public final Object j(Object value) {
        return fn.j(value);
    }
}
