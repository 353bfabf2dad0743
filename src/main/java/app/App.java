package app;

import android.app.Application;

/** The application: sets up the app-wide stores and configuration at start-up. */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
