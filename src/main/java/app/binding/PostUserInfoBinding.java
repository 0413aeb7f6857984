/*
 * Binds the item_post_list_yonghu_info layout: a ConstraintLayout root that holds a framed
 * background image, a picture, three text views and a top view. inflate creates the views and
 * passes the root to bind. bind fetches the seven children by id in a fixed order and builds the
 * binding only when all of them are present. A missing child stops bind with a
 * NullPointerException that carries that child's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NiceImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.item_post_list_yonghu_info.
 */
public final class PostUserInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout frameBackground;

    @NonNull
    public final ImageView background;

    @NonNull
    public final NiceImageView userPic;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final TextView prompt;

    @NonNull
    public final TextView userDesc;

    /**
     * Typed as a plain View, so a view of any class found under viewTop satisfies the lookup.
     */
    @NonNull
    public final View topView;

    /**
     * The parameters follow the same order as the lookups in bind. The three TextViews share a
     * type, so swapping them would still compile but would bind the wrong views.
     */
    public PostUserInfoBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull FrameLayout flBackground,
                                 @NonNull ImageView ivBackground,
                                 @NonNull NiceImageView ivUserPic,
                                 @NonNull TextView tvNickName,
                                 @NonNull TextView tvPrompt,
                                 @NonNull TextView tvUserDesc,
                                 @NonNull View viewTop) {
        this.root = rootView;
        this.frameBackground = flBackground;
        this.background = ivBackground;
        this.userPic = ivUserPic;
        this.nickName = tvNickName;
        this.prompt = tvPrompt;
        this.userDesc = tvUserDesc;
        this.topView = viewTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PostUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PostUserInfoBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The parent supplies layout params only. Attaching is left to the addView below, so the
        // view passed to bind is always the inflated root.
        View root = inflater.inflate(R.layout.item_post_list_yonghu_info, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PostUserInfoBinding bind(@NonNull View rootView) {
        // Keeps the last id tried, so the error path can report which view was not found.
        int id;
        missingId:
        {
            // Ids mix camelCase and underscore styles, and each must match the layout exactly. If
            // tvPrompt were missing, the four lookups before it would succeed, id would hold
            // R.id.tvPrompt, and the message would end with that resource name.
            id = R.id.flBackground;
            FrameLayout flBackground = ViewBindings.findChildViewById(rootView, id);
            if (flBackground == null) {
                break missingId;
            }

            id = R.id.ivBackground;
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.iv_user_pic;
            NiceImageView ivUserPic = ViewBindings.findChildViewById(rootView, id);
            if (ivUserPic == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tvPrompt;
            TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
            if (tvPrompt == null) {
                break missingId;
            }

            id = R.id.tv_user_desc;
            TextView tvUserDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvUserDesc == null) {
                break missingId;
            }

            id = R.id.viewTop;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout fails with ClassCastException if the layout
            // root changes type.
            return new PostUserInfoBinding((ConstraintLayout) rootView, flBackground, ivBackground,
                    ivUserPic, tvNickName, tvPrompt, tvUserDesc, viewTop);
        }
        // Reached only through a break, so id always holds the child that was not found.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
