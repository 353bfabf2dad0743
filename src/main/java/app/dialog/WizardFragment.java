package app.dialog;

/** The wizard screen; only its constructor is used so far. */
public final class WizardFragment extends d1.w_2 {
}
