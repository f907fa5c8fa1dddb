/*
 * Remembers which Pov the user picked by storing only its name in a private preferences file. All
 * callers share one instance, created lazily on first request.
 */
package de.fenvemex.daynightwallpaper;

import android.content.Context;
import android.content.SharedPreferences;

import lib.common.wallpaper.scene.pov.Pov;

public class PovManager {

    private static PovManager instance;
    private final SharedPreferences preferences;

    private PovManager(Context context) {
        preferences = context.getSharedPreferences("pov", Context.MODE_PRIVATE);
    }

    public static PovManager getInstance(Context context) {
        if (instance == null) {
            // The application context is kept rather than the caller's, so the long-lived instance
            // never holds an activity.
            instance = new PovManager(context.getApplicationContext());
        }
        return instance;
    }

    public void setActivePov(Pov pov) {
        preferences.edit().putString("active", pov.name).apply();
    }

    public Pov getActivePov() {
        String name = preferences.getString("active", null);
        // Rebuilds a Pov from the stored name; null means no Pov was ever set.
        return name == null ? null : new Pov(name);
    }
}
