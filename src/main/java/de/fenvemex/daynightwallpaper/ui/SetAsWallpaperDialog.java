/*
 * Activity that only shows an alert asking the user to set the wallpaper. Its positive button
 * opens the system live-wallpaper changer with DayNightGLWallpaper preselected. Any dismissal of
 * the dialog finishes the activity, so no empty activity stays behind it.
 */
package de.fenvemex.daynightwallpaper.ui;

import android.app.WallpaperManager;
import android.content.DialogInterface;

import de.fenvemex.wallpaper.nyc.free.R;

public class SetAsWallpaperDialog extends android.app.Activity implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {

    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new android.app.AlertDialog.Builder(this).setMessage(R.string.set_wallpaper_message)
                .setPositiveButton(R.string.set_wallpaper, this).setOnDismissListener(this).show();
    }

    public void onClick(DialogInterface dialog, int which) {
        startActivity(new android.content.Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new android.content.ComponentName(this, de.fenvemex.daynightwallpaper.DayNightGLWallpaper.class)));
    }

    public void onDismiss(DialogInterface dialog) {
        // Runs after a button tap as well as after a cancel, since the dialog is dismissed either
        // way.
        finish();
    }
}
