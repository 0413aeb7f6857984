/*
 * Maps the view tree inflated from activity_home onto 29 public final fields: the ConstraintLayout
 * root plus 28 children located by id. Callers get an instance through either inflate overload,
 * which inflates the layout and then calls bind, or by calling bind on a tree they already hold.
 * bind searches the 28 ids one after another in a fixed order, each search nested inside the
 * success of the previous one, and builds the object only once every search has returned a view.
 * The first id that yields no view aborts binding with a NullPointerException carrying that id's
 * resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.ActionEnterView;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.main.view.OnLineFriendAnimView;

/**
 * Every field is assigned once in the constructor and never reassigned; the class keeps no other
 * state and does no work after construction.
 */
public final class HomeActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Despite the cl prefix, this is typed and cast as a FrameLayout. The view under
     * cl_iv_head_more must therefore be a FrameLayout, or bind fails with ClassCastException.
     */
    @NonNull
    public final FrameLayout clIvHeadMore;
    @NonNull
    public final ConstraintLayout clOnlineCp;
    /**
     * A child found under id_fl_container, a separate view from the root.
     */
    @NonNull
    public final FrameLayout idFlContainer;
    @NonNull
    public final ActionEnterView idHomeEnter;
    @NonNull
    public final OvalImageView ivHeadOne;
    @NonNull
    public final OvalImageView ivMeIcon;
    /**
     * A plain ImageView, while the head and me icons are OvalImageView; the class each field
     * declares is exactly the class bind casts to.
     */
    @NonNull
    public final ImageView ivMessageIcon;
    @NonNull
    public final OvalImageView ivMoreHeadOne;
    @NonNull
    public final OvalImageView ivMoreHeadTwo;
    @NonNull
    public final ImageView ivVoiceDefault;
    @NonNull
    public final ImageView ivVoiceRefresh;
    @NonNull
    public final LinearLayout llBottomBar;
    @NonNull
    public final LinearLayout llFriendNum;
    /**
     * Required like every other child: bind has no optional views, so a layout variant without
     * online_friend_view cannot be bound at all.
     */
    @NonNull
    public final OnLineFriendAnimView onlineFriendView;
    /**
     * Typed as ConstraintLayout although it shares the rl prefix with the RelativeLayout fields
     * below; the layout must provide a ConstraintLayout under rl_create_room.
     */
    @NonNull
    public final ConstraintLayout rlCreateRoom;
    @NonNull
    public final RelativeLayout rlFindCp;
    @NonNull
    public final RelativeLayout rlMe;
    @NonNull
    public final RelativeLayout rlMessage;
    @NonNull
    public final RelativeLayout rlVoice;
    @NonNull
    public final TextView tvGangUp;
    /**
     * The only FontTextView field; a plain TextView placed under tv_online_cp_num would fail the
     * cast in bind.
     */
    @NonNull
    public final FontTextView tvOnlineCpNum;
    @NonNull
    public final TextView tvUnReadMeNum;
    @NonNull
    public final TextView tvUnReadMessageNum;
    @NonNull
    public final TextView tvUnReadPost;
    @NonNull
    public final TextView txAddRoom;

    @NonNull
    public final TextView txQuickRoom;
    /**
     * viewLine and viewLine1 are typed as plain View, so bind applies no cast to them and accepts
     * any view class under those ids; only their absence fails.
     */
    @NonNull
    public final View viewLine;
    @NonNull
    public final View viewLine1;

    public HomeActivityBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout clIvHeadMore, @NonNull ConstraintLayout clOnlineCp, @NonNull FrameLayout idFlContainer, @NonNull ActionEnterView idHomeEnter, @NonNull OvalImageView ivHeadOne, @NonNull OvalImageView ivMeIcon, @NonNull ImageView ivMessageIcon, @NonNull OvalImageView ivMoreHeadOne, @NonNull OvalImageView ivMoreHeadTwo, @NonNull ImageView ivVoiceDefault, @NonNull ImageView ivVoiceRefresh, @NonNull LinearLayout llBottomBar, @NonNull LinearLayout llFriendNum, @NonNull OnLineFriendAnimView onlineFriendView, @NonNull ConstraintLayout rlCreateRoom, @NonNull RelativeLayout rlFindCp, @NonNull RelativeLayout rlMe, @NonNull RelativeLayout rlMessage, @NonNull RelativeLayout rlVoice, @NonNull TextView tvGangUp, @NonNull FontTextView tvOnlineCpNum, @NonNull TextView tvUnReadMeNum, @NonNull TextView tvUnReadMessageNum, @NonNull TextView tvUnReadPost, @NonNull TextView txAddRoom, @NonNull TextView txQuickRoom, @NonNull View viewLine, @NonNull View viewLine1) {
        this.rootView = rootView;
        this.clIvHeadMore = clIvHeadMore;
        this.clOnlineCp = clOnlineCp;
        this.idFlContainer = idFlContainer;
        this.idHomeEnter = idHomeEnter;
        this.ivHeadOne = ivHeadOne;
        this.ivMeIcon = ivMeIcon;
        this.ivMessageIcon = ivMessageIcon;
        this.ivMoreHeadOne = ivMoreHeadOne;
        this.ivMoreHeadTwo = ivMoreHeadTwo;
        this.ivVoiceDefault = ivVoiceDefault;
        this.ivVoiceRefresh = ivVoiceRefresh;
        this.llBottomBar = llBottomBar;
        this.llFriendNum = llFriendNum;
        this.onlineFriendView = onlineFriendView;
        this.rlCreateRoom = rlCreateRoom;
        this.rlFindCp = rlFindCp;
        this.rlMe = rlMe;
        this.rlMessage = rlMessage;
        this.rlVoice = rlVoice;
        this.tvGangUp = tvGangUp;
        this.tvOnlineCpNum = tvOnlineCpNum;
        this.tvUnReadMeNum = tvUnReadMeNum;
        this.tvUnReadMessageNum = tvUnReadMessageNum;
        this.tvUnReadPost = tvUnReadPost;
        this.txAddRoom = txAddRoom;
        this.txQuickRoom = txQuickRoom;
        this.viewLine = viewLine;
        this.viewLine1 = viewLine1;
    }

    @NonNull
    public static HomeActivityBinding bind(@NonNull View rootView) {
        // i starts at the first id so the throw has a name to report if that first search fails.
        int i = R.id.cl_iv_head_more;
        // findChildViewById returns a plain View. This cast to FrameLayout, and each cast below,
        // throws ClassCastException rather than the missing-view exception when a view exists
        // under the id but has another class.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.cl_iv_head_more);
        if (frameLayout != null) {
            i = R.id.cl_online_cp;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_online_cp);
            if (constraintLayout != null) {
                i = R.id.id_fl_container;
                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.id_fl_container);
                if (frameLayout2 != null) {
                    i = R.id.id_home_enter;
                    ActionEnterView actionEnterView = (ActionEnterView) ViewBindings.findChildViewById(rootView, R.id.id_home_enter);
                    if (actionEnterView != null) {
                        i = R.id.iv_head_one;
                        OvalImageView ovalImageView = (OvalImageView) ViewBindings.findChildViewById(rootView, R.id.iv_head_one);
                        if (ovalImageView != null) {
                            i = R.id.iv_me_icon;
                            OvalImageView ovalImageView2 = (OvalImageView) ViewBindings.findChildViewById(rootView, R.id.iv_me_icon);
                            if (ovalImageView2 != null) {
                                i = R.id.iv_message_icon;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_message_icon);
                                if (imageView != null) {
                                    i = R.id.iv_more_head_one;
                                    OvalImageView ovalImageView3 = (OvalImageView) ViewBindings.findChildViewById(rootView, R.id.iv_more_head_one);
                                    if (ovalImageView3 != null) {
                                        i = R.id.iv_more_head_two;
                                        OvalImageView ovalImageView4 = (OvalImageView) ViewBindings.findChildViewById(rootView, R.id.iv_more_head_two);
                                        if (ovalImageView4 != null) {
                                            i = R.id.iv_voice_default;
                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_voice_default);
                                            if (imageView2 != null) {
                                                i = R.id.iv_voice_refresh;
                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_voice_refresh);
                                                if (imageView3 != null) {
                                                    i = R.id.ll_bottom_bar;
                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_bottom_bar);
                                                    if (linearLayout != null) {
                                                        i = R.id.ll_friend_num;
                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_friend_num);
                                                        if (linearLayout2 != null) {
                                                            i = R.id.online_friend_view;
                                                            OnLineFriendAnimView onLineFriendAnimView = (OnLineFriendAnimView) ViewBindings.findChildViewById(rootView, R.id.online_friend_view);
                                                            if (onLineFriendAnimView != null) {
                                                                i = R.id.rl_create_room;
                                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.rl_create_room);
                                                                if (constraintLayout2 != null) {
                                                                    i = R.id.rl_find_cp;
                                                                    // The four RelativeLayout lookups for rl_find_cp,
                                                                    // rl_me, rl_message and rl_voice run back to back,
                                                                    // and each found view must be a RelativeLayout.
                                                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_find_cp);
                                                                    if (relativeLayout != null) {
                                                                        i = R.id.rl_me;
                                                                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_me);
                                                                        if (relativeLayout2 != null) {
                                                                            i = R.id.rl_message;
                                                                            RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_message);
                                                                            if (relativeLayout3 != null) {
                                                                                i = R.id.rl_voice;
                                                                                RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_voice);
                                                                                if (relativeLayout4 != null) {
                                                                                    i = R.id.tvGangUp;
                                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvGangUp);
                                                                                    if (textView != null) {
                                                                                        i = R.id.tv_online_cp_num;
                                                                                        FontTextView fontTextView = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.tv_online_cp_num);
                                                                                        if (fontTextView != null) {
                                                                                            i = R.id.tv_unRead_me_num;
                                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_unRead_me_num);
                                                                                            if (textView2 != null) {
                                                                                                i = R.id.tv_unRead_message_num;
                                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_unRead_message_num);
                                                                                                if (textView3 != null) {
                                                                                                    i = R.id.tv_unRead_post;
                                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_unRead_post);
                                                                                                    if (textView4 != null) {
                                                                                                        i = R.id.tx_add_room;
                                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tx_add_room);
                                                                                                        if (textView5 != null) {
                                                                                                            i = R.id.tx_quick_room;
                                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tx_quick_room);
                                                                                                            if (textView6 != null) {
                                                                                                                i = R.id.viewLine;
                                                                                                                // No cast here: the result stays a View, matching
                                                                                                                // the viewLine field type.
                                                                                                                View viewLine = ViewBindings.findChildViewById(rootView, R.id.viewLine);
                                                                                                                if (viewLine != null) {
                                                                                                                    i = R.id.viewLine1;
                                                                                                                    View viewLine1 = ViewBindings.findChildViewById(rootView, R.id.viewLine1);
                                                                                                                    if (viewLine1 != null) {
                                                                                                                        // The root cast to ConstraintLayout happens only
                                                                                                                        // here, after all 28 searches. A root that holds
                                                                                                                        // every child but is not a ConstraintLayout
                                                                                                                        // therefore passes every lookup and then fails with
                                                                                                                        // ClassCastException. Arguments follow the
                                                                                                                        // constructor's parameter order exactly, so adding a
                                                                                                                        // field means changing this call, the constructor
                                                                                                                        // and the nested lookups together.
                                                                                                                        return new HomeActivityBinding((ConstraintLayout) rootView, frameLayout, constraintLayout, frameLayout2, actionEnterView, ovalImageView, ovalImageView2, imageView, ovalImageView3, ovalImageView4, imageView2, imageView3, linearLayout, linearLayout2, onLineFriendAnimView, constraintLayout2, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, textView, fontTextView, textView2, textView3, textView4, textView5, textView6, viewLine, viewLine1);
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
        // Reached only when a search returned null, with i holding that search's id.
        // getResourceName converts the id into the full name used in the message; for example, if
        // iv_voice_refresh alone is absent, the message names iv_voice_refresh.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false in this call so the inflater returns the inflated root
        // itself; when attaching is requested, the addView below does it instead.
        View view = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
            // NullPointerException.
            parent.addView(view);
        }
        // bind runs on the inflated activity_home root whether or not it was just attached to a
        // parent.
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root given to the constructor, typed as ConstraintLayout through a covariant
        // return of the interface's getRoot.
        return this.rootView;
    }
}
