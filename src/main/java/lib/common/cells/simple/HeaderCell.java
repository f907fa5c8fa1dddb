/*
 * Cell that puts a fixed title into its TextView root, then runs any binders that were added.
 */
package lib.common.cells.simple;

public class HeaderCell extends lib.common.cells.adapter.LayoutCell {

    private final String title;

    public HeaderCell(String title, int layout) {
        super(layout);
        this.title = title;
    }

    public void bind(android.view.View view) {
        ((android.widget.TextView) view).setText(title);
        super.bind(view);
    }
}
