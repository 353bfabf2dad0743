package app;

import android.app.Application;

import com.tencent.mmkv.MMKV;

/** The application: sets up the app-wide stores and configuration at start-up. */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
    }
}
