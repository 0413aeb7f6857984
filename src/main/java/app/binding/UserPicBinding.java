/*
 * Binds the view_yonghu_pic layout, a FrameLayout root over nine child views: a WaveView, three
 * AppAnimViews, image views, a PicCheckingView, an OvalImageView and a TextView. The inflate
 * overloads build the tree and pass it to bind, which finds the children by id in declaration
 * order. The first one missing ends binding with a NullPointerException naming its id; otherwise
 * all nine are fixed into final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.AppAnimView;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.lantaren.view.WaveView;
import com.brarito.guigui.userCenter.view.PicCheckingView;

/**
 * Each instance is bound to exactly one inflated tree, since the fields cannot be reassigned after
 * construction.
 */
public final class UserPicBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Typed as WaveView, unlike the three anim_view_ fields that follow, which are AppAnimView.
     */
    @NonNull
    public final WaveView animView;

    @NonNull
    public final AppAnimView animViewAuthenticate;

    @NonNull
    public final AppAnimView animViewHeadgear;

    @NonNull
    public final AppAnimView animViewNewUser;

    @NonNull
    public final ImageView ivBanState;

    @NonNull
    public final PicCheckingView ivPicChecking;

    @NonNull
    public final OvalImageView ivUserPicViewPic;

    @NonNull
    public final ImageView ivViewAuthenticate;

    @NonNull
    public final TextView tvMaskDesc;

    /**
     * Copies each view into its field unchecked; bind reaches this only after every lookup found
     * its view.
     */
    public UserPicBinding(@NonNull FrameLayout rootView, @NonNull WaveView animView, @NonNull AppAnimView animViewAuthenticate, @NonNull AppAnimView animViewHeadgear, @NonNull AppAnimView animViewNewUser, @NonNull ImageView ivBanState, @NonNull PicCheckingView ivPicChecking, @NonNull OvalImageView ivUserPicViewPic, @NonNull ImageView ivViewAuthenticate, @NonNull TextView tvMaskDesc) {
        this.rootView = rootView;
        this.animView = animView;
        this.animViewAuthenticate = animViewAuthenticate;
        this.animViewHeadgear = animViewHeadgear;
        this.animViewNewUser = animViewNewUser;
        this.ivBanState = ivBanState;
        this.ivPicChecking = ivPicChecking;
        this.ivUserPicViewPic = ivUserPicViewPic;
        this.ivViewAuthenticate = ivViewAuthenticate;
        this.tvMaskDesc = tvMaskDesc;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Order matters only for error reporting: anim_view is checked first and tv_mask_desc last, so
     * with several ids absent, the earliest in that sequence is named. findChildViewById returns
     * null for a missing id, which the checks below turn into a break.
     */
    @NonNull
    public static UserPicBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Breaking out of this block skips the return and lands on the error path, with id still
        // naming the failed lookup.
        missingId: {
            id = R.id.anim_view;
            WaveView animView = ViewBindings.findChildViewById(rootView, id);
            if (animView == null) {
                break missingId;
            }

            id = R.id.anim_view_authenticate;
            AppAnimView animViewAuthenticate = ViewBindings.findChildViewById(rootView, id);
            if (animViewAuthenticate == null) {
                break missingId;
            }

            id = R.id.anim_view_headgear;
            AppAnimView animViewHeadgear = ViewBindings.findChildViewById(rootView, id);
            if (animViewHeadgear == null) {
                break missingId;
            }

            id = R.id.anim_view_new_user;
            AppAnimView animViewNewUser = ViewBindings.findChildViewById(rootView, id);
            if (animViewNewUser == null) {
                break missingId;
            }

            id = R.id.iv_ban_state;
            ImageView ivBanState = ViewBindings.findChildViewById(rootView, id);
            if (ivBanState == null) {
                break missingId;
            }

            id = R.id.iv_pic_checking;
            PicCheckingView ivPicChecking = ViewBindings.findChildViewById(rootView, id);
            if (ivPicChecking == null) {
                break missingId;
            }

            id = R.id.iv_user_pic_view_pic;
            OvalImageView ivUserPicViewPic = ViewBindings.findChildViewById(rootView, id);
            if (ivUserPicViewPic == null) {
                break missingId;
            }

            id = R.id.iv_view_authenticate;
            ImageView ivViewAuthenticate = ViewBindings.findChildViewById(rootView, id);
            if (ivViewAuthenticate == null) {
                break missingId;
            }

            id = R.id.tv_mask_desc;
            TextView tvMaskDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvMaskDesc == null) {
                break missingId;
            }

            // This is reached only when all nine lookups succeeded.
            return new UserPicBinding((FrameLayout) rootView, animView, animViewAuthenticate, animViewHeadgear,
                    animViewNewUser, ivBanState, ivPicChecking, ivUserPicViewPic, ivViewAuthenticate,
                    tvMaskDesc);
        }
        // getResourceName turns the int id into its readable resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown unchecked, so a layout missing one of these ids fails here rather than later on
        // first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UserPicBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with no attachment, so the returned root has no parent until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserPicBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned View is the FrameLayout itself, which bind's cast
        // requires, rather than the parent.
        View root = inflater.inflate(R.layout.view_yonghu_pic, parent, false);
        // Attaching needs a non-null parent; true with null makes addView throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
