/*
 * Robolectric tests of LocationDialogFragment, run under an application that stores ANDROID_ID
 * before the app starts. Allowing reports the device id and the last known GPS fix as JSON to a
 * local HTTP endpoint set as LOCATION_URL. A lookup that throws is logged under LOCATION and still
 * closes the dialog. Declining, or a denied permission, stores PERMISSION_LOCATION_DENIED in MMKV,
 * after which a new fragment creates no dialog.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import com.tencent.mmkv.MMKV;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

import app.config.AppConfig;
import app.config.ConfigRepository;
import app.dialog.LocationDialogFragment;

/** The location report, allowed or refused, on a device that has an ANDROID_ID. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocationTest.Device.class)
public class LocationTest {
    public static class Device extends App {
        @Override
        public void onCreate() {
            // Stored before super.onCreate, so it is set before the app's own onCreate runs.
            Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "5f2a9c");
            super.onCreate();
        }
    }

    static final String FINE = Manifest.permission.ACCESS_FINE_LOCATION, GPS = LocationManager.GPS_PROVIDER;
    /**
     * JUnit creates one instance per test, so every test gets a new activity.
     */
    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    LocationDialogFragment open() {
        LocationDialogFragment f = new LocationDialogFragment();
        activity.getFragmentManager().beginTransaction().add(f, "location").commitNow();
        return f;
    }

    @Test
    public void allowReportsLocationToServer() throws Exception {
        var bodies = new LinkedBlockingQueue<String>();
        // Port 0 lets the system pick a free port, which is read back through getAddress when
        // building LOCATION_URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/location", x -> {
            bodies.add(new String(x.getRequestBody().readAllBytes()));
            // Status 204 with length -1 sends no body.
            x.sendResponseHeaders(204, -1);
            x.close();
        });
        server.start();
        try {
            ConfigRepository.config.h(new AppConfig(Map.of("LOCATION_URL", "http://127.0.0.1:" + server.getAddress().getPort() + "/location")));
            Location here = new Location(GPS);
            here.setLatitude(48.85);
            here.setLongitude(2.35);
            shadowOf(activity.getSystemService(LocationManager.class)).setLastKnownLocation(GPS, here);
            LocationDialogFragment f = open();
            assertTrue(f.dialog.isShowing());
            f.dialog.binding.primaryButton.performClick();
            shadowOf(activity.getApplication()).grantPermissions(FINE);
            // The permission is granted before the result arrives. Request code 1 with grant 0,
            // PERMISSION_GRANTED, lets the fragment read the fix.
            f.onRequestPermissionsResult(1, new String[]{FINE}, new int[]{0});
            assertFalse(f.dialog.isShowing());
            // Waits up to 10 seconds for the request; on timeout, poll returns null and the parse
            // fails the test.
            JSONObject body = new JSONObject(bodies.poll(10, TimeUnit.SECONDS));
            assertEquals("5f2a9c", body.getString("device_id"));
            // Delta 0 means the coordinates must arrive exactly as set.
            assertEquals(48.85, body.getDouble("latitude"), 0);
            assertEquals(2.35, body.getDouble("longitude"), 0);
        } finally {
            // Stopped in finally so the port is freed even when an assertion fails.
            server.stop(0);
        }
    }

    /**
     * Replaces LocationManager's getLastKnownLocation in the test below, so every lookup throws
     * SecurityException.
     */
    @Implements(LocationManager.class)
    public static class LocationOff {
        @Implementation
        protected Location getLastKnownLocation(String provider) {
            throw new SecurityException("location off");
        }
    }

    @Test
    @Config(shadows = LocationOff.class)
    public void failedLocationRequestIsLoggedAndDialogCloses() {
        LocationDialogFragment f = open();
        f.dialog.binding.primaryButton.performClick();
        f.onRequestPermissionsResult(1, new String[]{FINE}, new int[]{0});
        assertFalse(f.dialog.isShowing());
        assertTrue(ShadowLog.getLogsForTag("LOCATION").stream().anyMatch(l -> l.throwable instanceof SecurityException));
    }

    @Test
    public void notNowOrDeniedStoresRefusal() {
        LocationDialogFragment f = open();
        f.dialog.binding.secondaryButton.performClick();
        assertFalse(f.dialog.isShowing());
        assertTrue(MMKV.defaultMMKV().getBoolean("PERMISSION_LOCATION_DENIED", false));
        // With the refusal stored, a new fragment leaves its dialog null.
        assertNull(open().dialog);
        MMKV.defaultMMKV().putBoolean("PERMISSION_LOCATION_DENIED", false);
        LocationDialogFragment g = open();
        g.dialog.binding.primaryButton.performClick();
        // Grant result -1, PERMISSION_DENIED, also stores the refusal.
        g.onRequestPermissionsResult(1, new String[]{FINE}, new int[]{-1});
        assertFalse(g.dialog.isShowing());
        assertTrue(MMKV.defaultMMKV().getBoolean("PERMISSION_LOCATION_DENIED", false));
    }
}
