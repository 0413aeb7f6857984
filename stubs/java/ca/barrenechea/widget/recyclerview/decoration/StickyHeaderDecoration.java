// Stand-in for ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration (header-decor),
// which no registry serves: draws a header above the first item of each header id and keeps the
// current header stuck to the top of the list until the next one pushes it away.
package ca.barrenechea.widget.recyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Reserves room above the first item of each header id in getItemOffsets (none when renderInline)
 * and, in onDrawOver, draws one header per run of equal ids among the visible children, skipping
 * NO_HEADER_ID items. The header of the first visible child is clamped to the list's top until the
 * next group's child comes near, then moves up by the negative offset. Both passes go through
 * getHeader, which keeps one view holder per header id in headerCache, binds it for the position,
 * and measures and lays it out against the list's size. clearHeaderCache drops those holders.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    public static final long NO_HEADER_ID = -1L;

    private final Map<Long, RecyclerView.ViewHolder> headerCache = new HashMap<>();
    private final StickyHeaderAdapter adapter;
    private final boolean renderInline;

    public StickyHeaderDecoration(StickyHeaderAdapter adapter) {
        this(adapter, false);
    }

    /** With renderInline, headers are drawn over the item instead of taking space above it. */
    public StickyHeaderDecoration(StickyHeaderAdapter adapter, boolean renderInline) {
        this.adapter = adapter;
        this.renderInline = renderInline;
    }

    public void clearHeaderCache() {
        headerCache.clear();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int headerHeight = 0;
        if (position != RecyclerView.NO_POSITION && hasHeader(position) && showHeaderAboveItem(position)) {
            View header = getHeader(parent, position).itemView;
            headerHeight = renderInline ? 0 : header.getHeight();
        }
        outRect.set(0, headerHeight, 0, 0);
    }

    private boolean showHeaderAboveItem(int position) {
        return position == 0 || adapter.getHeaderId(position - 1) != adapter.getHeaderId(position);
    }

    private boolean hasHeader(int position) {
        return adapter.getHeaderId(position) != NO_HEADER_ID;
    }

    @SuppressWarnings("unchecked")
    private RecyclerView.ViewHolder getHeader(RecyclerView parent, int position) {
        long key = adapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = headerCache.get(key);
        if (holder == null) {
            holder = adapter.onCreateHeaderViewHolder(parent);
            headerCache.put(key, holder);
        }
        View header = holder.itemView;
        adapter.onBindHeaderViewHolder(holder, position);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getMeasuredWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getMeasuredHeight(), View.MeasureSpec.UNSPECIFIED);
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(),
                lp != null ? lp.width : ViewGroup.LayoutParams.MATCH_PARENT);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(),
                lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT);
        header.measure(childWidth, childHeight);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return holder;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        long previousHeaderId = -1;
        for (int layoutPos = 0; layoutPos < count; layoutPos++) {
            View child = parent.getChildAt(layoutPos);
            int adapterPos = parent.getChildAdapterPosition(child);
            if (adapterPos == RecyclerView.NO_POSITION || !hasHeader(adapterPos)) {
                continue;
            }
            long headerId = adapter.getHeaderId(adapterPos);
            if (headerId == previousHeaderId) {
                continue;
            }
            previousHeaderId = headerId;
            View header = getHeader(parent, adapterPos).itemView;
            canvas.save();
            int left = child.getLeft();
            int top = headerTop(parent, child, header, adapterPos, layoutPos);
            canvas.translate(left, top);
            header.setTranslationX(left);
            header.setTranslationY(top);
            header.draw(canvas);
            canvas.restore();
        }
    }

    private int headerTop(RecyclerView parent, View child, View header, int adapterPos, int layoutPos) {
        int headerHeight = header.getHeight();
        int top = ((int) child.getY()) - (renderInline ? 0 : headerHeight);
        if (layoutPos == 0) {
            long currentId = adapter.getHeaderId(adapterPos);
            // the next group's header pushes this one up
            for (int i = 1; i < parent.getChildCount(); i++) {
                int nextPos = parent.getChildAdapterPosition(parent.getChildAt(i));
                if (nextPos != RecyclerView.NO_POSITION && adapter.getHeaderId(nextPos) != currentId) {
                    View next = parent.getChildAt(i);
                    int offset = ((int) next.getY()) - (headerHeight + (renderInline ? 0 : getHeader(parent, nextPos).itemView.getHeight()));
                    if (offset < 0) {
                        return offset;
                    }
                    break;
                }
            }
            top = Math.max(0, top);
        }
        return top;
    }
}
