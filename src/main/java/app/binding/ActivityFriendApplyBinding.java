/*
 * Wraps the friend-apply screen layout in a binding whose root FrameLayout also serves as the
 * content container. The inflate methods build the view tree and pass its root to bind, which
 * stores the references.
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

public final class ActivityFriendApplyBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    public ActivityFriendApplyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer) {
        this.rootView = rootView;
        this.flContainer = flContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityFriendApplyBinding bind(@NonNull View rootView) {
        // The null check is the only guard, because there are no children to look up. Any
        // FrameLayout root succeeds, and a root of another type fails the cast below with
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // flContainer and rootView end up as the same object, cast twice from the one
            // argument.
            FrameLayout flContainer = (FrameLayout) rootView;
            return new ActivityFriendApplyBinding((FrameLayout) rootView, flContainer);
        }
    }

    @NonNull
    public static ActivityFriendApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityFriendApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the parent's layout params apply while the
        // inflater still returns the layout's own root. The root is added by hand only on request,
        // so attachToParent with a null parent throws.
        View root = inflater.inflate(R.layout.activity_friend_apply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
