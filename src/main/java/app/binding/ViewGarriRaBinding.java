/*
 * Binds the view_global_notify layout: a RelativeLayout root, also exposed as rlHighContainer,
 * with twenty required child views made up of images, two UserPicView pictures, text lines and
 * containers. The inflate overloads build the tree and pass it to bind, which looks up each child
 * in a fixed order and returns a binding only if all of them are found. A missing child stops
 * binding with a NullPointerException that names that child's resource. The binding stores
 * references only; filling in text and images is left to its callers.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.UserPicView;

public final class ViewGarriRaBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flPic;

    @NonNull
    public final ImageView ivHighBg;

    @NonNull
    public final ImageView ivHighContract;

    @NonNull
    public final ImageView ivHighGiftPic;

    /**
     * The lookup result is cast to UserPicView when it is assigned, so the layout must declare
     * this id on a UserPicView.
     */
    @NonNull
    public final UserPicView ivHighReceiverPic;

    @NonNull
    public final UserPicView ivHighSenderPic;

    @NonNull
    public final ImageView ivRelationPic;

    @NonNull
    public final ImageView ivTopLine;

    @NonNull
    public final LinearLayout llHighBottomTitle;

    @NonNull
    public final LinearLayout llLive;

    /**
     * Holds the same object as rootView, not a separate child.
     */
    @NonNull
    public final RelativeLayout rlHighContainer;

    @NonNull
    public final TextView tvHighCenterDesc;

    @NonNull
    public final TextView tvHighGiftNameNum;

    @NonNull
    public final TextView tvHighReceiverName;

    @NonNull
    public final TextView tvHighSenderName;

    @NonNull
    public final TextView tvHighTime;

    @NonNull
    public final TextView tvLiveText;

    @NonNull
    public final TextView tvLuckBagDesc;

    @NonNull
    public final TextView tvLuckBagDescTag;

    @NonNull
    public final TextView tvLuckBagName;

    /**
     * Typed as a plain View, so any view class declared under this id is accepted.
     */
    @NonNull
    public final View viewDefaultBottomLine;

    /**
     * Receives the root and the twenty resolved children in the order bind collects them; callers
     * who use it directly bypass the presence checks.
     */
    public ViewGarriRaBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flPic,
            @NonNull ImageView ivHighBg, @NonNull ImageView ivHighContract,
            @NonNull ImageView ivHighGiftPic, @NonNull UserPicView ivHighReceiverPic,
            @NonNull UserPicView ivHighSenderPic, @NonNull ImageView ivRelationPic,
            @NonNull ImageView ivTopLine, @NonNull LinearLayout llHighBottomTitle,
            @NonNull LinearLayout llLive, @NonNull RelativeLayout rlHighContainer,
            @NonNull TextView tvHighCenterDesc, @NonNull TextView tvHighGiftNameNum,
            @NonNull TextView tvHighReceiverName, @NonNull TextView tvHighSenderName,
            @NonNull TextView tvHighTime, @NonNull TextView tvLiveText,
            @NonNull TextView tvLuckBagDesc, @NonNull TextView tvLuckBagDescTag,
            @NonNull TextView tvLuckBagName, @NonNull View viewDefaultBottomLine) {
        this.rootView = rootView;
        this.flPic = flPic;
        this.ivHighBg = ivHighBg;
        this.ivHighContract = ivHighContract;
        this.ivHighGiftPic = ivHighGiftPic;
        this.ivHighReceiverPic = ivHighReceiverPic;
        this.ivHighSenderPic = ivHighSenderPic;
        this.ivRelationPic = ivRelationPic;
        this.ivTopLine = ivTopLine;
        this.llHighBottomTitle = llHighBottomTitle;
        this.llLive = llLive;
        this.rlHighContainer = rlHighContainer;
        this.tvHighCenterDesc = tvHighCenterDesc;
        this.tvHighGiftNameNum = tvHighGiftNameNum;
        this.tvHighReceiverName = tvHighReceiverName;
        this.tvHighSenderName = tvHighSenderName;
        this.tvHighTime = tvHighTime;
        this.tvLiveText = tvLiveText;
        this.tvLuckBagDesc = tvLuckBagDesc;
        this.tvLuckBagDescTag = tvLuckBagDescTag;
        this.tvLuckBagName = tvLuckBagName;
        this.viewDefaultBottomLine = viewDefaultBottomLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGarriRaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGarriRaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, parent must be non-null; if it is false, parent only provides
        // layout params for the root.
        View root = inflater.inflate(R.layout.view_global_notify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGarriRaBinding bind(@NonNull View rootView) {
        int id;
        // All lookups share one exit: id is set before every search, so a break leaves it on the
        // child that failed. For example, if fl_pic through ll_live are found but
        // tv_high_center_desc is not, the message names tv_high_center_desc and nothing after it
        // is searched. The first ten lookups run before the root cast and the last ten run after
        // it.
        missingId: {
            id = R.id.fl_pic;
            // Each search covers the whole subtree below rootView, so a child's nesting depth does
            // not matter, only that its id exists somewhere beneath the root.
            FrameLayout flPic = ViewBindings.findChildViewById(rootView, id);
            if (flPic == null) {
                break missingId;
            }

            id = R.id.iv_high_bg;
            ImageView ivHighBg = ViewBindings.findChildViewById(rootView, id);
            if (ivHighBg == null) {
                break missingId;
            }

            id = R.id.iv_high_contract;
            ImageView ivHighContract = ViewBindings.findChildViewById(rootView, id);
            if (ivHighContract == null) {
                break missingId;
            }

            id = R.id.iv_high_gift_pic;
            ImageView ivHighGiftPic = ViewBindings.findChildViewById(rootView, id);
            if (ivHighGiftPic == null) {
                break missingId;
            }

            id = R.id.iv_high_receiver_pic;
            // The result is cast to UserPicView on assignment, so a view of another class under
            // this id throws ClassCastException instead of taking the missing-id path.
            UserPicView ivHighReceiverPic = ViewBindings.findChildViewById(rootView, id);
            if (ivHighReceiverPic == null) {
                break missingId;
            }

            id = R.id.iv_high_sender_pic;
            UserPicView ivHighSenderPic = ViewBindings.findChildViewById(rootView, id);
            if (ivHighSenderPic == null) {
                break missingId;
            }

            id = R.id.iv_relation_pic;
            ImageView ivRelationPic = ViewBindings.findChildViewById(rootView, id);
            if (ivRelationPic == null) {
                break missingId;
            }

            id = R.id.iv_top_line;
            ImageView ivTopLine = ViewBindings.findChildViewById(rootView, id);
            if (ivTopLine == null) {
                break missingId;
            }

            id = R.id.ll_high_bottom_title;
            LinearLayout llHighBottomTitle = ViewBindings.findChildViewById(rootView, id);
            if (llHighBottomTitle == null) {
                break missingId;
            }

            id = R.id.ll_live;
            LinearLayout llLive = ViewBindings.findChildViewById(rootView, id);
            if (llLive == null) {
                break missingId;
            }

            // The root is taken by cast partway through the lookups, because the child search
            // never matches rootView; a root that is not a RelativeLayout throws
            // ClassCastException here, before the remaining ten lookups.
            RelativeLayout rlHighContainer = (RelativeLayout) rootView;

            id = R.id.tv_high_center_desc;
            TextView tvHighCenterDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvHighCenterDesc == null) {
                break missingId;
            }

            id = R.id.tv_high_gift_name_num;
            TextView tvHighGiftNameNum = ViewBindings.findChildViewById(rootView, id);
            if (tvHighGiftNameNum == null) {
                break missingId;
            }

            id = R.id.tv_high_receiver_name;
            TextView tvHighReceiverName = ViewBindings.findChildViewById(rootView, id);
            if (tvHighReceiverName == null) {
                break missingId;
            }

            id = R.id.tv_high_sender_name;
            TextView tvHighSenderName = ViewBindings.findChildViewById(rootView, id);
            if (tvHighSenderName == null) {
                break missingId;
            }

            id = R.id.tv_high_time;
            TextView tvHighTime = ViewBindings.findChildViewById(rootView, id);
            if (tvHighTime == null) {
                break missingId;
            }

            id = R.id.tv_live_text;
            TextView tvLiveText = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveText == null) {
                break missingId;
            }

            id = R.id.tv_luck_bag_desc;
            TextView tvLuckBagDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvLuckBagDesc == null) {
                break missingId;
            }

            id = R.id.tv_luck_bag_desc_tag;
            TextView tvLuckBagDescTag = ViewBindings.findChildViewById(rootView, id);
            if (tvLuckBagDescTag == null) {
                break missingId;
            }

            id = R.id.tv_luck_bag_name;
            TextView tvLuckBagName = ViewBindings.findChildViewById(rootView, id);
            if (tvLuckBagName == null) {
                break missingId;
            }

            // This is the last lookup: reaching the return means all twenty children were found,
            // so every field of the new binding is non-null.
            id = R.id.view_default_bottom_line;
            View viewDefaultBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (viewDefaultBottomLine == null) {
                break missingId;
            }

            return new ViewGarriRaBinding((RelativeLayout) rootView, flPic, ivHighBg,
                    ivHighContract, ivHighGiftPic, ivHighReceiverPic, ivHighSenderPic, ivRelationPic,
                    ivTopLine, llHighBottomTitle, llLive, rlHighContainer, tvHighCenterDesc,
                    tvHighGiftNameNum, tvHighReceiverName, tvHighSenderName, tvHighTime, tvLiveText,
                    tvLuckBagDesc, tvLuckBagDescTag, tvLuckBagName, viewDefaultBottomLine);
        }
        // getResourceName maps the failing id to its full package:type/entry name for the message;
        // if these resources do not know the id, it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
