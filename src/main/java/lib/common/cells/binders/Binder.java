package lib.common.cells.binders;

import android.view.View;

public abstract class Binder {

    private volatile View view;

    protected abstract void apply(View view);

    public void bind(View view) {
        this.view = view;
        apply(view);
    }

    protected void update() {
        final View view = this.view;
        if (view != null) {
            view.post(new Runnable() {
                public void run() {
                    apply(view);
                }
            });
        }
    }
}
