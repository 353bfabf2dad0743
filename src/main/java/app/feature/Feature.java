package app.feature;

import android.content.Context;
import android.content.SharedPreferences;

/** Features whose use is recorded: a use count and the last detail, in the "features" preferences. */
public enum Feature {
    VoiceInteraction;

    public void record(Context context, String detail) {
        SharedPreferences prefs = context.getSharedPreferences("features", Context.MODE_PRIVATE);
        prefs.edit().putInt("count_" + name(), prefs.getInt("count_" + name(), 0) + 1)
                .putString("last_" + name(), detail).apply();
    }
}
