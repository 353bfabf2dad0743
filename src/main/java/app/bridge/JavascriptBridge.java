/*
 * Turns the settings held by the host's ConfigViewModel into a JSON array string for page script.
 * Each entry becomes one single-key object, and each value is rendered by the state's current
 * formatter.
 */
package app.bridge;

import android.webkit.JavascriptInterface;

import app.entry.Entry;
import app.settings.Formatter;
import app.settings.SettingsState;
import app.viewmodel.ConfigViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class JavascriptBridge {
    public final BridgeHost host;

    public JavascriptBridge(BridgeHost bridgeHost) {
        this.host = bridgeHost;
    }

    @JavascriptInterface
    public final String execute() {
        SettingsState settingsState = ((ConfigViewModel) this.host.model).state;
        Iterable iterable = settingsState.source.entries();
        // The formatter is read once, so every entry in a single call is rendered by the same
        // instance.
        Formatter formatter = (Formatter) settingsState.formatter.getValue();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Entry entry = (Entry) it.next();
            formatter.getClass();
            Intrinsics.checkNotNullParameter(entry, "entry");
            // Each entry gets its own map, so two entries give [{k1:v1},{k2:v2}] rather than one
            // merged object. Duplicate keys survive as separate objects, and an empty source gives
            // "[]".
            arrayList.add(MapsKt.mapOf(new Pair(entry.key(), formatter.format(entry))));
        }
        String json = new JSONArray(arrayList).toString();
        Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
        return json;
    }
}
