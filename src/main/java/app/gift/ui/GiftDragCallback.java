/*
 * Lets the user drag gift items in a RecyclerView to reorder them, with swiping turned off.
 * getMovementFlags allows dragging in four directions for grid layouts and only vertically
 * otherwise. Each time a dragged item passes over another, onMove hands the source and target
 * adapter positions to the registered OnItemMoveListener.
 */
package app.gift.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GiftDragCallback extends ItemTouchHelper.Callback {
    public static final String DRAG_TAG = "drag";
    public OnItemMoveListener onMoveListener;  //touch callback register interface
    public interface OnItemMoveListener {
        void onMove(int srcPosition, int dstPosition);
    }
    /**
     *set item touch event callback register
     */
    public void setOnItemMoveListener(OnItemMoveListener onMoveListener) {
        this.onMoveListener = onMoveListener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager
                || recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            final int dragFlags = 3 | 12; //up, down, left and right motion
            final int swipeFlags = 0; //no swipe
            int flag = ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
            return flag;
        } else {
            // 3 is ItemTouchHelper.UP | DOWN, so with a non-grid layout manager items can only be
            // dragged vertically.
            final int dragFlags = 3;
            final int swipeFlags = 0;
            int flag = ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
            return flag;
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder dragged, RecyclerView.ViewHolder target) {
        int pos1 = dragged.getAdapterPosition();
        int pos2 = target.getAdapterPosition();
        // The listener has to be set before a drag starts. Returning true makes ItemTouchHelper
        // treat the move as done and keep tracking the dragged holder at its new position.
        onMoveListener.onMove(pos1, pos2);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // swiping is not enabled
    }


    /**
     * drag or swipe action
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
    }
}
