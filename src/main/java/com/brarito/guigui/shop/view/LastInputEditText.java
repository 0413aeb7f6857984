/*
 * An AppCompatEditText that moves a collapsed cursor to the end of its text, so typed input is
 * appended.
 */
package com.brarito.guigui.shop.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public final class LastInputEditText extends AppCompatEditText {
    public LastInputEditText(Context context) {
        super(context);
    }

    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Keeps the cursor at the end of the text whenever no range is selected
    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // A real range selection, where start and end differ, is not moved; the null check covers
        // getText returning nothing.
        if (selStart == selEnd) {
            CharSequence text = getText();
            if (text != null) {
                setSelection(text.length());
            }
        }
    }
}
