// Stand-in for com.lxj.xpopup.widget.CheckView (XPopup), which no registry serves: a check mark
// drawn in the colour set with setColor.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class CheckView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public CheckView(Context context) {
        this(context, null);
    }

    public CheckView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(Color.TRANSPARENT);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getMeasuredWidth() == 0) {
            return;
        }
        float w = getMeasuredWidth();
        float h = getMeasuredHeight();
        path.reset();
        path.moveTo(w * 0.15f, h * 0.5f);
        path.lineTo(w * 0.4f, h * 0.75f);
        path.lineTo(w * 0.85f, h * 0.25f);
        canvas.drawPath(path, paint);
    }
}
