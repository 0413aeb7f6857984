package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.R.ViewIds;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.font.FontTextView;

/**
 * Holds typed references to the views of the contract list item layout; all fifteen must be
 * present for binding to succeed.
 */
public final class ItemYonghuDetailContractListBinding implements viewbinding.ViewBinding {
    @annotation.NonNull
    public final FrameLayout root;

    @annotation.NonNull
    public final FrameLayout lockNullContent;

    @annotation.NonNull
    public final FrameLayout pitState;

    @annotation.NonNull
    public final OvalImageView head;

    @annotation.NonNull
    public final LinearLayout contract;

    @annotation.NonNull
    public final FontTextView lastTime;

    @annotation.NonNull
    public final TextView name;

    @annotation.NonNull
    public final FontTextView nickName;

    @annotation.NonNull
    public final FontTextView startTime;

    @annotation.NonNull
    public final ImageView contractLock;

    @annotation.NonNull
    public final LinearLayout contractInfo;

    @annotation.NonNull
    public final LinearLayout pitMoney;

    @annotation.NonNull
    public final TextView buyPit;

    @annotation.NonNull
    public final TextView nullDesc;

    @annotation.NonNull
    public final TextView pitPrice;

    /**
     * Parameter order matches the order of lookups in bind, and the constructor stores each one
     * unchanged.
     */
    public ItemYonghuDetailContractListBinding(@annotation.NonNull FrameLayout rootView,
            @annotation.NonNull FrameLayout flLockNullContent, @annotation.NonNull FrameLayout flPitState,
            @annotation.NonNull OvalImageView idIvHead, @annotation.NonNull LinearLayout idLlContract,
            @annotation.NonNull FontTextView idTvLastTime, @annotation.NonNull TextView idTvName,
            @annotation.NonNull FontTextView idTvNickName, @annotation.NonNull FontTextView idTvStartTime,
            @annotation.NonNull ImageView ivContractLock, @annotation.NonNull LinearLayout llContractInfo,
            @annotation.NonNull LinearLayout llPitMoney, @annotation.NonNull TextView tvBuyPit,
            @annotation.NonNull TextView tvNullDesc, @annotation.NonNull TextView tvPitPrice) {
        this.root = rootView;
        this.lockNullContent = flLockNullContent;
        this.pitState = flPitState;
        this.head = idIvHead;
        this.contract = idLlContract;
        this.lastTime = idTvLastTime;
        this.name = idTvName;
        this.nickName = idTvNickName;
        this.startTime = idTvStartTime;
        this.contractLock = ivContractLock;
        this.contractInfo = llContractInfo;
        this.pitMoney = llPitMoney;
        this.buyPit = tvBuyPit;
        this.nullDesc = tvNullDesc;
        this.pitPrice = tvPitPrice;
    }

    @Override
    @annotation.NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @annotation.NonNull
    public static ItemYonghuDetailContractListBinding bind(@annotation.NonNull View rootView) {
        int id;
        // Lookups run in a fixed order and stop at the first absent view, so with several views
        // missing only the first one in this order is reported.
        missingId: {
            id = ViewIds.fl_lock_null_content;
            FrameLayout flLockNullContent = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (flLockNullContent == null) {
                break missingId;
            }

            id = ViewIds.fl_pit_state;
            FrameLayout flPitState = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (flPitState == null) {
                break missingId;
            }

            id = ViewIds.id_iv_head;
            OvalImageView idIvHead = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (idIvHead == null) {
                break missingId;
            }

            id = ViewIds.id_ll_contract;
            LinearLayout idLlContract = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (idLlContract == null) {
                break missingId;
            }

            id = ViewIds.id_tv_last_time;
            FontTextView idTvLastTime = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (idTvLastTime == null) {
                break missingId;
            }

            id = ViewIds.id_tv_name;
            TextView idTvName = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (idTvName == null) {
                break missingId;
            }

            id = ViewIds.id_tv_nick_name;
            FontTextView idTvNickName = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (idTvNickName == null) {
                break missingId;
            }

            id = ViewIds.id_tv_start_time;
            FontTextView idTvStartTime = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (idTvStartTime == null) {
                break missingId;
            }

            id = ViewIds.iv_contract_lock;
            ImageView ivContractLock = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivContractLock == null) {
                break missingId;
            }

            id = ViewIds.ll_contract_info;
            LinearLayout llContractInfo = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llContractInfo == null) {
                break missingId;
            }

            id = ViewIds.ll_pit_money;
            LinearLayout llPitMoney = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llPitMoney == null) {
                break missingId;
            }

            id = ViewIds.tv_buy_pit;
            TextView tvBuyPit = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvBuyPit == null) {
                break missingId;
            }

            id = ViewIds.tv_null_desc;
            TextView tvNullDesc = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvNullDesc == null) {
                break missingId;
            }

            id = ViewIds.tv_pit_price;
            TextView tvPitPrice = viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvPitPrice == null) {
                break missingId;
            }

            // Casting rootView to FrameLayout fails with ClassCastException if the layout root is
            // some other type.
            return new ItemYonghuDetailContractListBinding((FrameLayout) rootView, flLockNullContent,
                    flPitState, idIvHead, idLlContract, idTvLastTime, idTvName, idTvNickName,
                    idTvStartTime, ivContractLock, llContractInfo, llPitMoney, tvBuyPit, tvNullDesc,
                    tvPitPrice);
        }
        // id still holds the ID whose lookup failed, so the resource name in the message points at
        // that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @annotation.NonNull
    public static ItemYonghuDetailContractListBinding inflate(@annotation.NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container until a caller
        // adds it to one.
        return inflateWithParent(inflater, null, false);
    }

    @annotation.NonNull
    public static ItemYonghuDetailContractListBinding inflateWithParent(
            @annotation.NonNull LayoutInflater inflater, @annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here; attaching is done separately so bind always receives the
        // inflated root itself.
        View view = inflater.inflate(R.layout.item_yonghu_detail_contract_list, parent, false);
        // parent may be null only when attachToParent is false.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
