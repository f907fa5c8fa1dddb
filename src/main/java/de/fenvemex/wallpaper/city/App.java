/*
 * Application object holding the fixed list of three Pov choices, in display order.
 */
package de.fenvemex.wallpaper.city;

import lib.common.wallpaper.scene.pov.Pov;

public class App extends android.app.Application {

    private final java.util.List<Pov> povs = java.util.Arrays.asList(new Pov("Skyline"), new Pov("Harbour"), new Pov("Bridge"));

    public java.util.List<Pov> getPovs() {
        return povs;
    }
}
