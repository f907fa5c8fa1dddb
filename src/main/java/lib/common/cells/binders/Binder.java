/*
 * Base for per-view setters that remember the last bound view. Later value changes can then
 * reapply themselves through update.
 */
package lib.common.cells.binders;

import android.view.View;

public abstract class Binder {

    private View view;

    protected abstract void apply(View view);

    public void bind(View view) {
        this.view = view;
        apply(view);
    }

    protected void update() {
        // Before the first bind there is no view, so a changed value simply waits for bind.
        if (view != null) {
            apply(view);
        }
    }
}
