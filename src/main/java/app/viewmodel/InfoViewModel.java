package app.viewmodel;

import androidx.lifecycle.b0_2;

/** State shown by the info dialog. */
public final class InfoViewModel {
    public final Repository repository = new Repository();

    public static final class Repository {
        public final b0_2 state = new b0_2();
    }
}
