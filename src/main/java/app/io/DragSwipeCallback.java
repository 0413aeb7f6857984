/*
 * Reorders and deletes items of a RecyclerView by drag for an ItemTouchHelper. onMove shifts an
 * item through the shared list and notifies the adapter, while onChildDraw compares each frame's
 * vertical offset with a delete zone at the bottom of the scroll view. A listener is told when the
 * zone is entered or left, when scrolling should lock, when an item is removed and when the drag
 * ends. dragActive links getAnimationDuration to onChildDraw, so deletion waits for the helper's
 * animation request, and resetDragState clears the flag again so a removal does not repeat on
 * later frames.
 */
package app.io;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.util.AnimUtils;
import app.util.DensityUtils;

import java.util.Collections;
import java.util.List;

public class DragSwipeCallback<T> extends ItemTouchHelper.Callback {
    /**
     * Its height and scroll offset place the delete zone in onChildDraw.
     */
    public NestedScrollView scrollView;
    public boolean dragActive;
    /**
     * Holds the caller's list itself, not a copy; moves and deletions change it in place, so the
     * adapter must render from this same list.
     */
    public List<T> items;
    /**
     * Both masks stay 0 unless the layout manager is a StaggeredGridLayoutManager or a caller sets
     * them; a zero drag mask leaves nothing draggable.
     */
    public int dragFlags;
    public int swipeFlags;
    public RecyclerView.Adapter adapter;
    public DragListener dragListener;

    public DragSwipeCallback(List<T> imagesList, NestedScrollView scrollView, RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        this.scrollView = scrollView;
        items = imagesList;
    }
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // A missing or empty list refuses every move.
        if (items==null||items.size()==0){
            return false;
        }

        int from = viewHolder.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        // A position equal to the list size lies past the last item, so that move is refused.
        if (to== items.size()||items.size()==from){
            return false;
        }
        // Moves by adjacent swaps so the items in between shift one step; from 1 to 3 swaps (1,2)
        // then (2,3), the item at 1 lands at 3 and the old items at 2 and 3 move to 1 and 2.
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        // Notifying after the list has changed lets the adapter animate one move instead of
        // rebinding everything.
        adapter.notifyItemMoved(from, to);
        return true;

    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // A null holder returns before the superclass call.
        if(viewHolder==null){
            return;
        }

        // Scales with the pairs 1 to 1.05; clearView passes the same pairs reversed to undo it.
        if (actionState== ItemTouchHelper.ACTION_STATE_DRAG){
            AnimUtils.scaleView(viewHolder.itemView,1f,1.05f,1f,1.05f,50,true);
        }
        if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
            if (dragListener != null) {
                // Locked here and unlocked again in resetDragState.
                dragListener.setScrollLocked(true);
            }
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }


    /**
     * Runs from clearView and after a deletion; it leaves the listener with no delete-zone
     * highlight, scrolling unlocked, and dragActive cleared.
     */
    public final void resetDragState() {
        if (dragListener != null) {
            dragListener.setDeleteZone(false);
            dragListener.setScrollLocked(false);
        }
        dragActive = false;
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    public interface DragListener {
        void onItemRemoved();

        void setDeleteZone(boolean isDeleteZone);

        void onDragFinished();

        void setScrollLocked(boolean locked);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        AnimUtils.scaleView(viewHolder.itemView,1.05f,1f,1.05f,1f,50,true);

        // The superclass resets the view first, then the drag state is cleared, and onDragFinished
        // comes last so the listener sees the cleared state.
        super.clearView(recyclerView, viewHolder);
        resetDragState();
        if (dragListener != null) {

            dragListener.onDragFinished();
        }
    }


    @Override
    public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
        // ItemTouchHelper requests this duration when it starts animating a released item, so
        // setting the flag here means hovering over the zone with the finger down only highlights
        // it, and the item is removed only after release.
        dragActive = true;
        return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager){
            // A fixed drag mask of 15 and no swipe directions; the fields keep these values for
            // later calls.
            dragFlags= 15;
            swipeFlags= 0;
        }
        return  ItemTouchHelper.Callback.makeMovementFlags(dragFlags,swipeFlags);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Drag never starts on long press; it must be started through the helper's startDrag.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }


    @Override
    public void onChildDraw(Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Without a listener the method returns before the superclass draws, so the dragged view
        // is not moved.
        if (dragListener == null) {
            return;
        }


        int deleteZoneHeight = DensityUtils.dpToPx(130f);
        int deleteZoneMargin = DensityUtils.dpToPx(50f);
        // The item has been dragged down into the delete zone below the visible scroll area
        boolean isOverDelete = dY >= scrollView.getHeight() - deleteZoneHeight - viewHolder.itemView.getBottom() - deleteZoneMargin + scrollView.getScrollY();

        // The item is over the zone once its vertical offset reaches the threshold; with a 2000 px
        // scroll view, zone and margin sizes of 390 and 150 px, an item bottom at 800 and scrollY
        // of 100, the threshold is 2000 − 390 − 800 − 150 + 100 = 760, so a dY of 760 or more
        // counts.
        if (isOverDelete) {
            dragListener.setDeleteZone(true);
            if (dragActive){
                int adapterPosition = viewHolder.getBindingAdapterPosition();
                // Skips a holder no longer bound to a position, or one past the end of the list.
                if (adapterPosition == RecyclerView.NO_POSITION||adapterPosition>=items.size()) {
                    return;
                }
                items.remove(adapterPosition);
                dragListener.onItemRemoved();
                // Rebinds the whole list after the removal; resetDragState then clears dragActive
                // so later frames of the same animation remove nothing more, and the return skips
                // the superclass drawing for this frame.
                adapter.notifyDataSetChanged();
                resetDragState();
                return;
            }

        } else {
            dragListener.setDeleteZone(false);
        }

        // Default drawing applies dX and dY as the view's translation.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
