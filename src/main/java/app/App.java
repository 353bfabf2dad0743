/*
 * Sets up process-wide state before any screen runs. It initialises MMKV and registers one
 * instance per class in the ServiceLocator. It then installs the AppRegistry with a session
 * component. Last, it loads config.json and hands whether that worked to
 * MainViewModel.configLoaded.
 */
package app;

import android.app.Application;
import android.provider.Settings;

import com.google.android.gms.internal.measurement.d5_2;
import com.tencent.mmkv.MMKV;

import java.util.Map;

import app.config.ConfigLoader;
import app.di.ServiceLocator;
import app.prefs.PreferencesManager;
import app.repository.LocationRepository;
import app.viewmodel.ConfigViewModel;
import app.viewmodel.InfoViewModel;
import app.viewmodel.MainViewModel;
import platform.AppRegistry;
import session.SessionComponent;
import session.SessionEntryPoint;
import session.SessionRepository;

/** The application: sets up the app-wide stores and configuration at start-up. */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // MMKV.initialize has to run before MMKV.defaultMMKV below, which needs the library set
        // up.
        MMKV.initialize(this);
        d5_2.b = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        Map<Class, Object> bindings = ServiceLocator.of(this).bindings;
        bindings.put(LocationRepository.class, new LocationRepository());
        bindings.put(PreferencesManager.class, new PreferencesManager(MMKV.defaultMMKV()));
        MainViewModel mainViewModel = new MainViewModel();
        bindings.put(MainViewModel.class, mainViewModel);
        bindings.put(ConfigViewModel.class, new ConfigViewModel(this));
        bindings.put(InfoViewModel.class, new InfoViewModel());
        // One SessionRepository is captured, so every call of the supplier hands back this same
        // instance.
        SessionRepository session = new SessionRepository();
        AppRegistry.instance = new AppRegistry(Map.of(SessionEntryPoint.class, new SessionComponent(() -> session)));
        // Runs last because ConfigLoader.load looks up ConfigViewModel in the locator, which
        // throws if it is not yet registered; the boolean result, false for an unreadable or
        // malformed file, goes to configLoaded.
        mainViewModel.configLoaded.h(ConfigLoader.INSTANCE.load(this));
    }
}
