/*
 * An ImageView that can cover its image with a flat translucent color and can blur bitmaps with
 * RenderScript. showMask and hideMask set maskEnabled and invalidate the view, and onDraw paints
 * maskColor over the whole canvas after the image while the flag is set. buildBlurOptions wraps an
 * inner BlurTransformation in Glide RequestOptions. That transformation center-crops through
 * CenterCrop, then passes the result to the outer blurBitmap at a fifth of the target size. The
 * context saved by each constructor is the one the RenderScript helpers use.
 */
package com.brarito.guigui.main.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import java.security.MessageDigest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * 带遮罩的ImageView
 */
@SuppressLint("AppCompatCustomView")
public class MaskImageView extends ImageView {

    /**
     * 遮罩颜色
     * 默认#81FFFFFF
     */
    public int maskColor = Color.parseColor("#81FFFFFF");

    /**
     * 是否要显示遮罩
     */
    public boolean maskEnabled = false;
    /**
     * Kept from the constructor so buildBlurOptions and blurInPlace can create a RenderScript
     * context without the caller passing one.
     */
    public Context context;

    public MaskImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MaskImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public MaskImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
    }

    /**
     * Resizes image to width by height without filtering, copies it into a second bitmap and blurs
     * from the resized copy into that bitmap, which is returned. Every RenderScript object is
     * destroyed before returning, so each call builds and tears down its own context. A width or
     * height of 0 makes the resize throw.
     */
    public Bitmap blurBitmap(Context context, Bitmap image, float blurRadius, int width, int height) {
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(image, width, height, false);
        Bitmap outputBitmap = Bitmap.createBitmap(scaledBitmap);
        RenderScript  rs = RenderScript .create(context);
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation tmpIn = Allocation.createFromBitmap(rs, scaledBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);

        //Set blur radius
        blurScript.setRadius(blurRadius);
        blurScript.setInput(tmpIn);
        blurScript.forEach(tmpOut);

        tmpOut.copyTo(outputBitmap);

        tmpIn.destroy();
        tmpOut.destroy();
        blurScript.destroy();
        rs.destroy();

        return outputBitmap;
    }

    public RequestOptions buildBlurOptions() {
        return RequestOptions.bitmapTransform(new BlurTransformation(context));
    }

    /**
     * Glide sees every instance of this as the same transformation: all instances are equal, hash
     * alike and write only ID into the disk cache key, so cached results are shared whatever
     * context an instance holds.
     */
    public class BlurTransformation extends CenterCrop {

        private static final String ID = "com.brarito.guigui.main.view.MaskImageView.BlurTransformation";

        public Context context;

        public BlurTransformation(Context context) {
            this.context = context;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(ID.getBytes(Key.CHARSET));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof BlurTransformation;
        }

        @Override
        public int hashCode() {
            return ID.hashCode();
        }

        @Override
        public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            Bitmap centerCropBitmap = super.transform(pool, toTransform, outWidth, outHeight);
            // Blurs at a fifth of the requested size with radius 25, the top of the intrinsic's
            // accepted range. For a 500 by 300 target the blur runs on 100 by 60 pixels, and a
            // side under 5 pixels truncates to 0.
            return blurBitmap(context, centerCropBitmap, 25f, (int)(outWidth * 0.2), (int)(outHeight * 0.2));
        }
    }

    /**
     * Blurs sampled at the given radius into an allocation of the same type, then copies the
     * result back over sampled, so the argument itself is changed and returned.
     */
    public Bitmap blurInPlace(int radius, Bitmap sampled)
    {
        RenderScript rs = RenderScript.create(context);
        Allocation input = Allocation.createFromBitmap(rs, sampled);
        Allocation output = Allocation.createTyped(rs, input.getType());
        ScriptIntrinsicBlur script  = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        script.setInput(input);
        script.setRadius(radius);
        script.forEach(output);
        output.copyTo(sampled);
        rs.destroy();
        return sampled;
    }


    /**
     * Does not invalidate, so a new color appears on the next redraw, such as the one showMask
     * triggers.
     */
    public MaskImageView setMaskColor(int maskColor) {
        this.maskColor = maskColor;
        return this;
    }

    public void showMask() {
        maskEnabled = true;
        invalidate();
    }

    public void hideMask() {
        maskEnabled = false;
        invalidate();
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!maskEnabled) {
            return;
        }
        canvas.drawColor(maskColor);
    }
}
