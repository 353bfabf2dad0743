// Stand-in for AndroidX's permission ActivityResultLauncher (RequestPermission contract), under the name the code uses.
package e;

import android.content.pm.PackageManager;

import d1.w_2;

public final class c_2 {
    private final w_2 host;
    private final b_2 callback;
    private final int code;

    public c_2(w_2 host, b_2 callback) {
        this.host = host;
        this.callback = callback;
        host.permissionLaunchers.add(this);
        this.code = host.permissionLaunchers.size();
    }

    public void a(Object permission) {
        // A granted permission answers true inside this call; AndroidX posts it to run later.
        if (host.L().checkSelfPermission((String) permission) == PackageManager.PERMISSION_GRANTED) {
            callback.b(true);
        } else {
            host.requestPermissions(new String[]{(String) permission}, code);
        }
    }

    public void onResult(int[] results) {
        callback.b(results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED);
    }
}
