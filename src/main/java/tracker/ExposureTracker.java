package tracker;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Lets rows of one view type (the header type) show across the whole width of a grid list: on a
 * staggered grid the attached header view is made full-span, on a GridLayoutManager the span
 * lookup gives header positions the full span count and leaves other positions to the lookup set
 * before.
 */
public final class ExposureTracker {

    private ExposureTracker() {
    }

    public static void onViewAttached(RecyclerView.ViewHolder holder, RecyclerView.Adapter<?> adapter, int headerType) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION || adapter.getItemViewType(position) != headerType) {
            return;
        }
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    public static void onRecyclerAttached(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, int headerType) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (!(manager instanceof GridLayoutManager)) {
            return;
        }
        GridLayoutManager gridManager = (GridLayoutManager) manager;
        GridLayoutManager.SpanSizeLookup previous = gridManager.getSpanSizeLookup();
        gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.getItemViewType(position) == headerType) {
                    return gridManager.getSpanCount();
                }
                return previous != null ? previous.getSpanSize(position) : 1;
            }
        });
    }
}
