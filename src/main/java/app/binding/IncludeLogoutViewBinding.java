/*
 * Gives typed access to the include_logout_view layout: a LinearLayout root with two ImageViews.
 * inflate builds the layout and passes its root to bind. bind looks up iv_logout_back and then
 * iv_logout_right, and returns a binding only when both exist. Otherwise it throws
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * 描述 账号注销视图
 *
 */
public final class IncludeLogoutViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView ivLogoutBack;
    @NonNull
    public final ImageView ivLogoutRight;
    /**
     * Stores the root and both image views as given. bind calls it only after both lookups return
     * non-null.
     */
    public IncludeLogoutViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogoutBack,@NonNull ImageView ivLogoutRight) {
    this.root = rootView;
    this.ivLogoutBack=ivLogoutBack;
    this.ivLogoutRight=ivLogoutRight;
    }

    @Override
        @NonNull
        public LinearLayout getRoot() {
        return root;
    }

    @NonNull
        public static IncludeLogoutViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the returned root is detached and has no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
        public static IncludeLogoutViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so inflate returns the layout root, not the parent. The parent only
        // supplies layout params, and addView below attaches it; that needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.include_logout_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
        }

@NonNull
        public static IncludeLogoutViewBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        // A null lookup breaks out with id still holding the id that was just searched, so the
        // code below knows which view was missing.
        missingId: {
        id = R.id.iv_logout_back;
        ImageView ivLogoutBack = ViewBindings.findChildViewById(rootView, id);
        if (ivLogoutBack == null) {
        break missingId;
        }

        id = R.id.iv_logout_right;
        ImageView ivLogoutRight = ViewBindings.findChildViewById(rootView, id);
        if (ivLogoutRight == null) {
        break missingId;
        }

        // The cast requires the root to be a LinearLayout; any other type throws
        // ClassCastException.
        return new IncludeLogoutViewBinding((LinearLayout) rootView, ivLogoutBack,ivLogoutRight);
        }
        // Reached only after a break; getResourceName turns the numeric id into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        }
