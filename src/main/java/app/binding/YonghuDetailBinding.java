/*
 * Binds the yonghu detail activity layout, whose FrameLayout root also serves as the container
 * field. No child is looked up, so bind only checks for null and casts.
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

public final class YonghuDetailBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final FrameLayout container;

    public YonghuDetailBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer) {
        this.root = rootView;
        this.container = flContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static YonghuDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YonghuDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes the inflater return the new FrameLayout rather than the parent,
        // which bind requires.
        View root = inflater.inflate(R.layout.activity_yonghu_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YonghuDetailBinding bind(@NonNull View rootView) {
        // A null view fails here with the message "rootView"; a root that is not a FrameLayout
        // fails the cast below instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The container is the root itself, so root and container refer to the same FrameLayout.
        FrameLayout flContainer = (FrameLayout) rootView;

        return new YonghuDetailBinding((FrameLayout) rootView, flContainer);
    }
}
