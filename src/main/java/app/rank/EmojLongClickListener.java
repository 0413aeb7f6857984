/*
 * Starts the drag preview on long press, passing the recycler view, this cell's view and its bound
 * position to the panel's drag listener.
 */
package app.rank;

import android.view.View;

public class EmojLongClickListener implements View.OnLongClickListener {
    public final EmojViewHolder holder;
    public final int position;


    public EmojLongClickListener(final EmojViewHolder holder, final int position) {
        this.holder = holder;
        this.position = position;

    }

    @Override
    public boolean onLongClick(View view) {
        return EmojPanelView.getDragListener(holder.factory.panel).onItemLongPress(holder.factory.panel.getRecyclerView(), EmojViewHolder.getBaseHolder(holder).itemView, position);
    }
}
