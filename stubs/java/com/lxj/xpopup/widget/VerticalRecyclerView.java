// Stand-in for com.lxj.xpopup.widget.VerticalRecyclerView (XPopup), which no registry serves: a
// vertical list with a thin divider between rows, dark or light.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalRecyclerView extends RecyclerView {

    private DividerDecoration divider;

    public VerticalRecyclerView(Context context) {
        this(context, null);
    }

    public VerticalRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    public void setupDivider(Boolean isDark) {
        if (divider != null) {
            removeItemDecoration(divider);
        }
        divider = new DividerDecoration(Boolean.TRUE.equals(isDark) ? 0xFF333333 : 0xFFEEEEEE,
                Math.max(1, (int) (0.4f * getResources().getDisplayMetrics().density)));
        addItemDecoration(divider);
    }

    private static final class DividerDecoration extends ItemDecoration {
        private final Paint paint = new Paint();
        private final int height;

        DividerDecoration(int color, int height) {
            paint.setColor(color);
            this.height = height;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            int position = parent.getChildAdapterPosition(view);
            int count = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
            outRect.set(0, 0, 0, position >= 0 && position < count - 1 ? height : 0);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                float top = child.getBottom();
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height, paint);
            }
        }
    }
}
