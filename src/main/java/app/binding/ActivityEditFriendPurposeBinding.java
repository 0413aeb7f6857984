/*
 * Inflates or wraps the activity_edit_friend_purpose layout and exposes three views as typed final
 * fields: the root LinearLayout, a WarpLinearLayout and a BaseToolBar. Both inflate overloads end
 * in bind. bind looks up each required child by id and either builds the holder or throws, so a
 * holder returned by bind has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.WarpLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEditFriendPurposeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final WarpLinearLayout warp;
    @NonNull
    public final BaseToolBar toolbar;

    public ActivityEditFriendPurposeBinding(@NonNull LinearLayout rootView, @NonNull WarpLinearLayout warp, @NonNull BaseToolBar toolbar) {
        this.rootView = rootView;
        this.warp = warp;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityEditFriendPurposeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditFriendPurposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToParent false, so the inflater can build layout params
        // from the parent without adding the view. The root is attached by hand below, so a true
        // flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_edit_friend_purpose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditFriendPurposeBinding bind(@NonNull View rootView) {
        // id is moved forward before each lookup, so a null result reports the first missing view.
        // For example, if id_warp is present but toolbar is absent, the message names toolbar.
        int id = R.id.id_warp;
        WarpLinearLayout warp = (WarpLinearLayout) ViewBindings.findChildViewById(rootView, R.id.id_warp);
        if (warp != null) {
            id = R.id.toolbar;
            BaseToolBar toolbar = (BaseToolBar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar != null) {
                // The cast requires the root itself to be a LinearLayout; any other root type
                // throws ClassCastException here.
                return new ActivityEditFriendPurposeBinding((LinearLayout) rootView, warp, toolbar);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
