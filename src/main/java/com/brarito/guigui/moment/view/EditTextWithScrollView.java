/*
 * Lets an editable text box scroll its own content inside a scrolling parent. onMeasure checks
 * whether the text overflows. While it does, each touch asks the parent not to intercept, so drags
 * scroll the text. Once the text reaches its top or bottom, atEdge is set and the parent may
 * intercept again. The rest of that gesture is then turned into cancel events until the next
 * ACTION_DOWN clears the flag.
 */
package com.brarito.guigui.moment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextWithScrollView extends AppCompatEditText {

    public int scrollRange;
    public boolean scrollable;
    public boolean atEdge = false;

    public EditTextWithScrollView(Context context) {
        super(context);
        init();
    }

    public EditTextWithScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextWithScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
    }

    public final boolean computeScrollable() {
        final int scrollY = getScrollY();
        final int textAreaHeight = getMeasuredHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
        // Overflow in pixels. For example, 600 px of laid-out text in a 300 px view with 20 px top
        // and 20 px bottom compound padding gives a 260 px area and a range of 340; a range of 0
        // returns false.
        final int scrollRange = getLayout().getHeight() - textAreaHeight;
        this.scrollRange = scrollRange;
        if (scrollRange == 0) {
            return false;
        }

        if (scrollY > 0 || scrollY < scrollRange - 1) {
            return true;
        } else
            return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            atEdge = false;
        }

        if (atEdge == true) {
            // Rewriting the action makes the box drop the rest of the gesture once an edge is hit,
            // leaving further movement to the parent.
            event.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        scrollable = computeScrollable();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (t == scrollRange || t == 0) {
            getParent().requestDisallowInterceptTouchEvent(false);
            atEdge = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = super.onTouchEvent(event);

        if (scrollable) {
            if (atEdge == false) {
                // On scroll
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        } else {
            // No need to scroll
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return result;
    }
}
