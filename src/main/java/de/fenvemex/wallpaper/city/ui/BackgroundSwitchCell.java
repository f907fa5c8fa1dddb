/*
 * Shows a cell with two stacked background images that crossfade to a randomly chosen picture each
 * time toggleBackground runs, and forwards clicks on two buttons to a CellListener. The
 * constructor wires the click, image and fade binders. toggleBackground then flips showFirst,
 * loads a new drawable into the layer about to be shown and swaps the two alphas.
 */
package de.fenvemex.wallpaper.city.ui;

import android.view.View;

import lib.common.cells.adapter.LayoutCell;
import lib.common.cells.binders.FadeBinder;
import lib.common.cells.binders.ImageBinder;

import de.fenvemex.wallpaper.nyc.free.R;

import java.util.Random;

public class BackgroundSwitchCell extends LayoutCell {

    private final CellListener listener;
    /**
     * Drawable resource ids to pick from; the array must be non-empty, since Random.nextInt(0)
     * throws IllegalArgumentException.
     */
    private final int[] backgrounds;
    private final Random random;
    private final ImageBinder image1;
    private final ImageBinder image2;
    private final FadeBinder fade1;
    private final FadeBinder fade2;
    /**
     * True while background_image1 is the visible layer, which matches the initial alphas where
     * image2 starts at 0.
     */
    private boolean showFirst = true;

    public static interface CellListener {
        public void onVideoClicked();

        public void onStoreClicked();
    }

    /**
     * Picks uniformly, so repeats are possible: with seven ids, nextInt(7) yields 0 to 6, and the
     * same image may come back twice in a row.
     */
    private int randomBackground() {
        return backgrounds[random.nextInt(backgrounds.length)];
    }

    public BackgroundSwitchCell(CellListener listener, int backgrounds[]) {
        super(R.layout.cell_metropolis_app);

        this.listener = listener;
        this.backgrounds = backgrounds;
        this.random = new Random();

        // Bound without a view id, unlike the two button binders; this is the binder that triggers
        // a background switch.
        addBinder(new lib.common.cells.binders.ClickBinder(new View.OnClickListener() {

            public void onClick(View v) {
                toggleBackground();
            }
        }));
        addBinder(new lib.common.cells.binders.ClickBinder(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BackgroundSwitchCell.this.listener.onStoreClicked();
            }
        }), R.id.fab);
        addBinder(new lib.common.cells.binders.ClickBinder(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BackgroundSwitchCell.this.listener.onVideoClicked();
            }
        }),R.id.fab2);

        addBinder(image1 = new ImageBinder(randomBackground()), R.id.background_image1);
        addBinder(image2 = new ImageBinder(randomBackground()), R.id.background_image2);
        // The fade binders target the same views as the image binders, and image2 starts fully
        // transparent so only image1 shows at first.
        addBinder(fade1 = new FadeBinder(), R.id.background_image1);
        addBinder(fade2 = new FadeBinder(0.f), R.id.background_image2);
        fade1.setAnimated(true);
        fade2.setAnimated(true);
    }

    public void toggleBackground() {
        // Flipping before the branch means the layer that is about to show gets the new image
        // while the old one is still visible, then fades in over it. For example, when showFirst
        // was true, image2 is loaded and fades to 1 while image1 fades to 0.
        showFirst = !showFirst;
        if (showFirst) {
            image1.setImage(randomBackground());
            fade1.setAlpha(1.f);
            fade2.setAlpha(0.f);
        } else {
            image2.setImage(randomBackground());
            fade1.setAlpha(0.f);
            fade2.setAlpha(1.f);
        }
    }
}
