package com.brarito.guigui.main.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.ImageUtil;

/**
 * ImageView for a GIF face in a chat message: plays the GIF at a path or url, or shows a still
 * resource instead.
 */
public class AnimationGifView extends AppCompatImageView {

    public AnimationGifView(Context context) {
        this(context, null);
    }

    public AnimationGifView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimationGifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMovieResource(String path) {
        ImageUtil.loadGif(getContext(), path, this, 0);
    }

    public void setResourceId(int resId) {
        setImageResource(resId);
    }
}
