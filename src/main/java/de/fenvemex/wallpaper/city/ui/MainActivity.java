/*
 * Activity whose whole content is a MoreAppsFragment.
 */
package de.fenvemex.wallpaper.city.ui;

public class MainActivity extends android.app.Activity {

    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored state already contains the fragment, so adding it again would stack a
        // duplicate.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, MoreAppsFragment.newInstance()).commit();
        }
    }
}
