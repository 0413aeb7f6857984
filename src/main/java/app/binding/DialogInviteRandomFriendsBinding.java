/*
 * Maps the dialog_invite_random_friends layout to typed fields under a LinearLayout root: three
 * text views, an ImageView, an OvalImageView and a nested LinearLayout. inflate creates the tree
 * and passes it to bind. bind resolves the six views in a fixed order and constructs the binding
 * only when all of them are present. Otherwise it throws with the resource name of the first
 * absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

public final class DialogInviteRandomFriendsBinding implements ViewBinding {

    public final @NonNull LinearLayout rootView;

    public final @NonNull TextView idTvCancel;

    public final @NonNull TextView idTvConfirm;

    public final @NonNull TextView idTvUserName;

    public final @NonNull ImageView ivLoginNotify;

    public final @NonNull OvalImageView ivSelfPic;

    /**
     * Found by ID below the root, so it is a different view from rootView even though both are
     * LinearLayouts.
     */
    public final @NonNull LinearLayout llLoginNotify;

    public DialogInviteRandomFriendsBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView idTvCancel,
            @NonNull TextView idTvConfirm,
            @NonNull TextView idTvUserName,
            @NonNull ImageView ivLoginNotify,
            @NonNull OvalImageView ivSelfPic,
            @NonNull LinearLayout llLoginNotify) {
        this.rootView = rootView;
        this.idTvCancel = idTvCancel;
        this.idTvConfirm = idTvConfirm;
        this.idTvUserName = idTvUserName;
        this.ivLoginNotify = ivLoginNotify;
        this.ivSelfPic = ivSelfPic;
        this.llLoginNotify = llLoginNotify;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    public static @NonNull DialogInviteRandomFriendsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): nothing is attached, and no layout params are
        // generated for the root.
        return inflate(inflater, null, false);
    }

    public static @NonNull DialogInviteRandomFriendsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here. Attaching is done explicitly below, so bind always
        // receives the layout root.
        View root = inflater.inflate(R.layout.dialog_invite_random_friends, parent, false);
        if (attachToParent) {
            // Requires a non-null parent, since it runs only when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull DialogInviteRandomFriendsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.id_tv_cancel;
            TextView idTvCancel = ViewBindings.findChildViewById(rootView, R.id.id_tv_cancel);
            if (idTvCancel == null) {
                break missingId;
            }

            id = R.id.id_tv_confirm;
            TextView idTvConfirm = ViewBindings.findChildViewById(rootView, R.id.id_tv_confirm);
            if (idTvConfirm == null) {
                break missingId;
            }

            id = R.id.id_tv_user_name;
            TextView idTvUserName = ViewBindings.findChildViewById(rootView, R.id.id_tv_user_name);
            if (idTvUserName == null) {
                break missingId;
            }

            id = R.id.iv_login_notify;
            ImageView ivLoginNotify = ViewBindings.findChildViewById(rootView, R.id.iv_login_notify);
            if (ivLoginNotify == null) {
                break missingId;
            }

            id = R.id.iv_self_pic;
            // The generic lookup casts the found view to OvalImageView at this assignment. A view
            // of another class under iv_self_pic therefore throws ClassCastException here, not the
            // missing-ID exception.
            OvalImageView ivSelfPic = ViewBindings.findChildViewById(rootView, R.id.iv_self_pic);
            if (ivSelfPic == null) {
                break missingId;
            }

            id = R.id.ll_login_notify;
            LinearLayout llLoginNotify = ViewBindings.findChildViewById(rootView, R.id.ll_login_notify);
            if (llLoginNotify == null) {
                break missingId;
            }

            // Reached only when none of the six lookups returned null. The root cast requires a
            // LinearLayout at the top of the layout.
            return new DialogInviteRandomFriendsBinding((LinearLayout) rootView, idTvCancel,
                    idTvConfirm, idTvUserName, ivLoginNotify, ivSelfPic, llLoginNotify);
        }
        // id still holds the last ID tried, which is the one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
