package app.config;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.util.AppUtils;

/** Reads assets/config.json and publishes its config (colours, flags) and UI texts. */
public final class ConfigLoader {
    public static final ConfigLoader INSTANCE = new ConfigLoader();
    public final androidx.lifecycle.b0_2 texts = new androidx.lifecycle.b0_2(Map.of());

    private ConfigLoader() {}

    /** Returns false, with a log entry, when the file can't be read or parsed. */
    public boolean load(Context context) {
        try {
            JSONObject json = new JSONObject(AppUtils.readAssetText(context, "config.json"));
            ConfigRepository.config.h(new AppConfig(toMap(json.optJSONObject("config"))));
            texts.h(toMap(json.optJSONObject("texts")));
            return true;
        } catch (Exception e) {
            Log.e("CONFIG", "Cannot load config.json", e);
            return false;
        }
    }

    private static Map<String, Object> toMap(JSONObject object) {
        HashMap<String, Object> map = new HashMap<>();
        if (object != null) {
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.opt(key));
            }
        }
        return map;
    }
}
