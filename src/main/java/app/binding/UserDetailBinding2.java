/*
 * Holds typed references to the child views of one layout rooted at a RelativeLayout. Three of
 * these views are included layouts exposed as their own bindings rather than views. bind verifies
 * fourteen ids in a fixed order and builds each nested binding as soon as its view is found. Both
 * inflate overloads produce a root and hand it to bind, so every instance has all fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;
import com.brarito.guigui.gift.view.GiftPanelView;
import com.brarito.guigui.gift.view.GiftShowView;
import com.google.android.material.appbar.AppBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserDetailBinding2 implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final GiftPanelView flGiftPanel;
    /**
     * Nested binding of an included layout whose root is the view with id fl_user_ban_desc;
     * callers reach its inner views through it.
     */
    @NonNull
    public final IncludeBanViewBinding flUserBanDesc;
    @NonNull
    public final IncludeLogoutViewBinding flUserLogout;
    @NonNull
    public final GiftShowView gifShowView;
    /**
     * Like the other two included layouts, this is stored as a binding, so the top info views are
     * accessed one level down.
     */
    @NonNull
    public final UserDetailTopContainerBinding2 includeUserInfo;
    @NonNull
    public final LinearLayout llBtn;
    @NonNull
    public final CustomTabLayout tabLayout;
    @NonNull
    public final BaseToolBar toolbar;
    /**
     * A separate androidx Toolbar under its own id, distinct from the BaseToolBar held in toolbar.
     */
    @NonNull
    public final Toolbar toolbarHide;
    @NonNull
    public final TextView tvAddFriend;
    @NonNull
    public final TextView tvChat;
    @NonNull
    public final TextView tvIveGifts;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Accepts the nested bindings already built; no lookups or checks happen here.
     */
    public UserDetailBinding2(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull GiftPanelView flGiftPanel, @NonNull IncludeBanViewBinding flUserBanDesc, @NonNull IncludeLogoutViewBinding flUserLogout, @NonNull GiftShowView gifShowView, @NonNull UserDetailTopContainerBinding2 includeUserInfo, @NonNull LinearLayout llBtn, @NonNull CustomTabLayout tabLayout, @NonNull BaseToolBar toolbar, @NonNull Toolbar toolbarHide, @NonNull TextView tvAddFriend, @NonNull TextView tvChat, @NonNull TextView tvIveGifts, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.flGiftPanel = flGiftPanel;
        this.flUserBanDesc = flUserBanDesc;
        this.flUserLogout = flUserLogout;
        this.gifShowView = gifShowView;
        this.includeUserInfo = includeUserInfo;
        this.llBtn = llBtn;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.toolbarHide = toolbarHide;
        this.tvAddFriend = tvAddFriend;
        this.tvChat = tvChat;
        this.tvIveGifts = tvIveGifts;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserDetailBinding2 bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.fl_gift_panel;
            GiftPanelView flGiftPanel = ViewBindings.findChildViewById(rootView, id);
            if (flGiftPanel == null) {
                break missingId;
            }

            id = R.id.fl_user_ban_desc;
            // Fetched as a plain View since only the binding wrapping it is stored. The null check
            // comes before the nested bind, so that call never sees null.
            View flUserBanDesc = ViewBindings.findChildViewById(rootView, id);
            if (flUserBanDesc == null) {
                break missingId;
            }
            // Nested binds run in the middle of the sequence, so an exception from one of them
            // stops the later lookups and leaves this method directly instead of reaching the
            // missing-id message.
            IncludeBanViewBinding binding_flUserBanDesc = IncludeBanViewBinding.bind(flUserBanDesc);

            id = R.id.fl_user_logout;
            View flUserLogout = ViewBindings.findChildViewById(rootView, id);
            if (flUserLogout == null) {
                break missingId;
            }
            IncludeLogoutViewBinding binding_flUserLogout = IncludeLogoutViewBinding.bind(flUserLogout);

            id = R.id.gif_show_view;
            GiftShowView gifShowView = ViewBindings.findChildViewById(rootView, id);
            if (gifShowView == null) {
                break missingId;
            }

            id = R.id.include_user_info;
            View includeUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (includeUserInfo == null) {
                break missingId;
            }
            // Same pattern as the two includes above: check for null first, then wrap the found
            // view in its own binding.
            UserDetailTopContainerBinding2 binding_includeUserInfo = UserDetailTopContainerBinding2.bind(includeUserInfo);

            id = R.id.llBtn;
            LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // R.id.toolbar must hold a BaseToolBar; a view of another class under it makes this
            // assignment throw ClassCastException.
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_hide;
            Toolbar toolbarHide = ViewBindings.findChildViewById(rootView, id);
            if (toolbarHide == null) {
                break missingId;
            }

            id = R.id.tvAddFriend;
            TextView tvAddFriend = ViewBindings.findChildViewById(rootView, id);
            if (tvAddFriend == null) {
                break missingId;
            }

            id = R.id.tvChat;
            TextView tvChat = ViewBindings.findChildViewById(rootView, id);
            if (tvChat == null) {
                break missingId;
            }

            id = R.id.tvIveGifts;
            TextView tvIveGifts = ViewBindings.findChildViewById(rootView, id);
            if (tvIveGifts == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws ClassCastException after all
            // lookups succeed.
            return new UserDetailBinding2((RelativeLayout) rootView, appBarLayout, flGiftPanel,
                    binding_flUserBanDesc, binding_flUserLogout, gifShowView,
                    binding_includeUserInfo, llBtn, tabLayout, toolbar, toolbarHide, tvAddFriend,
                    tvChat, tvIveGifts, viewPager);
        }
        // id still names the lookup that failed, and getResourceName expands it to its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UserDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is always false at inflation so the returned view is the layout root,
        // which is what bind needs.
        View root = inflater.inflate(R.layout.fragment_yonghu_detail, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

}
