/*
 * Base cell holding a layout id and an ordered list of Binders. On every bind, all the binders are
 * applied to the view in the order they were added.
 */
package lib.common.cells.adapter;

import android.view.View;

import lib.common.cells.binders.Binder;

import java.util.ArrayList;

public class LayoutCell implements Cell {

    private final int layout;
    private final ArrayList<Binder> binders = new ArrayList<>();

    public LayoutCell(int layout) {
        this.layout = layout;
    }

    public void addBinder(Binder binder) {
        binders.add(binder);
    }

    public void addBinder(final Binder binder, final int viewId) {
        // Wraps the binder so that it acts on the child with viewId, looked up afresh on each
        // bind.
        addBinder(new Binder() {
            protected void apply(View view) {
                binder.bind(view.findViewById(viewId));
            }
        });
    }

    public int getLayout() {
        return layout;
    }

    public void bind(View view) {
        for (Binder binder : binders) {
            binder.bind(view);
        }
    }
}
