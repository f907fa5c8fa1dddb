/*
 * Empty common superclass for platform fragments, adding no behaviour.
 */
package de.fenvemex.daynightwallpaper.ui;

public class BaseFragment extends android.app.Fragment {
}
