package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.WarpLinearLayout;

import k.p0_2;
import k.r0;
import u4.b_2;
import u4.c_2;

/**
 * Binding for activity_edit_friend_purpose, holding the wrap layout and the toolbar.
 */
public final class ActivityEditFriendPurposeBinding implements b_2 {
    @p0_2
    public final LinearLayout rootView;
    @p0_2
    public final WarpLinearLayout warp;
    @p0_2
    public final BaseToolBar toolbar;

    public ActivityEditFriendPurposeBinding(@p0_2 LinearLayout rootView, @p0_2 WarpLinearLayout warp, @p0_2 BaseToolBar toolbar) {
        this.rootView = rootView;
        this.warp = warp;
        this.toolbar = toolbar;
    }

    @Override
    @p0_2
    public LinearLayout a() {
        return this.rootView;
    }

    @p0_2
    public static ActivityEditFriendPurposeBinding inflate(@p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @p0_2
    public static ActivityEditFriendPurposeBinding inflate(@p0_2 LayoutInflater inflater, @r0 ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; it is attached to only when attachToParent
        // is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_edit_friend_purpose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static ActivityEditFriendPurposeBinding bind(@p0_2 View rootView) {
        int id = R.ViewIds.id_warp;
        WarpLinearLayout warp = (WarpLinearLayout) c_2.a(rootView, R.ViewIds.id_warp);
        if (warp != null) {
            id = R.ViewIds.toolbar;
            BaseToolBar toolbar = (BaseToolBar) c_2.a(rootView, R.ViewIds.toolbar);
            if (toolbar != null) {
                // The root must be a LinearLayout, otherwise the cast throws.
                return new ActivityEditFriendPurposeBinding((LinearLayout) rootView, warp, toolbar);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
