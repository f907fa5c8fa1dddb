/*
 * List cell showing one Pov as a checkable text row, checked when the cell is marked active. Taps
 * are forwarded to the listener together with the cell itself. The handler can then read getPov
 * and flip setActive on the same object.
 */
package de.fenvemex.wallpaper.city.ui;

import android.view.View;
import android.widget.CheckedTextView;

import lib.common.wallpaper.scene.pov.Pov;

public class PovCell extends lib.common.cells.adapter.LayoutCell {

    private final Pov pov;
    private boolean active;

    public static interface ClickListener {
        public void onClicked(PovCell cell);
    }

    public PovCell(android.content.Context context, Pov pov, boolean active, final ClickListener listener) {
        super(de.fenvemex.wallpaper.nyc.free.R.layout.cell_pov);
        this.pov = pov;
        this.active = active;
        addBinder(new lib.common.cells.binders.ClickBinder(new View.OnClickListener() {
            public void onClick(View v) {
                listener.onClicked(PovCell.this);
            }
        }));
    }

    public void bind(View view) {
        ((CheckedTextView) view).setText(pov.name);
        ((CheckedTextView) view).setChecked(active);
        // Runs after the text and check are set, so the click binder also attaches to this same
        // view.
        super.bind(view);
    }

    public Pov getPov() {
        return pov;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        // Changes only the stored flag; the row shows it the next time bind runs.
        this.active = active;
    }
}
