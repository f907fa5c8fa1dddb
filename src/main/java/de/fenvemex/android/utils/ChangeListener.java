/*
 * Single no-argument callback fired whenever a watched state changes.
 */
package de.fenvemex.android.utils;

public interface ChangeListener {
    public void onChanged();
}
