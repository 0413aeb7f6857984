/*
 * Maps a sex code to an icon and a visibility: 1 and 2 each show their own drawable, and every
 * other value collapses the view with GONE so it takes no space in the layout.
 */
package com.brarito.guigui.common.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.brarito.guigui.R;

/**
 * Shows a user's sex mark: 1 male, 2 female; any other value hides it.
 */
public class SexImageView extends AppCompatImageView {

    public SexImageView(Context context) {
        this(context, null);
    }

    public SexImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SexImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSex(int sex) {
        if (sex == 1) {
            setImageResource(R.drawable.ic_sex_man);
            setVisibility(VISIBLE);
        } else if (sex == 2) {
            setImageResource(R.drawable.ic_sex_woman);
            setVisibility(VISIBLE);
        } else {
            // GONE leaves the last image set; a later 1 or 2 replaces it and makes the view
            // visible again.
            setVisibility(GONE);
        }
    }
}
