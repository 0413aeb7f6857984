/*
 * A LinearLayout that inflates a description text view with a tappable footer, clamps the text to
 * maxLines when it runs longer, and lets the user switch between clamped and full height. onLayout
 * reads the laid-out line count and sets the clamp, the footer visibility and both state flags.
 * Footer taps reach accept, which posts a ToggleRunnable to flip the state. setText clears the
 * manual-toggle flag and requests layout so the next onLayout re-evaluates the new text;
 * refreshCollapseState runs the same evaluation on demand.
 */
package com.brarito.guigui.userCenter.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.brarito.guigui.R;

import io.reactivex.functions.Consumer;

import app.util.ClickUtils;

public class CollapsibleTextView extends LinearLayout implements Consumer<View> {
    public static final String TAG = "CollapsibleTextView";
    /**
     * With the default of 2, text that wraps to 3 or more lines becomes collapsible.
     */
    public static final int DEFAULT_MAX_LINES = 2;
    private TextView descView;
    private LinearLayout opLayout;
    private TextView moreView;
    private int maxLines = DEFAULT_MAX_LINES;
    private boolean collapsible = false; // 文字是否超过最大行数
    private boolean expanded = false;    // 为 true 时当前处于收起状态，点击后展开
    
    // 记录用户是否手动切换过状态，避免自动覆盖
    private volatile boolean userToggled = false;

    public CollapsibleTextView(Context context) {
        super(context);
        initView(context);
    }

    public CollapsibleTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CollapsibleTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        try {
            View view = View.inflate(context, R.layout.collapsible_textview_layout, this);
            descView = view.findViewById(R.id.desc_tv);
            opLayout = view.findViewById(R.id.desc_op_ll);
            moreView = view.findViewById(R.id.tvMore);
            
            // 检查关键视图是否正确初始化
            if (descView == null || opLayout == null || moreView == null) {
                // Returning here skips the click registration, so the footer never toggles; the
                // public methods null-check the views for the same case.
                Log.e(TAG, "Failed to find required views in layout");
                return;
            }
            
            // Passes this view as the consumer, and accept checks the clicked view's id before
            // acting.
            ClickUtils.clicks(opLayout, this);
        } catch (Exception e) {
            Log.e(TAG, "Error initializing view", e);
        }
    }

    @Override
    public void accept(View view) throws Exception {
        if (view != null && view.getId() == R.id.desc_op_ll) {
            // Posting defers the change in line limit to the view's message queue instead of
            // applying it inside the click callback.
            post(new ToggleRunnable());
        }
    }

    private class ToggleRunnable implements Runnable {
        @Override
        public void run() {
            // 只有超过最大行数时才切换
            if (!collapsible) return;
            // Clamped state: lifting the limit to Integer.MAX_VALUE shows every line, and the
            // label switches to the put-away text.
            if (expanded) {
                descView.setMaxLines(Integer.MAX_VALUE);
                moreView.setText(R.string.text_put_away);
                expanded = false;
            } else {
                descView.setMaxLines(maxLines);
                moreView.setText(R.string.text_expansion);
                expanded = true;
            }
            // 标记用户已手动切换，避免布局刷新时自动覆盖
            userToggled = true;
        }
    }

    /**
     * 手动刷新折叠状态（用于外部调用）
     */
    public void refreshCollapseState() {
        if (descView != null && opLayout != null) {
            // Relies on descView having been laid out; a TextView with no layout yet reports 0
            // lines, which hides the footer.
            int lineCount = descView.getLineCount();
            if (lineCount > maxLines) {
                descView.setMaxLines(maxLines);
                opLayout.setVisibility(View.VISIBLE);
                collapsible = true;
                expanded = true;
            } else {
                opLayout.setVisibility(View.GONE);
                collapsible = false;
                expanded = false;
            }
        }
    }

    /**
     * 获取当前是否处于收起状态
     */
    public boolean isExpanded() {
        // True while the text is clamped to maxLines, matching the meaning of the field.
        return expanded;
    }

    /**
     * 获取当前是否可折叠
     */
    public boolean isCollapsible() {
        return collapsible;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // userToggled is cleared only by setText, so after a tap, later setMaxLines calls stop
        // re-evaluating the state here. refreshCollapseState still does.
        super.onLayout(changed, l, t, r, b);
        // 若用户手动切换过，跳过自动覆盖逻辑
        if (userToggled) {
            return;
        }
        // Example with maxLines 2: text wrapping to 5 lines is clamped to 2 with the footer shown
        // and both flags true; text of 2 lines hides the footer and clears both flags.
        if (descView != null && opLayout != null) {
            int lineCount = descView.getLineCount();
            if (lineCount > maxLines) {
                descView.setMaxLines(maxLines);
                opLayout.setVisibility(View.VISIBLE);
                collapsible = true;
                expanded = true;
            } else {
                opLayout.setVisibility(View.GONE);
                collapsible = false;
                expanded = false;
            }
        }
    }

    public void setMaxLines(int maxLines) {
        // Zero or negative values are ignored and the previous limit stays; the requested layout
        // re-clamps only while userToggled is false.
        if (maxLines > 0) {
            this.maxLines = maxLines;
            requestLayout(); // 重新布局以应用新的最大行数
        }
    }

    public void setText(String text) {
        if (descView != null && text != null) {
            // Clearing the flag first lets the next onLayout clamp the new content even after an
            // earlier tap.
            userToggled = false;
            descView.setText(text);
            requestLayout(); // 重新布局以应用新的文本
        }
    }

    public void setTextColor(@ColorInt int color) {
        if (descView != null) {
            descView.setTextColor(color);
        }
    }

    public void setText(SpannableStringBuilder text) {
        if (descView != null && text != null) {
            userToggled = false;
            descView.setText(text);
            // LinkMovementMethod lets clickable spans inside the builder respond to taps.
            descView.setMovementMethod(LinkMovementMethod.getInstance());
            requestLayout(); // 重新布局以应用新的文本
        }
    }
}
