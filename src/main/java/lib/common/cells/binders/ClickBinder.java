/*
 * Binder that sets one fixed click listener on the view it is bound to.
 */
package lib.common.cells.binders;

import android.view.View;

public class ClickBinder extends Binder {

    private final View.OnClickListener listener;

    public ClickBinder(View.OnClickListener listener) {
        this.listener = listener;
    }

    protected void apply(View view) {
        view.setOnClickListener(listener);
    }
}
