/*
 * Binds the fragment_me layout: a LinearLayout root with 28 required child views, among them a
 * user header built from UserPicView, UserNameView and an ID text, a set of LinearLayout rows with
 * their icons, and TextViews named as red points and tips. inflate builds the tree and passes its
 * root to bind, which looks up every child in a fixed order and casts each to its declared type,
 * throwing on the first one that is missing. The constructor stores each reference in a final
 * field, so every field is non-null for the life of the binding and all of them point into the
 * same inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.userCenter.view.UserPicView;

public final class MeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Field names mostly mirror their IDs in snake case, as iv_daily_signature does here; a few in
     * bind do not, so check bind before renaming an ID.
     */
    @NonNull
    public final ImageView ivDailySignature;

    /**
     * Looked up by iv_global_notify_icon, not by an ID derived from the field name; renaming that
     * ID in the layout must be matched in bind.
     */
    @NonNull
    public final ImageView ivGarriRaIcon;

    @NonNull
    public final ImageView ivMeSetting;

    @NonNull
    public final ImageView ivMyFollowRoomIcon;

    @NonNull
    public final ImageView ivNoblePower;

    @NonNull
    public final ImageView ivPartnerNewGift;

    /**
     * Typed as UserPicView, so the layout entry for iv_pic must be that class or a subclass for
     * the cast in bind to pass.
     */
    @NonNull
    public final UserPicView ivPic;

    @NonNull
    public final ImageView ivShopIcon;

    @NonNull
    public final LinearLayout llDailySignature;

    /**
     * Bound from ll_global_notify, one of three fields whose names use GarriRa while their IDs use
     * global_notify.
     */
    @NonNull
    public final LinearLayout llGarriRa;

    @NonNull
    public final LinearLayout llIdeaBack;

    @NonNull
    public final LinearLayout llMyFollowRoom;

    @NonNull
    public final LinearLayout llMyRoom;

    @NonNull
    public final LinearLayout llMyWallet;

    @NonNull
    public final LinearLayout llNoblePower;

    @NonNull
    public final LinearLayout llPartner;

    @NonNull
    public final LinearLayout llRecentlyView;

    @NonNull
    public final LinearLayout llSetting;

    @NonNull
    public final LinearLayout llShop;

    @NonNull
    public final RelativeLayout rlUserInfo;

    @NonNull
    public final TextView tvId;

    /**
     * Declared as UserNameView though prefixed tv, so code using this field sees it as a
     * UserNameView.
     */
    @NonNull
    public final UserNameView tvName;

    /**
     * Bound from tv_red_point_global_notify; the other three red-point fields use IDs that match
     * their names.
     */
    @NonNull
    public final TextView tvRedPointGarriRa;

    @NonNull
    public final TextView tvRedPointMyFollow;

    @NonNull
    public final TextView tvRedPointSetting;

    @NonNull
    public final TextView tvRedPointShop;

    @NonNull
    public final TextView tvShopTip;

    /**
     * Held as a plain View, so bind does no cast for it and any view class under view_noble_line
     * is accepted.
     */
    @NonNull
    public final View viewNobleLine;

    /**
     * Takes the root plus all 28 children by position; many share a type, so swapping two
     * same-typed arguments still compiles but binds the wrong views. bind passes them in the same
     * order as the fields are declared.
     */
    public MeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDailySignature,
            @NonNull ImageView ivGarriRaIcon, @NonNull ImageView ivMeSetting,
            @NonNull ImageView ivMyFollowRoomIcon, @NonNull ImageView ivNoblePower,
            @NonNull ImageView ivPartnerNewGift, @NonNull UserPicView ivPic,
            @NonNull ImageView ivShopIcon, @NonNull LinearLayout llDailySignature,
            @NonNull LinearLayout llGarriRa, @NonNull LinearLayout llIdeaBack,
            @NonNull LinearLayout llMyFollowRoom, @NonNull LinearLayout llMyRoom,
            @NonNull LinearLayout llMyWallet, @NonNull LinearLayout llNoblePower,
            @NonNull LinearLayout llPartner, @NonNull LinearLayout llRecentlyView,
            @NonNull LinearLayout llSetting, @NonNull LinearLayout llShop,
            @NonNull RelativeLayout rlUserInfo, @NonNull TextView tvId,
            @NonNull UserNameView tvName, @NonNull TextView tvRedPointGarriRa,
            @NonNull TextView tvRedPointMyFollow, @NonNull TextView tvRedPointSetting,
            @NonNull TextView tvRedPointShop, @NonNull TextView tvShopTip,
            @NonNull View viewNobleLine) {
        this.rootView = rootView;
        this.ivDailySignature = ivDailySignature;
        this.ivGarriRaIcon = ivGarriRaIcon;
        this.ivMeSetting = ivMeSetting;
        this.ivMyFollowRoomIcon = ivMyFollowRoomIcon;
        this.ivNoblePower = ivNoblePower;
        this.ivPartnerNewGift = ivPartnerNewGift;
        this.ivPic = ivPic;
        this.ivShopIcon = ivShopIcon;
        this.llDailySignature = llDailySignature;
        this.llGarriRa = llGarriRa;
        this.llIdeaBack = llIdeaBack;
        this.llMyFollowRoom = llMyFollowRoom;
        this.llMyRoom = llMyRoom;
        this.llMyWallet = llMyWallet;
        this.llNoblePower = llNoblePower;
        this.llPartner = llPartner;
        this.llRecentlyView = llRecentlyView;
        this.llSetting = llSetting;
        this.llShop = llShop;
        this.rlUserInfo = rlUserInfo;
        this.tvId = tvId;
        this.tvName = tvName;
        this.tvRedPointGarriRa = tvRedPointGarriRa;
        this.tvRedPointMyFollow = tvRedPointMyFollow;
        this.tvRedPointSetting = tvRedPointSetting;
        this.tvRedPointShop = tvRedPointShop;
        this.tvShopTip = tvShopTip;
        this.viewNobleLine = viewNobleLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, which is the inflated root when the
        // binding was created through inflate.
        return rootView;
    }

    @NonNull
    public static MeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout attributes get no params from a
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params from that parent without adding
        // it; the add happens below only when attachToParent is true, which then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional add, so a missing child throws even though the root has
        // already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static MeBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so when a break fires it still holds the ID that
        // came back null.
        int id;
        // Lookups run in the order the fields are declared; each failed one breaks out of this
        // block to the throw, and the return at its end runs only after all 28 succeed.
        missingId: {
            id = R.id.iv_daily_signature;
            ImageView ivDailySignature = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDailySignature == null) {
                break missingId;
            }

            id = R.id.iv_global_notify_icon;
            ImageView ivGarriRaIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGarriRaIcon == null) {
                break missingId;
            }

            id = R.id.iv_me_setting;
            ImageView ivMeSetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMeSetting == null) {
                break missingId;
            }

            id = R.id.iv_my_follow_room_icon;
            ImageView ivMyFollowRoomIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMyFollowRoomIcon == null) {
                break missingId;
            }

            id = R.id.iv_noble_power;
            ImageView ivNoblePower = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNoblePower == null) {
                break missingId;
            }

            id = R.id.iv_partner_new_gift;
            ImageView ivPartnerNewGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPartnerNewGift == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            // The cast to UserPicView happens before the null check; a null result casts without
            // error, while a view of another class throws ClassCastException, not the missing-view
            // exception.
            UserPicView ivPic = (UserPicView) ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_shop_icon;
            ImageView ivShopIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivShopIcon == null) {
                break missingId;
            }

            id = R.id.ll_daily_signature;
            LinearLayout llDailySignature = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llDailySignature == null) {
                break missingId;
            }

            id = R.id.ll_global_notify;
            LinearLayout llGarriRa = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llGarriRa == null) {
                break missingId;
            }

            id = R.id.ll_idea_back;
            LinearLayout llIdeaBack = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llIdeaBack == null) {
                break missingId;
            }

            id = R.id.ll_my_follow_room;
            LinearLayout llMyFollowRoom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMyFollowRoom == null) {
                break missingId;
            }

            id = R.id.ll_my_room;
            LinearLayout llMyRoom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMyRoom == null) {
                break missingId;
            }

            id = R.id.ll_my_wallet;
            LinearLayout llMyWallet = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMyWallet == null) {
                break missingId;
            }

            id = R.id.ll_noble_power;
            LinearLayout llNoblePower = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llNoblePower == null) {
                break missingId;
            }

            id = R.id.ll_partner;
            LinearLayout llPartner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llPartner == null) {
                break missingId;
            }

            id = R.id.ll_recently_view;
            LinearLayout llRecentlyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRecentlyView == null) {
                break missingId;
            }

            id = R.id.ll_setting;
            LinearLayout llSetting = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSetting == null) {
                break missingId;
            }

            id = R.id.ll_shop;
            LinearLayout llShop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llShop == null) {
                break missingId;
            }

            // rlUserInfo is the only RelativeLayout child, so the layout must declare that class
            // or a subclass under rl_user_info.
            id = R.id.rl_user_info;
            RelativeLayout rlUserInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlUserInfo == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_name;
            // tvName is cast to UserNameView, so a stock TextView at tv_name would fail here even
            // though the tv prefix suggests one.
            UserNameView tvName = (UserNameView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_red_point_global_notify;
            TextView tvRedPointGarriRa = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRedPointGarriRa == null) {
                break missingId;
            }

            id = R.id.tv_red_point_my_follow;
            TextView tvRedPointMyFollow = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRedPointMyFollow == null) {
                break missingId;
            }

            id = R.id.tv_red_point_setting;
            TextView tvRedPointSetting = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRedPointSetting == null) {
                break missingId;
            }

            id = R.id.tv_red_point_shop;
            TextView tvRedPointShop = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRedPointShop == null) {
                break missingId;
            }

            id = R.id.tv_shop_tip;
            TextView tvShopTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShopTip == null) {
                break missingId;
            }

            id = R.id.view_noble_line;
            View viewNobleLine = ViewBindings.findChildViewById(rootView, id);
            if (viewNobleLine == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly; rootView must be a
            // LinearLayout or this cast throws.
            return new MeBinding((LinearLayout) rootView, ivDailySignature, ivGarriRaIcon,
                    ivMeSetting, ivMyFollowRoomIcon, ivNoblePower, ivPartnerNewGift, ivPic,
                    ivShopIcon, llDailySignature, llGarriRa, llIdeaBack, llMyFollowRoom,
                    llMyRoom, llMyWallet, llNoblePower, llPartner, llRecentlyView, llSetting,
                    llShop, rlUserInfo, tvId, tvName, tvRedPointGarriRa, tvRedPointMyFollow,
                    tvRedPointSetting, tvRedPointShop, tvShopTip, viewNobleLine);
        }
        // Example: if fragment_me lacks ll_shop, the lookups up to ll_setting succeed, id is then
        // set to R.id.ll_shop and the break comes there, so the message ends in id/ll_shop and
        // rl_user_info and every later ID are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
