/*
 * Callbacks a swipe callback calls on list items. The two enable flags and hasDragHandle decide
 * whether a drag or swipe may start; the start, progress and end methods then report each gesture.
 */
package dragswipe;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项拖动与侧滑的处理方，由 swipe.SwipeCallback 在 ItemTouchHelper 的各阶段调用。
 */
public interface SwipeActionHandler {

    boolean isDragEnabled();

    boolean isSwipeEnabled();

    /** 只能按住拖动把手拖动时为 true（此时长按整项不开始拖动）。 */
    boolean hasDragHandle();

    void onItemDragStart(RecyclerView.ViewHolder viewHolder);

    void onItemMoved(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target);

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder);

    void onItemSwipeStart(RecyclerView.ViewHolder viewHolder);

    void onItemSwiping(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive);

    void onItemSwiped(RecyclerView.ViewHolder viewHolder);

    void onItemSwipeEnd(RecyclerView.ViewHolder viewHolder);
}
