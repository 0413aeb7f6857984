/*
 * Measures a View once through Glide's CustomViewTarget size callback and hands that width and
 * height to ListPreloader as the preload size for every item. Until onSizeReady runs,
 * getPreloadSize returns null. After it runs, the target is dropped, and setView does nothing
 * because a size is known.
 */
package util.cache;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;

import java.util.Arrays;

public class SizeDeterminer<T> implements ListPreloader.PreloadSizeProvider<T>, SizeReadyCallback {
    public ViewTarget viewTarget;
    public int[] size;

    public SizeDeterminer() {
    }

    public SizeDeterminer(@NonNull View view) {
        this.viewTarget = new ViewTarget(view);
        this.viewTarget.getSize(this);
    }

    public void setView(@NonNull View view) {
        // Starts measuring only when no size is known and no measurement is pending, so a later
        // view is ignored.
        if ((this.size == null) && (this.viewTarget == null)) {
            this.viewTarget = new ViewTarget(view);
            this.viewTarget.getSize(this);
        }
    }

    @Nullable
    @Override
    public int[] getPreloadSize(@NonNull T item, int adapterPosition, int itemPosition) {
        // Returns a copy so callers cannot alter the stored size.
        return size == null ? null : Arrays.copyOf(size, size.length);
    }

    @Override
    public void onSizeReady(int width, int height) {
        this.size = new int[]{ width, height };
        viewTarget = null;
    }

    public static final class ViewTarget extends CustomViewTarget<View, Object> {
        public ViewTarget(@NonNull View view) {
            super(view);
        }

        /**
         * Empty callbacks, since the target serves only to measure the view.
         */
        @Override
        public void onResourceReady(@NonNull Object resource, @Nullable Transition<? super Object> transition) {
        }

        @Override
        public void onResourceCleared(@Nullable Drawable placeholder) {
        }

        @Override
        public void onLoadFailed(@Nullable Drawable placeholder) {
        }
    }
}
