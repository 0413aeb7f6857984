/*
 * Lets users reorder labels in a RecyclerView by long-press drag, with swiping disabled. Grid and
 * staggered layouts can drag in four directions, while other layouts drag only vertically. Each
 * move hands the from and to positions to an adapter that implements ItemMoveListener. A view
 * holder that implements DragStateListener is told when its drag starts and ends, while its view
 * scales up slightly and back.
 */
package zalviza;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.util.AnimUtils;

import androidx.annotation.NonNull;

public class LabelDragCallback extends ItemTouchHelper.Callback {

    public interface ItemMoveListener {
        void onItemMove(int fromPosition, int toPosition);
    }

    public interface DragStateListener {
        void onItemSelected();
        void onItemReleased();
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    // 设置拖拽方向
    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {

        // 如果用 GridLayoutManager 或 StaggeredGridLayoutManager，支持四向拖拽
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager
                || recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {

            // 15 is 1+2+4+8, the ItemTouchHelper UP, DOWN, LEFT and RIGHT bits.
            int dragFlags = 15; // 上下左右
            int swipeFlags = 0; // 不支持侧滑删除
            return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
        }
        // 其他布局只允许上下拖动
        else {
            // 3 is 1+2, the UP and DOWN bits.
            final int dragFlags = 3; // 上下
            final int swipeFlags = 0;
            return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
        }
    }

    // 拖拽移动逻辑
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView,
                          @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();

        // 通知 Adapter 交换位置
        if (recyclerView.getAdapter() instanceof ItemMoveListener) {
            ((ItemMoveListener) recyclerView.getAdapter()).onItemMove(from, to);
        }
        // Always reports the move as done, even when the adapter does not implement
        // ItemMoveListener and nothing was reordered.
        return true;
    }

    // 侧滑删除逻辑（不需要可以留空）
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // 不执行任何操作
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // 非空闲状态时通知选中并放大 item
        if (actionState != 0) {
            if (viewHolder instanceof DragStateListener) {
                ((DragStateListener) viewHolder).onItemSelected();
                // Grows the item from scale 1.0 to 1.05 on both axes, with a duration argument of
                // 50.
                AnimUtils.scaleView(viewHolder.itemView, 1.0f, 1.05f, 1.0f, 1.05f, 50, true);
            }
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Shrinks the view back from 1.05 to 1.0 for every released holder, whether or not it
        // implements DragStateListener.
        AnimUtils.scaleView(viewHolder.itemView, 1.05f, 1.0f, 1.05f, 1.0f, 50, true);
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof DragStateListener) {
            ((DragStateListener) viewHolder).onItemReleased();
        }
    }
}
