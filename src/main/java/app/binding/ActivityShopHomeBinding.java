/*
 * Gives typed access to the views of the shop home layout, whose root must be a FrameLayout. Both
 * inflate overloads create the view tree and pass its root to bind. Callers that already hold an
 * inflated root can call bind directly. bind looks up ten child views by id in a fixed order and
 * hands them to the constructor. The instance keeps only the references it was given, so it shares
 * the view tree with whoever owns the root. A missing child stops binding with an exception, so
 * bind never returns a partly filled instance.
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
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.AppAnimView;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;
import com.brarito.guigui.shop.view.ShopToolBar;
import com.brarito.guigui.userCenter.view.UserPicView;

public final class ActivityShopHomeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppAnimView ivNameGarnish;

    @NonNull
    public final UserPicView ivUserPic;

    @NonNull
    public final LinearLayout llBtContainer;

    @NonNull
    public final ShopToolBar shopToolbar;

    @NonNull
    public final CustomTabLayout tabLayout;

    @NonNull
    public final TextView tvExchange;

    @NonNull
    public final TextView tvGoodsTime;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores the arguments as given and checks nothing; the static bind is the path that makes
     * sure each view was really found.
     */
    public ActivityShopHomeBinding(@NonNull FrameLayout rootView, @NonNull AppAnimView ivNameGarnish,
            @NonNull UserPicView ivUserPic, @NonNull LinearLayout llBtContainer,
            @NonNull ShopToolBar shopToolbar, @NonNull CustomTabLayout tabLayout,
            @NonNull TextView tvExchange, @NonNull TextView tvGoodsTime, @NonNull TextView tvSend,
            @NonNull TextView tvUserName, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.ivNameGarnish = ivNameGarnish;
        this.ivUserPic = ivUserPic;
        this.llBtContainer = llBtContainer;
        this.shopToolbar = shopToolbar;
        this.tabLayout = tabLayout;
        this.tvExchange = tvExchange;
        this.tvGoodsTime = tvGoodsTime;
        this.tvSend = tvSend;
        this.tvUserName = tvUserName;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShopHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root has no layout params from a
        // container until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShopHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build fitting layout params, and attaching
        // is left to addView below. When attachToParent is true, parent must not be null, or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_shop_home_guigui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShopHomeBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the error.
        int id;
        // A failed lookup breaks out of this labeled block. That skips the return and reaches the
        // error code with id still set to the view that was not found.
        missingId: {
            id = R.id.iv_name_garnish;
            AppAnimView ivNameGarnish = ViewBindings.findChildViewById(rootView, id);
            if (ivNameGarnish == null) {
                break missingId;
            }

            id = R.id.iv_user_pic;
            UserPicView ivUserPic = ViewBindings.findChildViewById(rootView, id);
            if (ivUserPic == null) {
                break missingId;
            }

            id = R.id.ll_bt_container;
            LinearLayout llBtContainer = ViewBindings.findChildViewById(rootView, id);
            if (llBtContainer == null) {
                break missingId;
            }

            id = R.id.shop_toolbar;
            ShopToolBar shopToolbar = ViewBindings.findChildViewById(rootView, id);
            if (shopToolbar == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_exchange;
            TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
            if (tvExchange == null) {
                break missingId;
            }

            id = R.id.tv_goods_time;
            TextView tvGoodsTime = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsTime == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout; any other root type throws
            // ClassCastException even when all ten children exist.
            return new ActivityShopHomeBinding((FrameLayout) rootView, ivNameGarnish, ivUserPic,
                    llBtContainer, shopToolbar, tabLayout, tvExchange, tvGoodsTime, tvSend,
                    tvUserName, viewPager);
        }
        // Only the first missing view in lookup order is named. If tv_goods_time and tv_send are
        // both absent, the six lookups before tv_goods_time succeed and id holds
        // R.id.tv_goods_time, so its full resource name is the one in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
