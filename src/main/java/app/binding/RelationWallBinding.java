/*
 * Wraps the activity_relation_wall resource, whose root FrameLayout serves as both the root and
 * the container field. bind looks up no children, so it succeeds for any FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;

/**
 * ViewBinding for {@code activity_relation_wall.xml}.
 * The root view itself is the container.
 */
public final class RelationWallBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Holds the same object as rootView, because bind passes the one FrameLayout for both
     * parameters.
     */
    @NonNull
    public final FrameLayout flContainer;

    public RelationWallBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer) {
        this.rootView = rootView;
        this.flContainer = flContainer;
    }

    @NonNull
    public static RelationWallBinding bind(@NonNull View rootView) {
        // Without this check, a null would pass the cast below and produce a binding with null
        // fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the view is not a FrameLayout.
        FrameLayout fl = (FrameLayout) rootView;
        return new RelationWallBinding(fl, fl);
    }

    @NonNull
    public static RelationWallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RelationWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Attaching is done by hand below so the call returns the inflated root rather than
        // parent.
        View root = inflater.inflate(R.layout.activity_relation_wall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
