/*
 * Binds the activity_spread_application layout, whose root is a RelativeLayout, to typed fields
 * for its ten child views. Among them are a MarqueeView, a BaseToolBar and an
 * EasyRecyclerAndHolderView. inflate builds the tree and hands the root to bind. bind checks every
 * id in order and either returns an instance holding all ten views or throws a
 * NullPointerException that names the first id it did not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.sunfusheng.marqueeview.MarqueeView;

public final class SpreadApplicationBinding implements ViewBinding {

    /**
     * The top view of the layout, as given to bind and cast to RelativeLayout. getRoot returns it.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivButtonCheckone;

    @NonNull
    public final ImageView ivShareMoney;

    @NonNull
    public final ImageView ivWealthAsh;

    @NonNull
    public final ImageView ivWealthShow;

    @NonNull
    public final MarqueeView marqueeView;

    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final TextView tvButtonPrizehistory;

    /**
     * Holds an EasyRecyclerAndHolderView, not a TextView like the other tv fields. The view under
     * tv_id_weal_list must be of that type, or the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final EasyRecyclerAndHolderView tvIdWealList;

    @NonNull
    public final TextView tvIdWealListTitle;

    @NonNull
    public final TextView tvLuckyprizeNum;

    /**
     * Takes the views as given and checks none of them. Building an instance through bind is what
     * ensures that all ten are non-null.
     */
    public SpreadApplicationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivButtonCheckone, @NonNull ImageView ivShareMoney, @NonNull ImageView ivWealthAsh, @NonNull ImageView ivWealthShow, @NonNull MarqueeView marqueeView, @NonNull BaseToolBar toolbar, @NonNull TextView tvButtonPrizehistory, @NonNull EasyRecyclerAndHolderView tvIdWealList, @NonNull TextView tvIdWealListTitle, @NonNull TextView tvLuckyprizeNum) {
        this.rootView = rootView;
        this.ivButtonCheckone = ivButtonCheckone;
        this.ivShareMoney = ivShareMoney;
        this.ivWealthAsh = ivWealthAsh;
        this.ivWealthShow = ivWealthShow;
        this.marqueeView = marqueeView;
        this.toolbar = toolbar;
        this.tvButtonPrizehistory = tvButtonPrizehistory;
        this.tvIdWealList = tvIdWealList;
        this.tvIdWealListTitle = tvIdWealListTitle;
        this.tvLuckyprizeNum = tvLuckyprizeNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpreadApplicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpreadApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root get layout params that fit
        // parent's type. The attach step below is then optional. It requires a non-null parent,
        // since addView is called on parent directly.
        View root = inflater.inflate(R.layout.activity_spread_application, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any root view whose descendants carry these ten ids. The root itself is never looked
     * up by id; it is only cast to RelativeLayout at the end.
     */
    @NonNull
    public static SpreadApplicationBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // The order of these lookups decides which id is reported. If both marqueeView and
            // tv_luckyprize_num are missing, the block stops at marqueeView, and the second gap
            // shows up only after the first is fixed.
            id = R.id.iv_button_checkone;
            ImageView ivButtonCheckone = ViewBindings.findChildViewById(rootView, id);
            if (ivButtonCheckone == null) {
                break missingId;
            }

            id = R.id.iv_share_money;
            ImageView ivShareMoney = ViewBindings.findChildViewById(rootView, id);
            if (ivShareMoney == null) {
                break missingId;
            }

            id = R.id.iv_wealth_ash;
            ImageView ivWealthAsh = ViewBindings.findChildViewById(rootView, id);
            if (ivWealthAsh == null) {
                break missingId;
            }

            id = R.id.iv_wealth_show;
            ImageView ivWealthShow = ViewBindings.findChildViewById(rootView, id);
            if (ivWealthShow == null) {
                break missingId;
            }

            id = R.id.marqueeView;
            MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
            if (marqueeView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_button_prizehistory;
            TextView tvButtonPrizehistory = ViewBindings.findChildViewById(rootView, id);
            if (tvButtonPrizehistory == null) {
                break missingId;
            }

            id = R.id.tv_id_weal_list;
            EasyRecyclerAndHolderView tvIdWealList = ViewBindings.findChildViewById(rootView, id);
            if (tvIdWealList == null) {
                break missingId;
            }

            id = R.id.tv_id_weal_list_title;
            TextView tvIdWealListTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvIdWealListTitle == null) {
                break missingId;
            }

            id = R.id.tv_luckyprize_num;
            TextView tvLuckyprizeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvLuckyprizeNum == null) {
                break missingId;
            }

            // This point is reached only when every lookup found a view. A root that is not a
            // RelativeLayout fails here with a ClassCastException.
            return new SpreadApplicationBinding((RelativeLayout) rootView, ivButtonCheckone,
                    ivShareMoney, ivWealthAsh, ivWealthShow, marqueeView, toolbar, tvButtonPrizehistory,
                    tvIdWealList, tvIdWealListTitle, tvLuckyprizeNum);
        }
        // id still holds the constant from the lookup that broke out of the block. Its full
        // resource name makes the message point at the exact layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
