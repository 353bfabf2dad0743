/*
 * load reads the asset and publishes in a fixed order: first the config object to
 * ConfigRepository, then the texts map to texts, and last the categories, configs and settings to
 * the shared ConfigViewModel. Any exception stops the chain, so parts published before it stay,
 * and later ones keep their previous values.
 */
package app.config;

import android.content.Context;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.di.ServiceLocator;
import app.entry.Entry;
import app.model.Category;
import app.model.ConfigEntry;
import app.state.CategoryConfigs;
import app.util.AppUtils;
import app.viewmodel.ConfigViewModel;

/** Reads assets/config.json and publishes its config (colours, flags), UI texts, categories, configs and settings. */
public final class ConfigLoader {
    public static final ConfigLoader INSTANCE = new ConfigLoader();
    /**
     * Starts as an empty map, so text observers registered before load see no keys rather than
     * null.
     */
    public final androidx.lifecycle.b0_2 texts = new androidx.lifecycle.b0_2(Map.of());

    private ConfigLoader() {}

    /** Returns false, with a log entry, when the file can't be read or parsed. */
    public boolean load(Context context) {
        try {
            JSONObject json = new JSONObject(AppUtils.readAssetText(context, "config.json"));
            // A missing "config" section gives an empty map, so every key reads its ConfigKey
            // default.
            ConfigRepository.config.h(new AppConfig(toMap(json.optJSONObject("config"))));
            Map<String, Object> textMap = toMap(json.optJSONObject("texts"));
            texts.h(textMap);
            // settings_title comes from the texts just parsed; String.valueOf turns a non-string
            // JSON value into its text.
            publishLists(json, String.valueOf(textMap.getOrDefault("settings_title", "")));
            return true;
        } catch (Exception e) {
            Log.e("CONFIG", "Cannot load config.json", e);
            return false;
        }
    }

    private static void publishLists(JSONObject json, String settingsTitle) throws JSONException {
        ArrayList categories = new ArrayList();
        ArrayList configs = new ArrayList();
        ArrayList settings = new ArrayList();
        JSONArray array = json.optJSONArray("categories");
        // A missing array is skipped, leaving that list empty; the same holds for configs and
        // settings.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            // id and name are required: a category without id throws JSONException after config
            // and texts are already published, and load returns false; position falls back to 0.
            categories.add(new Category(o.getInt("id"), o.getString("name"), o.optInt("position")));
        }
        array = json.optJSONArray("configs");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            // A missing category_id gives null, a config tied to no category.
            Integer categoryId = o.has("category_id") ? o.getInt("category_id") : null;
            // id is read as a long here, while category ids are ints; link and position are
            // optional.
            configs.add(new ConfigEntry(o.getLong("id"), categoryId, o.getString("name"), o.optString("link"), o.optInt("position")));
        }
        array = json.optJSONArray("settings");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            // default is required but may be any JSON type and is kept unconverted.
            settings.add(new Entry(o.getString("key"), o.getString("label"), o.get("default")));
        }
        // The locator throws if App has not registered ConfigViewModel yet.
        ConfigViewModel model = (ConfigViewModel) ServiceLocator.of(INSTANCE).get(null, ConfigViewModel.class, null);
        model.categoryConfigs.h(new CategoryConfigs(categories, configs));
        model.setSettings(settingsTitle, settings);
    }

    private static Map<String, Object> toMap(JSONObject object) {
        HashMap<String, Object> map = new HashMap<>();
        if (object != null) {
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Values stay as org.json gives them: nested objects and arrays remain JSONObject
                // and JSONArray, and a JSON null is JSONObject.NULL rather than a Java null.
                map.put(key, object.opt(key));
            }
        }
        return map;
    }
}
