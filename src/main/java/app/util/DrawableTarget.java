/*
 * Glide target that hands a loaded drawable to an RxJava emitter: a BitmapDrawable is wrapped in a
 * one-entry SparseArray under the key given at construction and passed to onNext, and any other
 * drawable type goes to onError as an ApiException.
 */
package app.util;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import com.brarito.guigui.base.request.exception.ApiException;

public  class DrawableTarget extends com.bumptech.glide.request.target.SimpleTarget<Drawable> {
    public final int key;
    public final io.reactivex.ObservableEmitter emitter;

    public DrawableTarget(final int key, final io.reactivex.ObservableEmitter emitter) {
        super();
        this.key = key;
        this.emitter = emitter;
    }

    @Override
    public void onResourceReady(@androidx.annotation.NonNull Drawable resource, @androidx.annotation.Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        if (resource instanceof BitmapDrawable) {
            SparseArray<BitmapDrawable> sparseArray = new SparseArray<>();
            // The key lets the subscriber find its drawable by the id it passed in, as
            // ImageUtil.loadFromSource does.
            sparseArray.put(key, (BitmapDrawable) resource);
            emitter.onNext(sparseArray);
        } else {
            emitter.onError(new ApiException(-9, ""));
        }
    }
}
