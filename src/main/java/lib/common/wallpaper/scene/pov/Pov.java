/*
 * Named point of view; two Pov objects are equal exactly when their names match.
 */
package lib.common.wallpaper.scene.pov;

public class Pov {

    public final String name;

    public Pov(String name) {
        this.name = name;
    }

    public boolean equals(Object o) {
        return o instanceof Pov && ((Pov) o).name.equals(name);
    }
}
