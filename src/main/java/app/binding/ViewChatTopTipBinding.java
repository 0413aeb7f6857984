/*
 * Binds the view_chat_top_tip layout: a FrameLayout root with a picture, a LinearLayout
 * llCallBack, and content, invite and title texts. inflate creates the tree and calls bind, which
 * looks the five children up in order and throws naming the first absent id. The container field
 * and rootView refer to the same root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

public final class ViewChatTopTipBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Same object as rootView; the constructor stores its flContainer argument under this name.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final OvalImageView ivPic;

    @NonNull
    public final LinearLayout llCallBack;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvInviteRoom;

    @NonNull
    public final TextView tvTitle;

    public ViewChatTopTipBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
            @NonNull OvalImageView ivPic, @NonNull LinearLayout llCallBack, @NonNull TextView tvContent,
            @NonNull TextView tvInviteRoom, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.container = flContainer;
        this.ivPic = ivPic;
        this.llCallBack = llCallBack;
        this.tvContent = tvContent;
        this.tvInviteRoom = tvInviteRoom;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChatTopTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChatTopTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so the parent supplies only layout params; attachToParent true needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.view_chat_top_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChatTopTipBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Assigned from the root without a lookup, so it cannot trigger the missing-id error;
            // a root of another type throws ClassCastException here, before any child is checked.
            FrameLayout container = (FrameLayout) rootView;

            id = R.id.iv_pic;
            OvalImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.ll_call_back;
            LinearLayout llCallBack = ViewBindings.findChildViewById(rootView, id);
            if (llCallBack == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // This id is spelled tvInviteRoom, unlike its underscored neighbours, so the R.id
            // constant must match that spelling for the lookup to find the view.
            id = R.id.tvInviteRoom;
            TextView tvInviteRoom = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteRoom == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ViewChatTopTipBinding((FrameLayout) rootView, container, ivPic, llCallBack, tvContent,
                    tvInviteRoom, tvTitle);
        }
        // Example: if iv_pic, ll_call_back and tv_content were found but tvInviteRoom was not, id
        // is R.id.tvInviteRoom and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
