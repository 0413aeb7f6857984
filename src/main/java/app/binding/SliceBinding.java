/*
 * Binds the activity_slice layout, whose root ConstraintLayout is also the only view exposed, so
 * bind needs no child lookup. The root is cast once and stored in both fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;

public final class SliceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout idRoot;

    /**
     * Kept as two fields even though bind passes the same object for both, so idRoot and getRoot()
     * return one view.
     */
    public SliceBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout idRoot) {
        this.rootView = rootView;
        this.idRoot = idRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SliceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_slice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SliceBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // The same cast reference fills rootView and idRoot, so a root that is not a
        // ConstraintLayout fails here with ClassCastException.
        return new SliceBinding(constraintLayout, constraintLayout);
    }
}
