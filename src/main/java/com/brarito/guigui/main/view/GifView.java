package com.brarito.guigui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.binding.GifViewBinding;
import app.util.DensityUtils;
import app.util.ImageUtil;

/**
 * Bubble that previews a GIF face above the finger: the GIF plays in the bubble's content area,
 * with the pointer triangle under it.
 */
public class GifView extends FrameLayout {

    public GifViewBinding binding;
    public ImageView gifImage;

    public GifView(Context context) {
        this(context, null);
    }

    public GifView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = GifViewBinding.inflate(LayoutInflater.from(context), this, true);
        gifImage = new ImageView(context);
        int size = DensityUtils.dp2px(context, 90);
        binding.content.addView(gifImage, new LayoutParams(size, size));
    }

    public void setMovieResource(String path) {
        ImageUtil.loadGif(getContext(), path, gifImage, 0);
    }
}
