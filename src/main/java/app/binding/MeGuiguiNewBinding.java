/*
 * Gives typed, direct access to the views of the fragment_me_guigui_new layout, so callers need no
 * lookups of their own. The inflate methods build the layout from a LayoutInflater, may add it to
 * a parent, and pass the new view to bind. bind can also be called on a tree inflated elsewhere.
 * bind resolves forty-six child ids below a LinearLayout root and builds an instance only when all
 * of them are found. A single missing id aborts with a NullPointerException naming that id. The
 * instance keeps no other state and never changes after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.VipLevelView;
import com.brarito.guigui.common.views.WealthAndCharmView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.youth.banner.Banner;

/**
 * Implements ViewBinding so generic code can get the root through getRoot without knowing this
 * type; every other view is reached through the public fields.
 */
public final class MeGuiguiNewBinding implements ViewBinding {
    /**
     * Root of the layout and the same object that was passed to bind, cast to LinearLayout there.
     * Every other field is a view found below it. All fields are final and set once by the
     * constructor, so the references never change, and holding this object keeps the whole view
     * tree reachable.
     */
    @NonNull
    public final LinearLayout rootView;
    /**
     * Filled from R.id.cl_common. It is the first id bind looks up, so a layout without it fails
     * before any other lookup runs.
     */
    @NonNull
    public final ConstraintLayout clCommon;
    /**
     * Declared as LinearLayout although its id is cl_menu_1 and its prefix matches the
     * ConstraintLayout fields. bind casts to LinearLayout, so declaring this id with another view
     * class in the layout makes bind throw ClassCastException.
     */
    @NonNull
    public final LinearLayout clMenu1;
    /**
     * Looked up by the camel-case id colorNameView, which matches the field name exactly, unlike
     * the snake-case ids used for most fields.
     */
    @NonNull
    public final ColorNameView colorNameView;
    @NonNull
    public final FrameLayout flName;
    /**
     * Bound to R.id.iv_global_notify_icon rather than an id formed from its own name, so searching
     * the layout for the field name finds nothing. The same id stem also feeds llGarriRa and
     * tvRedPointGarriRa.
     */
    @NonNull
    public final ImageView ivGarriRaIcon;
    /**
     * Most iv fields come from iv_ plus the rest of the name in snake case, for example ivMedal
     * from iv_medal. ivGo is an exception and uses the camel-case id ivGo.
     */
    @NonNull
    public final ImageView ivGo;
    /**
     * Despite the iv prefix its type is Banner, filled from iv_mall_activities and cast to Banner
     * in bind. The layout must therefore declare that id with Banner or a subclass of it.
     */
    @NonNull
    public final Banner ivMallActivities;
    @NonNull
    public final ImageView ivMallNotifyIcon;
    @NonNull
    public final ImageView ivMeSetting;
    @NonNull
    public final ImageView ivMedal;
    @NonNull
    public final ImageView ivMyFollowRoomIcon;
    /**
     * Typed as the app's UserPicView rather than ImageView; bind casts the view found under iv_pic
     * to that class.
     */
    @NonNull
    public final UserPicView ivPic;
    @NonNull
    public final ImageView ivShopIcon;
    /**
     * All sixteen ll fields from here to llVipService are LinearLayouts. Their ids are ll_ plus
     * the rest of the name in snake case, for example llBlackGold from ll_black_gold. There are
     * two exceptions: llGarriRa comes from ll_global_notify, and llName from the camel-case id
     * llName.
     */
    @NonNull
    public final LinearLayout llBlackGold;
    @NonNull
    public final LinearLayout llDressMall;
    @NonNull
    public final LinearLayout llExchange;
    @NonNull
    public final LinearLayout llGarriRa;
    @NonNull
    public final LinearLayout llIdeaBack;
    @NonNull
    public final LinearLayout llMedal;
    @NonNull
    public final LinearLayout llMembership;
    @NonNull
    public final LinearLayout llMyFollowRoom;
    @NonNull
    public final LinearLayout llMyRoom;
    @NonNull
    public final LinearLayout llMyWallet;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final LinearLayout llRecentlyView;
    @NonNull
    public final LinearLayout llSetting;
    @NonNull
    public final LinearLayout llShop;
    @NonNull
    public final LinearLayout llUserManual;
    @NonNull
    public final LinearLayout llVipService;
    /**
     * A ConstraintLayout although its id is rl_user_info; the cast in bind follows the declared
     * type, not the prefix.
     */
    @NonNull
    public final ConstraintLayout rlUserInfo;
    /**
     * Most tv fields come from tv_ plus the rest of the name in snake case. tvCutover uses the
     * camel-case id tvCutover, and tvRedPointGarriRa uses tv_red_point_global_notify. All are
     * plain TextViews except tvMyGoldNum and tvName.
     */
    @NonNull
    public final TextView tvCommon;
    @NonNull
    public final TextView tvCutover;
    @NonNull
    public final TextView tvId;
    @NonNull
    public final TextView tvMore;
    /**
     * A FontTextView from the app's font package, filled from tv_my_gold_num. The cast in bind
     * requires the layout to declare that id with this class.
     */
    @NonNull
    public final FontTextView tvMyGoldNum;
    /**
     * Typed as the app's UserNameView and filled from tv_name.
     */
    @NonNull
    public final UserNameView tvName;
    @NonNull
    public final TextView tvRechargeWithdraw;
    /**
     * One of six tvRedPoint TextViews, each from an id of the form tv_red_point_ followed by a
     * suffix. This one takes tv_red_point_global_notify rather than a suffix built from its own
     * name.
     */
    @NonNull
    public final TextView tvRedPointGarriRa;
    @NonNull
    public final TextView tvRedPointMallNotify;
    @NonNull
    public final TextView tvRedPointMedal;
    @NonNull
    public final TextView tvRedPointMyFollow;
    @NonNull
    public final TextView tvRedPointSetting;
    @NonNull
    public final TextView tvRedPointShop;
    /**
     * The only field typed as plain View. bind stores the lookup result without a cast, so any
     * view class declared under the viewPoint id is accepted.
     */
    @NonNull
    public final View viewPoint;
    /**
     * vipLevelView and wealthAndCharmView are the last two lookups in bind. A missing
     * wealthAndCharmView is reported only after all forty-five earlier ids were found.
     */
    @NonNull
    public final VipLevelView vipLevelView;
    @NonNull
    public final WealthAndCharmView wealthAndCharmView;

    public MeGuiguiNewBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clCommon, @NonNull LinearLayout clMenu1, @NonNull ColorNameView colorNameView, @NonNull FrameLayout flName, @NonNull ImageView ivGarriRaIcon, @NonNull ImageView ivGo, @NonNull Banner ivMallActivities, @NonNull ImageView ivMallNotifyIcon, @NonNull ImageView ivMeSetting, @NonNull ImageView ivMedal, @NonNull ImageView ivMyFollowRoomIcon, @NonNull UserPicView ivPic, @NonNull ImageView ivShopIcon, @NonNull LinearLayout llBlackGold, @NonNull LinearLayout llDressMall, @NonNull LinearLayout llExchange, @NonNull LinearLayout llGarriRa, @NonNull LinearLayout llIdeaBack, @NonNull LinearLayout llMedal, @NonNull LinearLayout llMembership, @NonNull LinearLayout llMyFollowRoom, @NonNull LinearLayout llMyRoom, @NonNull LinearLayout llMyWallet, @NonNull LinearLayout llName, @NonNull LinearLayout llRecentlyView, @NonNull LinearLayout llSetting, @NonNull LinearLayout llShop, @NonNull LinearLayout llUserManual, @NonNull LinearLayout llVipService, @NonNull ConstraintLayout rlUserInfo, @NonNull TextView tvCommon, @NonNull TextView tvCutover, @NonNull TextView tvId, @NonNull TextView tvMore, @NonNull FontTextView tvMyGoldNum, @NonNull UserNameView tvName, @NonNull TextView tvRechargeWithdraw, @NonNull TextView tvRedPointGarriRa, @NonNull TextView tvRedPointMallNotify, @NonNull TextView tvRedPointMedal, @NonNull TextView tvRedPointMyFollow, @NonNull TextView tvRedPointSetting, @NonNull TextView tvRedPointShop, @NonNull View viewPoint, @NonNull VipLevelView vipLevelView, @NonNull WealthAndCharmView wealthAndCharmView) {
        // Assignments map one to one onto the parameters. Because every field is final, leaving
        // one out here would stop the class from compiling.
        this.rootView = rootView;
        this.clCommon = clCommon;
        this.clMenu1 = clMenu1;
        this.colorNameView = colorNameView;
        this.flName = flName;
        this.ivGarriRaIcon = ivGarriRaIcon;
        this.ivGo = ivGo;
        this.ivMallActivities = ivMallActivities;
        this.ivMallNotifyIcon = ivMallNotifyIcon;
        this.ivMeSetting = ivMeSetting;
        this.ivMedal = ivMedal;
        this.ivMyFollowRoomIcon = ivMyFollowRoomIcon;
        this.ivPic = ivPic;
        this.ivShopIcon = ivShopIcon;
        this.llBlackGold = llBlackGold;
        this.llDressMall = llDressMall;
        this.llExchange = llExchange;
        this.llGarriRa = llGarriRa;
        this.llIdeaBack = llIdeaBack;
        this.llMedal = llMedal;
        this.llMembership = llMembership;
        this.llMyFollowRoom = llMyFollowRoom;
        this.llMyRoom = llMyRoom;
        this.llMyWallet = llMyWallet;
        this.llName = llName;
        this.llRecentlyView = llRecentlyView;
        this.llSetting = llSetting;
        this.llShop = llShop;
        this.llUserManual = llUserManual;
        this.llVipService = llVipService;
        this.rlUserInfo = rlUserInfo;
        this.tvCommon = tvCommon;
        this.tvCutover = tvCutover;
        this.tvId = tvId;
        this.tvMore = tvMore;
        this.tvMyGoldNum = tvMyGoldNum;
        this.tvName = tvName;
        this.tvRechargeWithdraw = tvRechargeWithdraw;
        this.tvRedPointGarriRa = tvRedPointGarriRa;
        this.tvRedPointMallNotify = tvRedPointMallNotify;
        this.tvRedPointMedal = tvRedPointMedal;
        this.tvRedPointMyFollow = tvRedPointMyFollow;
        this.tvRedPointSetting = tvRedPointSetting;
        this.tvRedPointShop = tvRedPointShop;
        this.viewPoint = viewPoint;
        this.vipLevelView = vipLevelView;
        this.wealthAndCharmView = wealthAndCharmView;
    }

    // Throws with the resource name of the first required view that is missing.
    @NonNull
    public static MeGuiguiNewBinding bind(@NonNull View view) {
        // i holds the id of the lookup in progress and is reassigned before each one. When a
        // lookup returns null, the nested chain falls through to the code after it with i still
        // naming that id; that is how the message reports the first missing view. Lookups stop at
        // the first miss, so later ids are never searched.
        int i = R.id.cl_common;
        // findChildViewById looks only below the given view, never at the view itself, and returns
        // null when nothing there carries the id. A view that is not a ViewGroup has no children,
        // so every lookup fails and the error names cl_common. If a view with the id exists but
        // has another class, the cast throws ClassCastException instead of the missing-view
        // exception.
        ConstraintLayout clCommon = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        // Each found view opens one more nested block. The instance is built only in the innermost
        // block, so it is reached only when all forty-six lookups succeed.
        if (clCommon != null) {
            i = R.id.cl_menu_1;
            LinearLayout clMenu1 = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (clMenu1 != null) {
                // First lookup cast to one of the app's own view classes, so the layout must
                // declare colorNameView with ColorNameView or a subclass.
                i = R.id.colorNameView;
                ColorNameView colorNameView = (ColorNameView) ViewBindings.findChildViewById(view, i);
                if (colorNameView != null) {
                    i = R.id.flName;
                    FrameLayout flName = (FrameLayout) ViewBindings.findChildViewById(view, i);
                    if (flName != null) {
                        // The id stem here differs from the field name. A rename of
                        // iv_global_notify_icon in the layout must be mirrored on this line, and
                        // the field name gives no hint of it.
                        i = R.id.iv_global_notify_icon;
                        ImageView ivGarriRaIcon = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (ivGarriRaIcon != null) {
                            i = R.id.ivGo;
                            ImageView ivGo = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (ivGo != null) {
                                // Cast to Banner, the only view type here that comes from outside
                                // the platform, AndroidX and the app's own packages.
                                i = R.id.iv_mall_activities;
                                Banner ivMallActivities = (Banner) ViewBindings.findChildViewById(view, i);
                                if (ivMallActivities != null) {
                                    i = R.id.iv_mall_notify_icon;
                                    ImageView ivMallNotifyIcon = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (ivMallNotifyIcon != null) {
                                        i = R.id.iv_me_setting;
                                        ImageView ivMeSetting = (ImageView) ViewBindings.findChildViewById(view, i);
                                        if (ivMeSetting != null) {
                                            i = R.id.iv_medal;
                                            ImageView ivMedal = (ImageView) ViewBindings.findChildViewById(view, i);
                                            if (ivMedal != null) {
                                                i = R.id.iv_my_follow_room_icon;
                                                ImageView ivMyFollowRoomIcon = (ImageView) ViewBindings.findChildViewById(view, i);
                                                if (ivMyFollowRoomIcon != null) {
                                                    i = R.id.iv_pic;
                                                    // The view under iv_pic must be a UserPicView; an
                                                    // ImageView declared there would fail this cast.
                                                    UserPicView ivPic = (UserPicView) ViewBindings.findChildViewById(view, i);
                                                    if (ivPic != null) {
                                                        i = R.id.iv_shop_icon;
                                                        ImageView ivShopIcon = (ImageView) ViewBindings.findChildViewById(view, i);
                                                        if (ivShopIcon != null) {
                                                            i = R.id.ll_black_gold;
                                                            LinearLayout llBlackGold = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                            if (llBlackGold != null) {
                                                                i = R.id.ll_dress_mall;
                                                                LinearLayout llDressMall = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                if (llDressMall != null) {
                                                                    i = R.id.ll_exchange;
                                                                    LinearLayout llExchange = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                    if (llExchange != null) {
                                                                        // ll_global_notify feeds llGarriRa, another field
                                                                        // whose name does not match its id.
                                                                        i = R.id.ll_global_notify;
                                                                        LinearLayout llGarriRa = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                        if (llGarriRa != null) {
                                                                            i = R.id.ll_idea_back;
                                                                            LinearLayout llIdeaBack = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                            if (llIdeaBack != null) {
                                                                                i = R.id.ll_medal;
                                                                                LinearLayout llMedal = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                if (llMedal != null) {
                                                                                    i = R.id.ll_membership;
                                                                                    LinearLayout llMembership = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                    if (llMembership != null) {
                                                                                        i = R.id.ll_my_follow_room;
                                                                                        LinearLayout llMyFollowRoom = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                        if (llMyFollowRoom != null) {
                                                                                            i = R.id.ll_my_room;
                                                                                            LinearLayout llMyRoom = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                            if (llMyRoom != null) {
                                                                                                i = R.id.ll_my_wallet;
                                                                                                LinearLayout llMyWallet = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                if (llMyWallet != null) {
                                                                                                    // Unlike its snake-case neighbours, this id is camel
                                                                                                    // case. R.id constants are generated from layout
                                                                                                    // ids, so renaming it in this layout normally breaks
                                                                                                    // compilation here. If another layout still declares
                                                                                                    // llName, the code compiles, but the lookup returns
                                                                                                    // null and bind throws naming llName.
                                                                                                    i = R.id.llName;
                                                                                                    LinearLayout llName = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                    if (llName != null) {
                                                                                                        i = R.id.ll_recently_view;
                                                                                                        LinearLayout llRecentlyView = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                        if (llRecentlyView != null) {
                                                                                                            i = R.id.ll_setting;
                                                                                                            LinearLayout llSetting = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                            if (llSetting != null) {
                                                                                                                i = R.id.ll_shop;
                                                                                                                LinearLayout llShop = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                if (llShop != null) {
                                                                                                                    i = R.id.ll_user_manual;
                                                                                                                    LinearLayout llUserManual = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                    if (llUserManual != null) {
                                                                                                                        i = R.id.ll_vip_service;
                                                                                                                        LinearLayout llVipService = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                        if (llVipService != null) {
                                                                                                                            i = R.id.rl_user_info;
                                                                                                                            // Cast to ConstraintLayout to match the field type,
                                                                                                                            // regardless of the rl prefix in the id.
                                                                                                                            ConstraintLayout rlUserInfo = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                            if (rlUserInfo != null) {
                                                                                                                                i = R.id.tv_common;
                                                                                                                                TextView tvCommon = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                if (tvCommon != null) {
                                                                                                                                    i = R.id.tvCutover;
                                                                                                                                    TextView tvCutover = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                    if (tvCutover != null) {
                                                                                                                                        i = R.id.tv_id;
                                                                                                                                        TextView tvId = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                        if (tvId != null) {
                                                                                                                                            i = R.id.tv_more;
                                                                                                                                            TextView tvMore = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                            if (tvMore != null) {
                                                                                                                                                i = R.id.tv_my_gold_num;
                                                                                                                                                // Cast to FontTextView; a view under tv_my_gold_num
                                                                                                                                                // that is not a FontTextView throws
                                                                                                                                                // ClassCastException here.
                                                                                                                                                FontTextView tvMyGoldNum = (FontTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                if (tvMyGoldNum != null) {
                                                                                                                                                    i = R.id.tv_name;
                                                                                                                                                    // The view under tv_name must be a UserNameView for
                                                                                                                                                    // this cast to succeed.
                                                                                                                                                    UserNameView tvName = (UserNameView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                    if (tvName != null) {
                                                                                                                                                        i = R.id.tv_recharge_withdraw;
                                                                                                                                                        TextView tvRechargeWithdraw = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                        if (tvRechargeWithdraw != null) {
                                                                                                                                                            // tv_red_point_global_notify feeds
                                                                                                                                                            // tvRedPointGarriRa, matching the other GarriRa
                                                                                                                                                            // fields rather than the field's own name.
                                                                                                                                                            i = R.id.tv_red_point_global_notify;
                                                                                                                                                            TextView tvRedPointGarriRa = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                            if (tvRedPointGarriRa != null) {
                                                                                                                                                                i = R.id.tv_red_point_mall_notify;
                                                                                                                                                                TextView tvRedPointMallNotify = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                if (tvRedPointMallNotify != null) {
                                                                                                                                                                    i = R.id.tv_red_point_medal;
                                                                                                                                                                    TextView tvRedPointMedal = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                    if (tvRedPointMedal != null) {
                                                                                                                                                                        i = R.id.tv_red_point_my_follow;
                                                                                                                                                                        TextView tvRedPointMyFollow = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                        if (tvRedPointMyFollow != null) {
                                                                                                                                                                            i = R.id.tv_red_point_setting;
                                                                                                                                                                            TextView tvRedPointSetting = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                            if (tvRedPointSetting != null) {
                                                                                                                                                                                i = R.id.tv_red_point_shop;
                                                                                                                                                                                TextView tvRedPointShop = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                if (tvRedPointShop != null) {
                                                                                                                                                                                    i = R.id.viewPoint;
                                                                                                                                                                                    // No cast is needed because the field type is View,
                                                                                                                                                                                    // so this lookup can fail only by returning null.
                                                                                                                                                                                    View viewPoint = ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                    if (viewPoint != null) {
                                                                                                                                                                                        i = R.id.vipLevelView;
                                                                                                                                                                                        VipLevelView vipLevelView = (VipLevelView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                        if (vipLevelView != null) {
                                                                                                                                                                                            // Last lookup. Its failure leaves i equal to
                                                                                                                                                                                            // R.id.wealthAndCharmView for the message below.
                                                                                                                                                                                            i = R.id.wealthAndCharmView;
                                                                                                                                                                                            WealthAndCharmView wealthAndCharmView = (WealthAndCharmView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                            if (wealthAndCharmView != null) {
                                                                                                                                                                                                // Reached only when every lookup returned a view.
                                                                                                                                                                                                // The root is cast to LinearLayout only here, after
                                                                                                                                                                                                // all children were found, so a tree with every id
                                                                                                                                                                                                // present but a different root class throws
                                                                                                                                                                                                // ClassCastException at this point.
                                                                                                                                                                                                return new MeGuiguiNewBinding((LinearLayout) view, clCommon, clMenu1, colorNameView, flName, ivGarriRaIcon, ivGo, ivMallActivities, ivMallNotifyIcon, ivMeSetting, ivMedal, ivMyFollowRoomIcon, ivPic, ivShopIcon, llBlackGold, llDressMall, llExchange, llGarriRa, llIdeaBack, llMedal, llMembership, llMyFollowRoom, llMyRoom, llMyWallet, llName, llRecentlyView, llSetting, llShop, llUserManual, llVipService, rlUserInfo, tvCommon, tvCutover, tvId, tvMore, tvMyGoldNum, tvName, tvRechargeWithdraw, tvRedPointGarriRa, tvRedPointMallNotify, tvRedPointMedal, tvRedPointMyFollow, tvRedPointSetting, tvRedPointShop, viewPoint, vipLevelView, wealthAndCharmView);
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. getResourceName turns the int id into the
        // package:type/entry form. For example, if cl_common and cl_menu_1 are found but
        // colorNameView is not, i equals R.id.colorNameView and the message ends in
        // id/colorNameView. getResourceName throws Resources.NotFoundException if these resources
        // do not know the id.
        String resourceName = view.getResources().getResourceName(i);
        // Throwing instead of returning null means callers never receive a partly bound instance.
        // concat joins the fixed prefix to the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Delegates with a null parent and attachToParent false, so nothing is added anywhere. With a
     * null parent, the root's layout_ attributes are not turned into LayoutParams, and whoever
     * later adds getRoot to a container decides its size.
     */
    @NonNull
    public static MeGuiguiNewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With a non-null parent, the root's
     * layout_ attributes from the XML become LayoutParams suited to that parent even when it is
     * not attached.
     */
    @NonNull
    public static MeGuiguiNewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when the caller asked to attach.
        // LayoutInflater.inflate then returns the layout's own root, which bind needs. Attaching
        // inside inflate would return the parent instead and bind the wrong view.
        View inflated = layoutInflater.inflate(R.layout.fragment_me_guigui_new, parent, false);
        // Attaching is done by hand only when asked. A null parent with attachToParent true makes
        // addView throw NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(inflated);
        }
        // bind runs after any attaching. If a required view is missing, the root is already inside
        // parent when the exception is thrown.
        return bind(inflated);
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
     * methods on the root without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object on every call: the view that bind received.
        return this.rootView;
    }
}
