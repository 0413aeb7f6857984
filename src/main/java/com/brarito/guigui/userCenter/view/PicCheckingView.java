/*
 * An image view that shows the same bundled picture, loaded by initView from each of its three
 * constructors, with show and hide switching its visibility.
 */
package com.brarito.guigui.userCenter.view;

import android.content.Context;
import android.util.AttributeSet;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NiceImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ImageUtil;

public class PicCheckingView extends NiceImageView {

    public PicCheckingView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        ImageUtil.loadOriginal(this,R.mipmap.ic_pic_checking);
    }

    public PicCheckingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PicCheckingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void hide(){

        // Only a VISIBLE view is switched to GONE; an INVISIBLE one stays as it is.
        if(getVisibility()==VISIBLE)
        setVisibility(GONE);
    }

    public void show() {
        setVisibility(VISIBLE);
    }
}
