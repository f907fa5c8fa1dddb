/*
 * Binder that controls a view's alpha. Bind sets the value at once, while later setAlpha calls
 * animate toward the new value. The animation takes 300 ms when animated is on, otherwise it is
 * instant.
 */
package lib.common.cells.binders;

import android.view.View;

public class FadeBinder extends Binder {

    private float alpha;
    private boolean animated;

    public FadeBinder() {
        this(1.f);
    }

    public FadeBinder(float alpha) {
        this.alpha = alpha;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    public void bind(View view) {
        // Setting the alpha before apply means a recycled view starts at the current value instead
        // of fading from its old one.
        view.setAlpha(alpha);
        super.bind(view);
    }

    protected void apply(View view) {
        view.animate().alpha(alpha).setDuration(animated ? 300 : 0);
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
        update();
    }
}
