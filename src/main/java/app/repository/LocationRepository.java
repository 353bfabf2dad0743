package app.repository;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.AppConfig;
import app.config.ConfigKey;
import app.config.ConfigRepository;

/** Reports the device's location to the URL named by the app config (LOCATION_URL). */
public final class LocationRepository {
    /** Posts {device_id, latitude, longitude} as JSON; throws when no URL is set or the server refuses it. */
    public void updateLocation(String deviceId, double latitude, double longitude) throws IOException, JSONException {
        String url = (String) ((AppConfig) ConfigRepository.config.d()).get(ConfigKey.LOCATION_URL);
        if (url.isEmpty()) {
            throw new IOException("No LOCATION_URL configured");
        }
        byte[] body = new JSONObject().put("device_id", deviceId).put("latitude", latitude)
                .put("longitude", longitude).toString().getBytes(StandardCharsets.UTF_8);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("Location update failed: HTTP " + code);
            }
        } finally {
            connection.disconnect();
        }
    }
}
