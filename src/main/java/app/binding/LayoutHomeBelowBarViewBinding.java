/*
 * Wraps the layout_home_below_bar_view layout, whose root FrameLayout is the only view it
 * references. With no child lookups, bind succeeds for any non-null FrameLayout.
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

public final class LayoutHomeBelowBarViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public LayoutHomeBelowBarViewBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeBelowBarViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeBelowBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so the parent only supplies layout params; attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_home_below_bar_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeBelowBarViewBinding bind(@NonNull View rootView) {
        // A null root must be rejected here, because casting null below succeeds and would yield a
        // binding with a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutHomeBelowBarViewBinding((FrameLayout) rootView);
    }
}
