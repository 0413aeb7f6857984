/*
 * Shows text clipped to maxLines, with a toggle label that expands it to full length and collapses
 * it again. maxLines comes from the first attribute of the ExpandTextView styleable and defaults
 * to 3. With the one-argument constructor it stays 0, so no limit is set and the toggle is always
 * hidden. setText defers its check to the next pre-draw pass, when the line count is known, and
 * there picks the toggle's visibility and label from the expanded flag. Toggle clicks flip the
 * clip and the label, update expanded and report the new state to the listener.
 */
package com.brarito.guigui.moment.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

import app.util.AppCommonUtils;

public class ExpandTextView extends LinearLayout {

    public static final int DEFAULT_MAX_LINES = 3;

    public TextView contentText;
    public TextView stateText;
    public boolean expanded;
    public int maxLines;
    public OnExpandStatusListener expandListener;

    public ExpandTextView(Context context) {
        super(context);
        initView();
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        initView();
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        initView();
    }

    public final void readAttributes(AttributeSet attrs) {
        // Recycled in finally so the TypedArray is returned even if reading fails.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.ExpandTextView, 0, 0);
        try {
            maxLines = a.getInt(0, DEFAULT_MAX_LINES);
        } finally {
            a.recycle();
        }
    }

    public final void initView() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_expand_text, this);

        contentText = findViewById(R.id.contentText);
        if (maxLines > 0) {
            contentText.setMaxLines(maxLines);
        }
        stateText = findViewById(R.id.textState);
        stateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str_state = stateText.getText().toString().trim();
                // The direction is chosen by comparing the label's trimmed text with the full-text
                // string. The label and the expanded flag must therefore stay in step, as both
                // this handler and setText keep them.
                if (AppCommonUtils.getString2(R.string.text_full_text).equals(str_state)) {
                    contentText.setMaxLines(Integer.MAX_VALUE);
                    stateText.setText(R.string.text_put_away);
                    setExpand(true);
                } else {
                    contentText.setMaxLines(maxLines);
                    stateText.setText(AppCommonUtils.getString2(R.string.text_full_text));
                    setExpand(false);
                }

                if (expandListener != null) {
                    expandListener.onExpandChanged(isExpanded());
                }
            }
        });
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpand(boolean expand) {
        this.expanded = expand;
    }

    public void setExpandStatusListener(OnExpandStatusListener listener) {
        this.expandListener = listener;
    }

    public void setText(final CharSequence charSequence) {
        // The line count is only valid after layout, so the check runs just before the next draw.
        // The listener removes itself on its first run, so it acts once per setText.
        contentText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                contentText.getViewTreeObserver().removeOnPreDrawListener(this);
                // Text with maxLines lines or fewer hides the toggle. For example, with maxLines 3
                // a 5-line text follows expanded: either all lines with the collapse label, or 3
                // lines with the full-text label.
                if (maxLines > 0 && contentText.getLineCount() > maxLines) {
                    if (expanded) {
                        contentText.setMaxLines(Integer.MAX_VALUE);
                        stateText.setText(R.string.text_put_away);
                    } else {
                        contentText.setMaxLines(maxLines);
                        stateText.setText(R.string.text_full_text);
                    }
                    stateText.setVisibility(VISIBLE);
                } else {
                    stateText.setVisibility(GONE);
                }
                return true;
            }
        });
        contentText.setText(charSequence);
    }

    public interface OnExpandStatusListener {

        /**
         * Callback for when the expanded status changes.
         */
        void onExpandChanged(boolean expand);
    }
}
