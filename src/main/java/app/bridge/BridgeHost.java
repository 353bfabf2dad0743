/*
 * model is fetched from the service locator while the fragment is constructed, so ConfigViewModel
 * must already be registered, as App.onCreate ensures. y builds a fresh WebView each time and
 * exposes a JavascriptBridge over this fragment.
 */
package app.bridge;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.di.ViewModelInitializer;

/** The page screen: a WebView whose page script reads the settings through JavascriptBridge, named "bridge". */
public final class BridgeHost extends d1.w_2 {
    /** What JavascriptBridge reads from: the shared ConfigViewModel. */
    public final Object model = new ViewModelInitializer(4, this).invoke();

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        WebView webView = new WebView(inflater.getContext());
        // Without JavaScript the page script could not reach the bridge at all.
        webView.getSettings().setJavaScriptEnabled(true);
        // Added before loadUrl so the interface is already in place when page.html loads.
        webView.addJavascriptInterface(new JavascriptBridge(this), "bridge");
        webView.loadUrl("file:///android_asset/page.html");
        return webView;
    }
}
