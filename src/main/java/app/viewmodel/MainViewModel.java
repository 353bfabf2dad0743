package app.viewmodel;

import androidx.lifecycle.b0_2;

/** App-wide screen state: config loaded (Boolean), preview and voice events (ResetEvent of String). */
public final class MainViewModel {
    public final b0_2 configLoaded = new b0_2(false);
    public final b0_2 previewEvents = new b0_2();
    public final b0_2 voiceEvents = new b0_2();
}
