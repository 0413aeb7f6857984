/*
 * Binds the activity_room_inspection layout: a RelativeLayout root holding a FailedView, an
 * EasyRecyclerAndHolderView and a BaseToolBar. bind checks the three ids one after another and
 * throws at the first that is missing, naming its resource. The inflate overloads inflate the
 * layout, optionally attach it, and then hand it to bind. Construction happens only after all
 * three checks pass, so callers can use every field of the returned binding without null checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.common.views.FailedView;

public final class ActivityRoomInspectionBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FailedView failedView;

    @NonNull
    public final EasyRecyclerAndHolderView recyclerView;

    @NonNull
    public final BaseToolBar toolbar;

    public ActivityRoomInspectionBinding(@NonNull RelativeLayout rootView, @NonNull FailedView failedView, @NonNull EasyRecyclerAndHolderView recyclerView, @NonNull BaseToolBar toolbar) {
        this.rootView = rootView;
        this.failedView = failedView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityRoomInspectionBinding bind(@NonNull View rootView) {
        // The checks run in field order, so when several views are missing only failed_view is
        // reported.
        FailedView failedView = ViewBindings.findChildViewById(rootView, R.id.failed_view);
        if (failedView == null) {
            String name = rootView.getResources().getResourceName(R.id.failed_view);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // The generic lookup is assigned to the EasyRecyclerAndHolderView type. A found view of
        // another class passes no null check; it throws ClassCastException at this assignment
        // instead.
        EasyRecyclerAndHolderView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        if (recyclerView == null) {
            String name = rootView.getResources().getResourceName(R.id.recycler_view);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) {
            String name = rootView.getResources().getResourceName(R.id.toolbar);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // The root is cast, not searched for, and must be a RelativeLayout.
        return new ActivityRoomInspectionBinding((RelativeLayout) rootView, failedView, recyclerView, toolbar);
    }

    @NonNull
    public static ActivityRoomInspectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoomInspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false keeps the returned view the layout root rather than the
        // parent, which bind needs. The parent only supplies layout params, and attaching is left
        // to the manual addView below.
        View root = inflater.inflate(R.layout.activity_room_inspection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // This is the same object that was passed to bind.
        return rootView;
    }
}
