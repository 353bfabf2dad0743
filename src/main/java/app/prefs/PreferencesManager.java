package app.prefs;

import com.tencent.mmkv.MMKV;

/** The app's key-value preferences. */
public final class PreferencesManager {
    public final Storage storage;

    public PreferencesManager(MMKV mmkv) {
        this.storage = new Storage(mmkv);
    }

    public static final class Storage {
        public final MMKV mmkv;

        Storage(MMKV mmkv) {
            this.mmkv = mmkv;
        }
    }
}
