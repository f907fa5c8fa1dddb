/*
 * Item decoration adding a fixed pixel gap to the left, top and right of every item, but none
 * below it.
 */
package de.fenvemex.daynightwallpaper.ui.decoration;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingDecoration extends RecyclerView.ItemDecoration {

    private final int pixels;

    public SpacingDecoration(int pixels) {
        this.pixels = pixels;
    }

    public void getItemOffsets(android.graphics.Rect outRect, android.view.View view, RecyclerView parent, RecyclerView.State state) {
        // A zero bottom keeps gaps between rows single: the top inset of the next row supplies
        // them.
        outRect.set(pixels, pixels, pixels, 0);
    }
}
