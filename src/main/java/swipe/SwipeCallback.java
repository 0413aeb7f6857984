package swipe;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;

import dragswipe.SwipeActionHandler;

import androidx.annotation.NonNull;

/**
 * Adapts ItemTouchHelper to a SwipeActionHandler. It supplies the drag and swipe directions and
 * thresholds, forwards move, drag, swipe and draw events, and keeps four fixed view types out of
 * all gestures. A drag or swipe start is recorded as a view tag, and clearView reads the tag back
 * to send the matching end event once. Every handler call is skipped when the handler is null.
 */
public class SwipeCallback extends ItemTouchHelper.Callback {

    /**
     * When null, swiping and long-press dragging are off and events are dropped.
     */
    public SwipeActionHandler callback;
    // 拖拽阈值（0~1，值越小触发越灵敏）
    public float moveThreshold = 0.1f;
    // 滑动阈值（0~1，值越小越容易触发滑动）
    public float swipeThreshold = 0.7f;

    /**
     * By default an item drags in all four directions, but it swipes only toward END.
     */
    public int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;

    public int swipeFlags = ItemTouchHelper.END;

    public SwipeCallback(SwipeActionHandler swipeActionHandler) {
        this.callback = swipeActionHandler;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Only items of the same view type can swap; returning true is what lets ItemTouchHelper
        // go on to call onMoved.
        return viewHolder.getItemViewType() == target.getItemViewType();
    }

    @Override
    public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, int fromPos, @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
        if (callback != null) {
            callback.onItemMoved(viewHolder, target);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only gesture starts are handled here; the idle state falls through to super, and the end
        // events come from clearView.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && !isSpecialViewType(viewHolder)) {
            if (callback != null) {
                callback.onItemDragStart(viewHolder);
            }
            // The tag tells clearView to send onItemDragEnd; it is set even when there is no
            // handler.
            viewHolder.itemView.setTag(R.id.item_dragging, true);
        } else if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && !isSpecialViewType(viewHolder)) {
            if (callback != null) {
                callback.onItemSwipeStart(viewHolder);
            }
            viewHolder.itemView.setTag(R.id.item_swiping, true);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The direction argument i is ignored, so the handler gets only the holder.
        if (!isSpecialViewType(viewHolder)) {
            if (callback != null) {
                callback.onItemSwiped(viewHolder);
            }
        }
    }

    public final boolean isSpecialViewType(@NonNull RecyclerView.ViewHolder viewHolder) {
        // These four view types are compared literally and are exempt from dragging, swiping and
        // swipe drawing.
        return viewHolder.getItemViewType() == 268435729 || viewHolder.getItemViewType() == 268436002 || viewHolder.getItemViewType() == 268436275 || viewHolder.getItemViewType() == 268436821;
    }

    /**
     * 设置拖拽方向
     *
     * @param dragFlags 拖拽方向
     */
    public void setDragFlags(int dragFlags) {
        this.dragFlags = dragFlags;
    }

    /**
     * 设置拖拽阈值
     *
     * @param moveThreshold 拖拽阈值
     */
    public void setMoveThreshold(float moveThreshold) {
        this.moveThreshold = moveThreshold;
    }

    /**
     * 设置滑动方向
     *
     * @param swipeFlags 滑动方向
     */
    public void setSwipeFlags(int swipeFlags) {
        this.swipeFlags = swipeFlags;
    }

    /**
     * 设置滑动阈值
     * @param threshold 滑动阈值
     */
    public void setSwipeThreshold(float threshold) {
        this.swipeThreshold = threshold;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (isSpecialViewType(viewHolder)) {
            return;
        }

        // The null check is needed because getTag returns null on a view that was never dragged,
        // and unboxing null would throw. Resetting the tag to false stops a recycled view from
        // reporting a second end.
        if (viewHolder.itemView.getTag(R.id.item_dragging) != null && (boolean) viewHolder.itemView.getTag(R.id.item_dragging)) {
            if (callback != null) {
                callback.onItemDragEnd(viewHolder);
            }
            viewHolder.itemView.setTag(R.id.item_dragging, false);
        }
        if (viewHolder.itemView.getTag(R.id.item_swiping) != null && (boolean) viewHolder.itemView.getTag(R.id.item_swiping)) {
            if (callback != null) {
                callback.onItemSwipeEnd(viewHolder);
            }
            viewHolder.itemView.setTag(R.id.item_swiping, false);
        }
    }

    @Override
    public float getMoveThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        return moveThreshold;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // makeMovementFlags(0, 0) allows no direction, so a gesture never starts on these items.
        if (isSpecialViewType(viewHolder)) {
            return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
        }

        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        return swipeThreshold;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        if (callback != null) {
            return callback.isSwipeEnabled();
        }
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Long-press starts a drag only if a handler allows dragging and has no drag handle;
        // otherwise the drag has to be started some other way, such as with
        // ItemTouchHelper.startDrag.
        if (callback == null || !callback.isDragEnabled() || callback.hasDragHandle()) {
            return false;
        }
        return true;
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Super draws the item's default translation first; the handler then paints into the strip
        // that the item has uncovered.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && !isSpecialViewType(viewHolder)) {
            View itemView = viewHolder.itemView;
            c.save();
            // A positive dX is a swipe to the right, so the strip starts at the left edge (left 0,
            // dX 120 clips 0..120); otherwise it ends at the right edge (right 1080, dX -200 clips
            // 880..1080).
            if (dX > 0) {
                c.clipRect(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + dX, itemView.getBottom());
                // The canvas origin moves to the strip's top-left corner, so the handler draws
                // starting from local 0, 0.
                c.translate(itemView.getLeft(), itemView.getTop());
            } else {
                c.clipRect(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
                c.translate(itemView.getRight() + dX, itemView.getTop());
            }
            if (callback != null) {
                callback.onItemSwiping(c, viewHolder, dX, dY, isCurrentlyActive);
            }
            // Undoes the clip and translation from the save call above, so later items draw
            // normally.
            c.restore();
        }
    }
}
