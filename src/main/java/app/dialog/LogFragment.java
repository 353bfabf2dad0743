package app.dialog;

/** The log screen; only its constructor is used so far. */
public final class LogFragment extends d1.w_2 {
}
