package app.ui;

/** Hands out the view model it was made with. */
public final class ViewModelFactory {
    public final Object source;

    public ViewModelFactory(Object source) {
        this.source = source;
    }
}
