/*
 * RecyclerView adapter driven by a list of Cells. It uses each cell's layout resource id as the
 * view type, so onCreateViewHolder can inflate that id directly. Binding is delegated to the cell
 * at the position.
 */
package lib.common.cells.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CellAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<Cell> cells;

    public CellAdapter(List<Cell> cells) {
        this.cells = cells;
    }

    public int getItemViewType(int position) {
        // Cells sharing a layout share a view type, so their views are recycled among each other.
        return cells.get(position).getLayout();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int layout) {
        return new RecyclerView.ViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
        };
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        cells.get(position).bind(holder.itemView);
    }

    public int getItemCount() {
        return cells.size();
    }
}
