package app.entry;

import com.tencent.mmkv.MMKV;

/** One setting: its key in the app's store, its label and the default used while nothing is stored. */
public final class Entry {
    public final String key;
    public final String label;
    public final Object def;

    public Entry(String key, String label, Object def) {
        this.key = key;
        this.label = label;
        this.def = def;
    }

    public String key() {
        return key;
    }

    public Object value() {
        MMKV store = MMKV.defaultMMKV();
        return def instanceof Boolean ? store.getBoolean(key, (Boolean) def) : store.getString(key, String.valueOf(def));
    }

    public void reset() {
        MMKV.defaultMMKV().removeValueForKey(key);
    }
}
