/*
 * Draws the decoration in three passes: getItemOffsets reserves space, onDraw paints dividers
 * under the rows, and onDrawOver paints the pinned header and records where it went. The pinned
 * header is a single view holder that is created once and then rebound and re-measured on every
 * frame. The first onDrawOver also registers a touch listener with the list. Taps are resolved by
 * dispatchClick using the pinnedPosition and pinnedTop saved by the latest onDrawOver, so a header
 * only counts as pinned for taps once it has been drawn.
 */
package decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Decoration for lists grouped under header rows of one view type. The header of the section at
 * the top stays pinned over the list (pushed up by the next header), an optional divider is drawn
 * under the rows, and taps on a header row (pinned or in the list) are reported to the click
 * listener: on one of the click ids as onChildClick, elsewhere as onHeaderClick, with the header's
 * adapter position.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RecyclerDecor extends RecyclerView.ItemDecoration {

    public interface SelectionListener {
        void onHeaderClick(View view, int id, int position);

        void onChildClick(View view, int id, int position);
    }

    public final int headerType;
    // Looked up inside the tapped header in array order, and the first visible match under the tap
    // wins; ids not found in the header are skipped.
    public int[] clickIds = new int[0];
    public SelectionListener clickListener;
    // When false, header rows get no divider space and no divider is drawn under them.
    public boolean headerOffset = true;
    // Applied only to non-header rows, and it replaces their offsets rather than adding to them.
    public Rect itemOffset;
    public Drawable divider;
    public boolean dividerEnabled = true;
    // Controls two things: whether dividers span the full width or stop at the padding, and
    // whether the last row gets a divider.
    public boolean drawEdge = true;

    // Ensures the touch listener is added only once for each RecyclerView.
    private RecyclerView attachedTo;
    private RecyclerView.ViewHolder pinnedHolder;
    private int pinnedPosition = RecyclerView.NO_POSITION;
    // Top of the pinned header in parent coordinates, which can be negative while it is being
    // pushed up.
    private int pinnedTop;

    public RecyclerDecor(int headerType) {
        this.headerType = headerType;
    }

    // The bounds check makes NO_POSITION and positions past the end count as non-headers, so
    // detached or removed views are never treated as headers.
    private boolean isHeader(RecyclerView parent, int position) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        return adapter != null && position >= 0 && position < adapter.getItemCount()
                && adapter.getItemViewType(position) == headerType;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        boolean header = isHeader(parent, position);
        if (!header && itemOffset != null) {
            outRect.set(itemOffset);
        }
        // The divider height is added on top of any itemOffset bottom. For example, with 10 items
        // and drawEdge false, position 9 gets no divider space.
        if (dividerEnabled && divider != null && (!header || headerOffset)) {
            RecyclerView.Adapter adapter = parent.getAdapter();
            boolean last = adapter != null && position == adapter.getItemCount() - 1;
            if (!last || drawEdge) {
                outRect.bottom += divider.getIntrinsicHeight();
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!dividerEnabled || divider == null) {
            return;
        }
        // When drawEdge is false, the divider is clipped to the padded area and is also narrowed
        // to the child's own left and right.
        int left = drawEdge ? 0 : parent.getPaddingLeft();
        int right = drawEdge ? parent.getWidth() : parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (isHeader(parent, position) && !headerOffset) {
                continue;
            }
            RecyclerView.Adapter adapter = parent.getAdapter();
            // This matches getItemOffsets, so no divider is painted into space that was never
            // reserved.
            if (!drawEdge && adapter != null && position == adapter.getItemCount() - 1) {
                continue;
            }
            int top = child.getBottom();
            divider.setBounds(Math.max(left, child.getLeft()), top, Math.min(right, child.getRight()), top + divider.getIntrinsicHeight());
            divider.draw(c);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        attach(parent);
        // Cleared before the early returns so that a frame with no pinned header also turns off
        // pinned tap handling.
        pinnedPosition = RecyclerView.NO_POSITION;
        if (parent.getChildCount() == 0 || parent.getAdapter() == null) {
            return;
        }
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        int headerPosition = first;
        // Walks back from the first visible row to the nearest header above it. If that row has
        // NO_POSITION (-1), the loop does not run and nothing is pinned.
        while (headerPosition >= 0 && !isHeader(parent, headerPosition)) {
            headerPosition--;
        }
        if (headerPosition < 0) {
            return;
        }
        View header = bindPinned(parent, headerPosition);
        // The next header in view pushes the pinned one up.
        int top = parent.getPaddingTop();
        // Only the first header below the top child is checked. For example, with padding 0, a
        // header height of 40 and the next header at top 30, the result is top = -10, so the
        // pinned header is drawn 10px above the list.
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isHeader(parent, parent.getChildAdapterPosition(child))) {
                if (child.getTop() < top + header.getHeight()) {
                    top = child.getTop() - header.getHeight();
                }
                break;
            }
        }
        pinnedPosition = headerPosition;
        pinnedTop = top;
        c.save();
        // The header was laid out at 0,0, so the canvas is moved to where it should appear.
        c.translate(parent.getPaddingLeft(), top);
        header.draw(c);
        c.restore();
    }

    private View bindPinned(RecyclerView parent, int position) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Created with headerType even though position comes from the adapter, so the adapter must
        // bind that type for any header position.
        if (pinnedHolder == null) {
            pinnedHolder = adapter.createViewHolder(parent, headerType);
        }
        adapter.bindViewHolder(pinnedHolder, position);
        View header = pinnedHolder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        // A positive fixed height is used exactly. Any other value, such as match_parent or
        // wrap_content, is measured as at most the list height.
        int heightSpec = lp != null && lp.height > 0
                ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.AT_MOST);
        header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
    }

    private void attach(RecyclerView parent) {
        if (attachedTo == parent) {
            return;
        }
        attachedTo = parent;
        GestureDetector detector = new GestureDetector(parent.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return dispatchClick(parent, e.getX(), e.getY());
            }
        });
        // The detector sees every event the list receives, so taps on headers in the list also
        // reach dispatchClick. The event is intercepted only when the tap is over the pinned
        // header, which keeps it from reaching the row drawn beneath.
        parent.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                if (clickListener == null) {
                    return false;
                }
                boolean overPinned = pinnedPosition != RecyclerView.NO_POSITION && pinnedHolder != null
                        && e.getY() >= pinnedTop && e.getY() < pinnedTop + pinnedHolder.itemView.getHeight();
                return detector.onTouchEvent(e) && overPinned;
            }
        });
    }

    private boolean dispatchClick(RecyclerView parent, float x, float y) {
        if (clickListener == null) {
            return false;
        }
        View header;
        int position;
        float localX;
        float localY;
        // The pinned area is checked first because it covers whatever row is laid out under it,
        // and the touch point is converted into the header's local coordinates.
        if (pinnedPosition != RecyclerView.NO_POSITION && pinnedHolder != null
                && y >= pinnedTop && y < pinnedTop + pinnedHolder.itemView.getHeight()) {
            header = pinnedHolder.itemView;
            position = pinnedPosition;
            localX = x - parent.getPaddingLeft();
            localY = y - pinnedTop;
        } else {
            View child = parent.findChildViewUnder(x, y);
            if (child == null) {
                return false;
            }
            position = parent.getChildAdapterPosition(child);
            if (!isHeader(parent, position)) {
                return false;
            }
            header = child;
            localX = x - child.getLeft();
            localY = y - child.getTop();
        }
        for (int id : clickIds) {
            View target = header.findViewById(id);
            if (target != null && target.getVisibility() == View.VISIBLE && contains(header, target, localX, localY)) {
                clickListener.onChildClick(target, id, position);
                return true;
            }
        }
        // Reports the header view's own id, which is View.NO_ID if none was set.
        clickListener.onHeaderClick(header, header.getId(), position);
        return true;
    }

    // Finds the target's offset inside root by adding getLeft and getTop up the parent chain, then
    // tests the point against that rectangle.
    private static boolean contains(View root, View target, float x, float y) {
        int left = 0;
        int top = 0;
        View v = target;
        while (v != null && v != root) {
            left += v.getLeft();
            top += v.getTop();
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return x >= left && x < left + target.getWidth() && y >= top && y < top + target.getHeight();
    }

    public static class Builder {
        private final RecyclerDecor decor;

        public Builder(int headerType) {
            decor = new RecyclerDecor(headerType);
        }

        public Builder setClickIds(int... ids) {
            // A null array becomes an empty one so that the loop in dispatchClick has something to
            // iterate.
            decor.clickIds = ids != null ? ids : new int[0];
            return this;
        }

        public Builder setClickListener(SelectionListener listener) {
            decor.clickListener = listener;
            return this;
        }

        public Builder setHeaderOffset(boolean headerOffset) {
            decor.headerOffset = headerOffset;
            return this;
        }

        public Builder setItemOffset(Rect itemOffset) {
            decor.itemOffset = itemOffset;
            return this;
        }

        public Builder setDivider(Drawable divider) {
            decor.divider = divider;
            return this;
        }

        public Builder setDividerEnabled(boolean enabled) {
            decor.dividerEnabled = enabled;
            return this;
        }

        public Builder setDrawEdge(boolean drawEdge) {
            decor.drawEdge = drawEdge;
            return this;
        }

        /**
         * Returns the same instance every time, so any setter called after build still changes the
         * decor that was returned.
         */
        public RecyclerDecor build() {
            return decor;
        }

        public RecyclerDecor create() {
            return build();
        }
    }

    // Adds nothing beyond Builder, and its setters return Builder.
    public static class SelectionDecorBuilder extends Builder {
        public SelectionDecorBuilder(int headerType) {
            super(headerType);
        }
    }
}
