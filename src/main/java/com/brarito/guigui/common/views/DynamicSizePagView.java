package com.brarito.guigui.common.views;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.binding.DynamicSizePagViewBinding;
import app.util.PagHelper;

/**
 * Animated nickname: plays a PAG file with its first text layer replaced by the name, the
 * animation sized to the name as it would be written at the given text size.
 */
public class DynamicSizePagView extends FrameLayout {

    public DynamicSizePagViewBinding binding;
    public final Paint measurePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DynamicSizePagView(Context context) {
        this(context, null);
    }

    public DynamicSizePagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicSizePagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DynamicSizePagViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * @param textSize text size in px the name is measured at
     */
    public void setContent(String pagPath, String text, int textSize) {
        measurePaint.setTextSize(textSize);
        Paint.FontMetrics fm = measurePaint.getFontMetrics();
        ViewGroup.LayoutParams params = binding.pagView.getLayoutParams();
        params.width = (int) Math.ceil(measurePaint.measureText(text == null ? "" : text));
        params.height = (int) Math.ceil(fm.bottom - fm.top);
        binding.pagView.setLayoutParams(params);
        PagHelper.playWithText(binding.pagView, pagPath, text);
    }
}
