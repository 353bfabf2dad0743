package app.bridge;

/** What JavascriptBridge reads from: the view model holding the settings state. */
public final class BridgeHost {
    public final Object model;

    public BridgeHost(Object model) {
        this.model = model;
    }
}
