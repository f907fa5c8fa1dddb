/*
 * Binder that shows a drawable resource in an ImageView. When setImage changes the resource, the
 * image on the already bound view is swapped.
 */
package lib.common.cells.binders;

import android.view.View;

public class ImageBinder extends Binder {

    private int image;

    public ImageBinder(int image) {
        this.image = image;
    }

    protected void apply(View view) {
        ((android.widget.ImageView) view).setImageResource(image);
    }

    public void setImage(int image) {
        this.image = image;
        update();
    }
}
