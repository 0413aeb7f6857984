/*
 * Binds the slice_match_blessing_bag layout: a FrameLayout root, also exposed as sliceBlessingBag,
 * that holds one required ActionEnterView child. The inflate overloads create the tree and pass it
 * to bind, which resolves the child by id and throws if it is absent, so a returned binding never
 * has a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.ActionEnterView;

public final class SliceMatchBlessingBagBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ActionEnterView awActivity;

    @NonNull
    public final FrameLayout sliceBlessingBag;

    public SliceMatchBlessingBagBinding(@NonNull FrameLayout rootView,
            @NonNull ActionEnterView awActivity, @NonNull FrameLayout sliceBlessingBag) {
        this.rootView = rootView;
        this.awActivity = awActivity;
        this.sliceBlessingBag = sliceBlessingBag;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SliceMatchBlessingBagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliceMatchBlessingBagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies the root's layout params. Adding the root happens below, and
        // only when attachToParent is true, in which case parent must be non-null.
        View root = inflater.inflate(R.layout.slice_match_blessing_bag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SliceMatchBlessingBagBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only one id is searched, so a failure message always names aw_activity. The search
            // covers the descendants of rootView, not rootView itself.
            id = R.id.aw_activity;
            ActionEnterView awActivity = ViewBindings.findChildViewById(rootView, id);
            if (awActivity == null) {
                break missingId;
            }

            // The root is reused as sliceBlessingBag through a cast, so a root that is not a
            // FrameLayout throws ClassCastException.
            FrameLayout sliceBlessingBag = (FrameLayout) rootView;

            return new SliceMatchBlessingBagBinding((FrameLayout) rootView, awActivity,
                    sliceBlessingBag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
