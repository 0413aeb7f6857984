/*
 * Binds activity_yonghu_detail_new to its FrameLayout root and ten child references, one of which
 * is a nested binding for an included layout. bind resolves the views in order. For
 * fl_user_ban_desc it first finds the included root as a plain View, then hands it to
 * IncludeBanViewBinding.bind and stores that binding instead of the view. Any absent id ends the
 * lookups with a NullPointerException naming it, and inflate builds the tree and then runs the
 * same bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.gift.view.GiftPanelView;
import com.brarito.guigui.gift.view.GiftShowView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityYonghuDetailNewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final GiftPanelView flGiftPanel;
    /**
     * Holds the nested binding object rather than a View, so the included layout is reached
     * through it.
     */
    @NonNull
    public final IncludeBanViewBinding flUserBanDesc;
    @NonNull
    public final GiftShowView gifShowView;
    @NonNull
    public final EditText idEt;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Third-party SmartRefreshLayout. It is only located here; this class sets no listeners on it.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final BaseToolBar toolbar;
    @NonNull
    public final TextView tvFriendState;
    @NonNull
    public final TextView tvSendGift;
    /**
     * Typed as plain View, so any view class under view_top_status_bar satisfies bind.
     */
    @NonNull
    public final View viewTopStatusBar;

    /**
     * Takes the nested binding, not the raw included view; bind creates that binding before
     * calling here.
     */
    public ActivityYonghuDetailNewBinding(@NonNull FrameLayout rootView, @NonNull GiftPanelView flGiftPanel,
            @NonNull IncludeBanViewBinding flUserBanDesc, @NonNull GiftShowView gifShowView, @NonNull EditText idEt,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull BaseToolBar toolbar, @NonNull TextView tvFriendState, @NonNull TextView tvSendGift,
            @NonNull View viewTopStatusBar) {
        this.rootView = rootView;
        this.flGiftPanel = flGiftPanel;
        this.flUserBanDesc = flUserBanDesc;
        this.gifShowView = gifShowView;
        this.idEt = idEt;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.tvFriendState = tvFriendState;
        this.tvSendGift = tvSendGift;
        this.viewTopStatusBar = viewTopStatusBar;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityYonghuDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYonghuDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the code below, so the inflater uses parent only for layout
        // params. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_yonghu_detail_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYonghuDetailNewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Required view 'fl_gift_panel'
            id = R.id.fl_gift_panel;
            GiftPanelView flGiftPanel = ViewBindings.findChildViewById(rootView, id);
            if (flGiftPanel == null) {
                break missingId;
            }

            // Required view 'fl_user_ban_desc'
            id = R.id.fl_user_ban_desc;
            // Looked up as a plain View so that the null check happens here, before the nested
            // binding is built from it.
            View flUserBanDesc = ViewBindings.findChildViewById(rootView, id);
            if (flUserBanDesc == null) {
                break missingId;
            }
            // Runs as soon as the included root is found, so anything it throws surfaces before
            // gif_show_view and the later ids are checked.
            IncludeBanViewBinding binding_flUserBanDesc = IncludeBanViewBinding.bind(flUserBanDesc);

            // Required view 'gif_show_view'
            id = R.id.gif_show_view;
            GiftShowView gifShowView = ViewBindings.findChildViewById(rootView, id);
            if (gifShowView == null) {
                break missingId;
            }

            // Required view 'id_et'
            id = R.id.id_et;
            EditText idEt = ViewBindings.findChildViewById(rootView, id);
            if (idEt == null) {
                break missingId;
            }

            // Required view 'recycler_view'
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Required view 'refreshLayout'
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Required view 'toolbar'
            id = R.id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Required view 'tv_friend_state'
            id = R.id.tv_friend_state;
            TextView tvFriendState = ViewBindings.findChildViewById(rootView, id);
            if (tvFriendState == null) {
                break missingId;
            }

            // Required view 'tv_send_gift'
            id = R.id.tv_send_gift;
            TextView tvSendGift = ViewBindings.findChildViewById(rootView, id);
            if (tvSendGift == null) {
                break missingId;
            }

            // Required view 'view_top_status_bar'
            id = R.id.view_top_status_bar;
            View viewTopStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (viewTopStatusBar == null) {
                break missingId;
            }

            // Passes binding_flUserBanDesc in the flUserBanDesc slot; the View local of that name
            // is not stored.
            return new ActivityYonghuDetailNewBinding((FrameLayout) rootView, flGiftPanel,
                    binding_flUserBanDesc, gifShowView, idEt, recyclerView, refreshLayout, toolbar,
                    tvFriendState, tvSendGift, viewTopStatusBar);
        }
        // Example: with no id_et in the tree, id holds R.id.id_et after the three earlier views
        // pass, and the message names id_et.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
