/*
 * Binds the activity_room_bg_select layout: a FrameLayout root holding a RecyclerView, a
 * BaseToolBar, a TextView and a view with the id viewFooter. bind looks them up in turn and fails
 * on the first one that is absent. The inflate overloads create the tree and then call bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRoomBgSelectBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final BaseToolBar toolbar;
    @NonNull
    public final TextView tvConfirm;
    /**
     * Typed as plain View, so any widget carrying the viewFooter id is accepted.
     */
    @NonNull
    public final View viewFooter;

    public ActivityRoomBgSelectBinding(@NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView, @NonNull BaseToolBar baseToolBar, @NonNull TextView textView, @NonNull View view) {
        this.rootView = frameLayout;
        this.recyclerView = recyclerView;
        this.toolbar = baseToolBar;
        this.tvConfirm = textView;
        this.viewFooter = view;
    }

    @NonNull
    public static ActivityRoomBgSelectBinding bind(@NonNull View view) {
        // If recycler_view is present but toolbar is not, id still holds R.id.toolbar when the
        // throw runs, so the message names toolbar.
        int id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.toolbar;
            BaseToolBar baseToolBar = (BaseToolBar) ViewBindings.findChildViewById(view, id);
            if (baseToolBar != null) {
                id = R.id.tv_confirm;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.viewFooter;
                    // No cast here, unlike the other lookups, so this step can only fail by
                    // returning null.
                    View viewFooter = ViewBindings.findChildViewById(view, id);
                    if (viewFooter != null) {
                        // The root must be a FrameLayout, or this cast throws ClassCastException.
                        return new ActivityRoomBgSelectBinding((FrameLayout) view, recyclerView, baseToolBar, textView, viewFooter);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityRoomBgSelectBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityRoomBgSelectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with the parent but not attached to it, so the parent supplies layout params
        // while attaching stays under the flag below.
        View inflate = layoutInflater.inflate(R.layout.activity_room_bg_select, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
