/*
 * Holds typed references to the views of the view_yonghu_card layout: a RelativeLayout root and 34
 * required descendants. bind looks up the descendants one by one in the alphabetical order of
 * their id names, nesting each lookup inside the success of the one before. It throws a
 * NullPointerException naming the first id that returns null, so a binding is built only when all
 * 34 are present. The root fills both rootView and viewUserCard. Both inflate overloads inflate
 * the layout with attachToRoot false, optionally add it to a parent, and end in bind, so every
 * path to a binding goes through the same checks.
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
import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.common.views.SexImageView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.userCenter.view.UserPicView;

import org.libpag.PAGView;

public final class ViewYonghuCardBinding implements ViewBinding {

    /**
     * The RelativeLayout handed to bind. It is the same object as viewUserCard, because bind casts
     * the one root for both parameters.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * First lookup in bind. When bottom_img is missing no other view is checked, and the error
     * names bottom_img.
     */
    @NonNull
    public final ImageView bottomImg;

    /**
     * Second lookup; it runs only after bottom_img has been found, and the view under
     * fl_bottom_container must be a FrameLayout.
     */
    @NonNull
    public final FrameLayout flBottomContainer;

    /**
     * Third lookup, id fl_charm. It is found only among the root's descendants, as are all the
     * other looked-up views.
     */
    @NonNull
    public final FrameLayout flCharm;

    /**
     * Fourth lookup, id fl_manager, reached only after all three earlier views have been found.
     */
    @NonNull
    public final FrameLayout flManager;

    /**
     * Fifth lookup, id fl_top_container. If both container ids are absent, the error names
     * fl_bottom_container, because that id is searched first.
     */
    @NonNull
    public final FrameLayout flTopContainer;

    /**
     * Sixth lookup, id fl_wealth, the last FrameLayout checked before the image views.
     */
    @NonNull
    public final FrameLayout flWealth;

    /**
     * Seventh lookup, id iv_bg. It shares the NiceImageView type with ivManagerBg, which is
     * checked three lookups later.
     */
    @NonNull
    public final NiceImageView ivBg;

    /**
     * Eighth lookup, id iv_gender. The view under that id must be a SexImageView, or the generic
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SexImageView ivGender;

    /**
     * Ninth lookup, id iv_head. A view of another class under this id fails with
     * ClassCastException rather than the missing-view NullPointerException.
     */
    @NonNull
    public final UserPicView ivHead;

    /**
     * Tenth lookup, id iv_manager_bg, a NiceImageView like ivBg.
     */
    @NonNull
    public final NiceImageView ivManagerBg;

    /**
     * Eleventh lookup, id iv_more. Its type is plain ImageView, so any ImageView subclass placed
     * under that id also satisfies it.
     */
    @NonNull
    public final ImageView ivMore;

    /**
     * Twelfth lookup, id iv_stroke, the last of the iv_ ids before the LinearLayout group.
     */
    @NonNull
    public final ImageView ivStroke;

    /**
     * Thirteenth lookup, id ll_bt_container, the first of three LinearLayout fields.
     */
    @NonNull
    public final LinearLayout llBtContainer;

    /**
     * Fourteenth lookup, id ll_charm_wealth_container. It is a separate id from fl_charm and
     * fl_wealth, and each of the three must be present on its own.
     */
    @NonNull
    public final LinearLayout llCharmWealthContainer;

    /**
     * Fifteenth lookup, id ll_sex_city, the last LinearLayout checked.
     */
    @NonNull
    public final LinearLayout llSexCity;

    /**
     * Sixteenth lookup, id pag_view_bottom. A PAGView must be found here before pag_view_top is
     * searched.
     */
    @NonNull
    public final PAGView pagViewBottom;

    /**
     * Seventeenth lookup, id pag_view_top, the second PAGView.
     */
    @NonNull
    public final PAGView pagViewTop;

    /**
     * Eighteenth lookup, id top_img. Alphabetical ordering places it after the pag_ ids and far
     * from bottom_img, the first lookup.
     */
    @NonNull
    public final ImageView topImg;

    /**
     * Nineteenth lookup, id tv_accompany_time, the first of fourteen tv_ ids checked in a row.
     */
    @NonNull
    public final TextView tvAccompanyTime;

    /**
     * Twentieth lookup, id tv_charm. It is a FontTextView like tvWealth, not a plain TextView.
     */
    @NonNull
    public final FontTextView tvCharm;

    /**
     * Twenty-first lookup, id tv_friend_state.
     */
    @NonNull
    public final TextView tvFriendState;

    /**
     * Twenty-second lookup, id tv_gift.
     */
    @NonNull
    public final TextView tvGift;

    /**
     * Twenty-third lookup, id tv_id.
     */
    @NonNull
    public final TextView tvId;

    /**
     * Twenty-fourth lookup, id tv_invite.
     */
    @NonNull
    public final TextView tvInvite;

    /**
     * Twenty-fifth lookup, id tv_menu_report.
     */
    @NonNull
    public final TextView tvMenuReport;

    /**
     * Twenty-sixth lookup, id tv_mic_lock, the first of five tv_mic_ and tv_push_mic_ ids that are
     * checked one after another.
     */
    @NonNull
    public final TextView tvMicLock;

    /**
     * Twenty-seventh lookup, id tv_mic_off.
     */
    @NonNull
    public final TextView tvMicOff;

    /**
     * Twenty-eighth lookup, id tv_mic_on.
     */
    @NonNull
    public final TextView tvMicOn;

    /**
     * Twenty-ninth lookup, id tv_push_mic_down.
     */
    @NonNull
    public final TextView tvPushMicDown;

    /**
     * Thirtieth lookup, id tv_push_mic_up.
     */
    @NonNull
    public final TextView tvPushMicUp;

    /**
     * Thirty-first lookup, id tv_user_info_extra. Despite the tv prefix, the view must be a
     * UserInfoExtraView.
     */
    @NonNull
    public final UserInfoExtraView tvUserInfoExtra;

    /**
     * Thirty-second lookup, id tv_wealth, a FontTextView.
     */
    @NonNull
    public final FontTextView tvWealth;

    /**
     * Thirty-third lookup, id user_name_view, which must be a UserNameView.
     */
    @NonNull
    public final UserNameView userNameView;

    /**
     * Thirty-fourth and last child lookup, id view_bottom_hide. Its type is only View, so any view
     * class under that id is accepted.
     */
    @NonNull
    public final View viewBottomHide;

    /**
     * Not looked up by id. bind casts the root to RelativeLayout for this field, so it always
     * refers to the same object as rootView.
     */
    @NonNull
    public final RelativeLayout viewUserCard;

    /**
     * Stores the views in the order bind passes them. The constructor does no checks itself, so
     * the non-null guarantee on the fields holds only for objects built through bind.
     */
    public ViewYonghuCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bottomImg, @NonNull FrameLayout flBottomContainer, @NonNull FrameLayout flCharm, @NonNull FrameLayout flManager, @NonNull FrameLayout flTopContainer, @NonNull FrameLayout flWealth, @NonNull NiceImageView ivBg, @NonNull SexImageView ivGender, @NonNull UserPicView ivHead, @NonNull NiceImageView ivManagerBg, @NonNull ImageView ivMore, @NonNull ImageView ivStroke, @NonNull LinearLayout llBtContainer, @NonNull LinearLayout llCharmWealthContainer, @NonNull LinearLayout llSexCity, @NonNull PAGView pagViewBottom, @NonNull PAGView pagViewTop, @NonNull ImageView topImg, @NonNull TextView tvAccompanyTime, @NonNull FontTextView tvCharm, @NonNull TextView tvFriendState, @NonNull TextView tvGift, @NonNull TextView tvId, @NonNull TextView tvInvite, @NonNull TextView tvMenuReport, @NonNull TextView tvMicLock, @NonNull TextView tvMicOff, @NonNull TextView tvMicOn, @NonNull TextView tvPushMicDown, @NonNull TextView tvPushMicUp, @NonNull UserInfoExtraView tvUserInfoExtra, @NonNull FontTextView tvWealth, @NonNull UserNameView userNameView, @NonNull View viewBottomHide, @NonNull RelativeLayout viewUserCard) {
        this.rootView = rootView;
        this.bottomImg = bottomImg;
        this.flBottomContainer = flBottomContainer;
        this.flCharm = flCharm;
        this.flManager = flManager;
        this.flTopContainer = flTopContainer;
        this.flWealth = flWealth;
        this.ivBg = ivBg;
        this.ivGender = ivGender;
        this.ivHead = ivHead;
        this.ivManagerBg = ivManagerBg;
        this.ivMore = ivMore;
        this.ivStroke = ivStroke;
        this.llBtContainer = llBtContainer;
        this.llCharmWealthContainer = llCharmWealthContainer;
        this.llSexCity = llSexCity;
        this.pagViewBottom = pagViewBottom;
        this.pagViewTop = pagViewTop;
        this.topImg = topImg;
        this.tvAccompanyTime = tvAccompanyTime;
        this.tvCharm = tvCharm;
        this.tvFriendState = tvFriendState;
        this.tvGift = tvGift;
        this.tvId = tvId;
        this.tvInvite = tvInvite;
        this.tvMenuReport = tvMenuReport;
        this.tvMicLock = tvMicLock;
        this.tvMicOff = tvMicOff;
        this.tvMicOn = tvMicOn;
        this.tvPushMicDown = tvPushMicDown;
        this.tvPushMicUp = tvPushMicUp;
        this.tvUserInfoExtra = tvUserInfoExtra;
        this.tvWealth = tvWealth;
        this.userNameView = userNameView;
        this.viewBottomHide = viewBottomHide;
        this.viewUserCard = viewUserCard;
    }

    @NonNull
    public static ViewYonghuCardBinding bind(@NonNull View rootView) {
        // Holds the id being searched for, so the single throw at the end can report which lookup
        // failed. Example: bottom_img through iv_head are found but iv_manager_bg is missing. The
        // tenth if fails, every enclosing block ends, and id still equals R.id.iv_manager_bg, so
        // the message names that entry.
        int id;
        {
            // Each step sets id before its lookup, so the shared throw at the bottom always
            // reports the lookup that returned null.
            id = R.id.bottom_img;
            // findChildViewById walks the root's children and searches each subtree. A root that
            // is not a ViewGroup returns null here and fails on bottom_img.
            ImageView bottomImg = ViewBindings.findChildViewById(rootView, R.id.bottom_img);
            if (bottomImg != null) {
                id = R.id.fl_bottom_container;
                FrameLayout flBottomContainer = ViewBindings.findChildViewById(rootView, R.id.fl_bottom_container);
                if (flBottomContainer != null) {
                    id = R.id.fl_charm;
                    FrameLayout flCharm = ViewBindings.findChildViewById(rootView, R.id.fl_charm);
                    if (flCharm != null) {
                        id = R.id.fl_manager;
                        FrameLayout flManager = ViewBindings.findChildViewById(rootView, R.id.fl_manager);
                        if (flManager != null) {
                            id = R.id.fl_top_container;
                            FrameLayout flTopContainer = ViewBindings.findChildViewById(rootView, R.id.fl_top_container);
                            if (flTopContainer != null) {
                                id = R.id.fl_wealth;
                                FrameLayout flWealth = ViewBindings.findChildViewById(rootView, R.id.fl_wealth);
                                if (flWealth != null) {
                                    id = R.id.iv_bg;
                                    NiceImageView ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
                                    if (ivBg != null) {
                                        id = R.id.iv_gender;
                                        SexImageView ivGender = ViewBindings.findChildViewById(rootView, R.id.iv_gender);
                                        if (ivGender != null) {
                                            id = R.id.iv_head;
                                            UserPicView ivHead = ViewBindings.findChildViewById(rootView, R.id.iv_head);
                                            if (ivHead != null) {
                                                id = R.id.iv_manager_bg;
                                                NiceImageView ivManagerBg = ViewBindings.findChildViewById(rootView, R.id.iv_manager_bg);
                                                if (ivManagerBg != null) {
                                                    id = R.id.iv_more;
                                                    ImageView ivMore = ViewBindings.findChildViewById(rootView, R.id.iv_more);
                                                    if (ivMore != null) {
                                                        id = R.id.iv_stroke;
                                                        ImageView ivStroke = ViewBindings.findChildViewById(rootView, R.id.iv_stroke);
                                                        if (ivStroke != null) {
                                                            id = R.id.ll_bt_container;
                                                            LinearLayout llBtContainer = ViewBindings.findChildViewById(rootView, R.id.ll_bt_container);
                                                            if (llBtContainer != null) {
                                                                id = R.id.ll_charm_wealth_container;
                                                                LinearLayout llCharmWealthContainer = ViewBindings.findChildViewById(rootView, R.id.ll_charm_wealth_container);
                                                                if (llCharmWealthContainer != null) {
                                                                    id = R.id.ll_sex_city;
                                                                    LinearLayout llSexCity = ViewBindings.findChildViewById(rootView, R.id.ll_sex_city);
                                                                    if (llSexCity != null) {
                                                                        // The two PAGView lookups follow the LinearLayouts;
                                                                        // a layout missing either stops the chain before any
                                                                        // tv_ id is checked.
                                                                        id = R.id.pag_view_bottom;
                                                                        PAGView pagViewBottom = ViewBindings.findChildViewById(rootView, R.id.pag_view_bottom);
                                                                        if (pagViewBottom != null) {
                                                                            id = R.id.pag_view_top;
                                                                            PAGView pagViewTop = ViewBindings.findChildViewById(rootView, R.id.pag_view_top);
                                                                            if (pagViewTop != null) {
                                                                                id = R.id.top_img;
                                                                                ImageView topImg = ViewBindings.findChildViewById(rootView, R.id.top_img);
                                                                                if (topImg != null) {
                                                                                    id = R.id.tv_accompany_time;
                                                                                    TextView tvAccompanyTime = ViewBindings.findChildViewById(rootView, R.id.tv_accompany_time);
                                                                                    if (tvAccompanyTime != null) {
                                                                                        id = R.id.tv_charm;
                                                                                        FontTextView tvCharm = ViewBindings.findChildViewById(rootView, R.id.tv_charm);
                                                                                        if (tvCharm != null) {
                                                                                            id = R.id.tv_friend_state;
                                                                                            TextView tvFriendState = ViewBindings.findChildViewById(rootView, R.id.tv_friend_state);
                                                                                            if (tvFriendState != null) {
                                                                                                id = R.id.tv_gift;
                                                                                                TextView tvGift = ViewBindings.findChildViewById(rootView, R.id.tv_gift);
                                                                                                if (tvGift != null) {
                                                                                                    id = R.id.tv_id;
                                                                                                    TextView tvId = ViewBindings.findChildViewById(rootView, R.id.tv_id);
                                                                                                    if (tvId != null) {
                                                                                                        id = R.id.tv_invite;
                                                                                                        TextView tvInvite = ViewBindings.findChildViewById(rootView, R.id.tv_invite);
                                                                                                        if (tvInvite != null) {
                                                                                                            id = R.id.tv_menu_report;
                                                                                                            TextView tvMenuReport = ViewBindings.findChildViewById(rootView, R.id.tv_menu_report);
                                                                                                            if (tvMenuReport != null) {
                                                                                                                id = R.id.tv_mic_lock;
                                                                                                                TextView tvMicLock = ViewBindings.findChildViewById(rootView, R.id.tv_mic_lock);
                                                                                                                if (tvMicLock != null) {
                                                                                                                    id = R.id.tv_mic_off;
                                                                                                                    TextView tvMicOff = ViewBindings.findChildViewById(rootView, R.id.tv_mic_off);
                                                                                                                    if (tvMicOff != null) {
                                                                                                                        id = R.id.tv_mic_on;
                                                                                                                        TextView tvMicOn = ViewBindings.findChildViewById(rootView, R.id.tv_mic_on);
                                                                                                                        if (tvMicOn != null) {
                                                                                                                            id = R.id.tv_push_mic_down;
                                                                                                                            TextView tvPushMicDown = ViewBindings.findChildViewById(rootView, R.id.tv_push_mic_down);
                                                                                                                            if (tvPushMicDown != null) {
                                                                                                                                id = R.id.tv_push_mic_up;
                                                                                                                                TextView tvPushMicUp = ViewBindings.findChildViewById(rootView, R.id.tv_push_mic_up);
                                                                                                                                if (tvPushMicUp != null) {
                                                                                                                                    // Thirty-first of the 34 lookups; three more must
                                                                                                                                    // succeed before a binding can be built.
                                                                                                                                    id = R.id.tv_user_info_extra;
                                                                                                                                    UserInfoExtraView tvUserInfoExtra = ViewBindings.findChildViewById(rootView, R.id.tv_user_info_extra);
                                                                                                                                    if (tvUserInfoExtra != null) {
                                                                                                                                        id = R.id.tv_wealth;
                                                                                                                                        FontTextView tvWealth = ViewBindings.findChildViewById(rootView, R.id.tv_wealth);
                                                                                                                                        if (tvWealth != null) {
                                                                                                                                            id = R.id.user_name_view;
                                                                                                                                            UserNameView userNameView = ViewBindings.findChildViewById(rootView, R.id.user_name_view);
                                                                                                                                            if (userNameView != null) {
                                                                                                                                                id = R.id.view_bottom_hide;
                                                                                                                                                // The last child lookup. Entering its body means all
                                                                                                                                                // 34 lookups returned non-null.
                                                                                                                                                View viewBottomHide = ViewBindings.findChildViewById(rootView, R.id.view_bottom_hide);
                                                                                                                                                if (viewBottomHide != null) {
                                                                                                                                                    // findChildViewById does not match the root's own
                                                                                                                                                    // id, so viewUserCard comes from casting rootView. A
                                                                                                                                                    // root that is not a RelativeLayout throws
                                                                                                                                                    // ClassCastException here.
                                                                                                                                                    RelativeLayout viewUserCard = (RelativeLayout) rootView;

                                                                                                                                                    // The arguments follow constructor order, with the
                                                                                                                                                    // same root object supplied for both rootView and
                                                                                                                                                    // viewUserCard.
                                                                                                                                                    return new ViewYonghuCardBinding((RelativeLayout) rootView, bottomImg, flBottomContainer, flCharm, flManager, flTopContainer, flWealth, ivBg, ivGender, ivHead, ivManagerBg, ivMore, ivStroke, llBtContainer, llCharmWealthContainer, llSexCity, pagViewBottom, pagViewTop, topImg, tvAccompanyTime, tvCharm, tvFriendState, tvGift, tvId, tvInvite, tvMenuReport, tvMicLock, tvMicOff, tvMicOn, tvPushMicDown, tvPushMicUp, tvUserInfoExtra, tvWealth, userNameView, viewBottomHide, viewUserCard);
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
        // Reached only when some lookup returned null. getResourceName turns the int id into a
        // name of the form package:id/entry for the message.
        String name = rootView.getResources().getResourceName(id);
        // Thrown before any binding object is created, so no partly filled instance is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static ViewYonghuCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent: the inflater generates no layout params from a
        // parent and the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewYonghuCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns this layout's root, which bind needs. The
        // parent, when given, only supplies layout params.
        View root = inflater.inflate(R.layout.view_yonghu_card, parent, false);
        // Attaching is manual and happens before bind, so a failed bind still leaves the root
        // added to parent. attachToParent true with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same object as viewUserCard.
        return rootView;
    }
}
