/*
 * Contract for a list row: which layout resource it uses, and how to fill an inflated view of that
 * layout.
 */
package lib.common.cells.adapter;

public interface Cell {
    public int getLayout();

    public void bind(android.view.View view);
}
