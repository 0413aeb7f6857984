/*
 * Wraps the slice_mask layout, whose root FrameLayout is the mask view itself. bind makes no child
 * lookup. It checks the root for null, casts it, and passes that one object as both fields, so
 * root and mask are always the same instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.slice_mask.
 */
public final class SliceMaskBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    /**
     * Identical to root; both are set from the same cast in bind.
     */
    @NonNull
    public final FrameLayout mask;

    public SliceMaskBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout idFlMask) {
        this.root = rootView;
        this.mask = idFlMask;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static SliceMaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliceMaskBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // parent is passed only to build layout params. Any attaching is done by the explicit
        // addView that follows.
        View root = inflater.inflate(R.layout.slice_mask, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SliceMaskBinding bind(@NonNull View rootView) {
        // Fails fast with the message rootView when given null, before the cast runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException unless the root of the layout is a FrameLayout.
        FrameLayout rootLayout = (FrameLayout) rootView;
        return new SliceMaskBinding(rootLayout, rootLayout);
    }
}
