package app.bridge;

import android.webkit.JavascriptInterface;

import app.entry.Entry;
import app.settings.Formatter;
import app.settings.SettingsState;
import app.viewmodel.ConfigViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import mc.g_2;

import nc.l_2;
import nc.u_2;

import org.json.JSONArray;

public final class JavascriptBridge {
    public final BridgeHost host;

    public JavascriptBridge(BridgeHost bridgeHost) {
        this.host = bridgeHost;
    }

    /**
     * Called from page scripts. Returns a JSON array with one element per source entry, in
     * iteration order, built from the entry key and the formatter's output.
     */
    @JavascriptInterface
    public final String execute() {
        SettingsState settingsState = ((ConfigViewModel) this.host.model).state;
        Iterable iterable = settingsState.source.entries();
        Formatter formatter = (Formatter) settingsState.formatter.getValue();
        ArrayList arrayList = new ArrayList(l_2.H(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Entry entry = (Entry) it.next();
            formatter.getClass();
            cd.k_2.e("entry", entry);
            arrayList.add(u_2.p(new g_2(entry.key(), formatter.format(entry))));
        }
        // An empty source gives "[]".
        String json = new JSONArray(arrayList).toString();
        cd.k_2.d("toString(...)", json);
        return json;
    }
}
