/*
 * Holds typed references to one contract-list item: a FrameLayout root and fourteen child views.
 * These are two FrameLayouts, three LinearLayouts, one OvalImageView, one ImageView, three
 * FontTextViews and four TextViews. inflateWithParent inflates the item layout and passes the
 * result to bind. bind resolves every child by ID in a fixed order and stops at the first one
 * missing. The constructor stores each view in a final field, so for a newly inflated tree a new
 * binding is built through bind rather than this one being updated.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.font.FontTextView;

public final class ItemYonghuDetailContractListBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final FrameLayout root;

    @androidx.annotation.NonNull
    public final FrameLayout lockNullContent;

    @androidx.annotation.NonNull
    public final FrameLayout pitState;

    /**
     * Typed as the app's OvalImageView, so the layout's id_iv_head view must be that class for the
     * lookup result to assign here.
     */
    @androidx.annotation.NonNull
    public final OvalImageView head;

    @androidx.annotation.NonNull
    public final LinearLayout contract;

    /**
     * FontTextView, like nickName and startTime, so the views at id_tv_last_time, id_tv_nick_name
     * and id_tv_start_time must be FontTextView instances.
     */
    @androidx.annotation.NonNull
    public final FontTextView lastTime;

    /**
     * Declared as a plain TextView, unlike its FontTextView neighbours, so any TextView at
     * id_tv_name satisfies bind.
     */
    @androidx.annotation.NonNull
    public final TextView name;

    @androidx.annotation.NonNull
    public final FontTextView nickName;

    @androidx.annotation.NonNull
    public final FontTextView startTime;

    @androidx.annotation.NonNull
    public final ImageView contractLock;

    @androidx.annotation.NonNull
    public final LinearLayout contractInfo;

    @androidx.annotation.NonNull
    public final LinearLayout pitMoney;

    @androidx.annotation.NonNull
    public final TextView buyPit;

    @androidx.annotation.NonNull
    public final TextView nullDesc;

    @androidx.annotation.NonNull
    public final TextView pitPrice;

    /**
     * Parameters arrive in the order bind looks them up, which is the alphabetical order of their
     * resource ID names. Each is stored under a shorter field name, for example idTvLastTime
     * becomes lastTime.
     */
    public ItemYonghuDetailContractListBinding(@androidx.annotation.NonNull FrameLayout rootView,
            @androidx.annotation.NonNull FrameLayout flLockNullContent, @androidx.annotation.NonNull FrameLayout flPitState,
            @androidx.annotation.NonNull OvalImageView idIvHead, @androidx.annotation.NonNull LinearLayout idLlContract,
            @androidx.annotation.NonNull FontTextView idTvLastTime, @androidx.annotation.NonNull TextView idTvName,
            @androidx.annotation.NonNull FontTextView idTvNickName, @androidx.annotation.NonNull FontTextView idTvStartTime,
            @androidx.annotation.NonNull ImageView ivContractLock, @androidx.annotation.NonNull LinearLayout llContractInfo,
            @androidx.annotation.NonNull LinearLayout llPitMoney, @androidx.annotation.NonNull TextView tvBuyPit,
            @androidx.annotation.NonNull TextView tvNullDesc, @androidx.annotation.NonNull TextView tvPitPrice) {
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
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static ItemYonghuDetailContractListBinding bind(@androidx.annotation.NonNull View rootView) {
        // Always set to the ID about to be searched, so after a failed step it identifies exactly
        // which view was absent.
        int id;
        // A null result at any of the fourteen steps breaks to the error path after this block;
        // the return inside is reached only when all fourteen lookups succeed.
        missingId: {
            id = R.id.fl_lock_null_content;
            // findChildViewById searches below rootView rather than the root itself, and returns
            // null when nothing carries the ID.
            FrameLayout flLockNullContent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (flLockNullContent == null) {
                break missingId;
            }

            id = R.id.fl_pit_state;
            FrameLayout flPitState = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (flPitState == null) {
                break missingId;
            }

            id = R.id.id_iv_head;
            OvalImageView idIvHead = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (idIvHead == null) {
                break missingId;
            }

            id = R.id.id_ll_contract;
            LinearLayout idLlContract = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (idLlContract == null) {
                break missingId;
            }

            id = R.id.id_tv_last_time;
            FontTextView idTvLastTime = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (idTvLastTime == null) {
                break missingId;
            }

            id = R.id.id_tv_name;
            // The generic lookup adapts to the declared type, so a view of an incompatible class
            // here fails with ClassCastException, not with the missing-view message.
            TextView idTvName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (idTvName == null) {
                break missingId;
            }

            id = R.id.id_tv_nick_name;
            FontTextView idTvNickName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (idTvNickName == null) {
                break missingId;
            }

            id = R.id.id_tv_start_time;
            FontTextView idTvStartTime = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (idTvStartTime == null) {
                break missingId;
            }

            id = R.id.iv_contract_lock;
            ImageView ivContractLock = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivContractLock == null) {
                break missingId;
            }

            id = R.id.ll_contract_info;
            LinearLayout llContractInfo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llContractInfo == null) {
                break missingId;
            }

            id = R.id.ll_pit_money;
            LinearLayout llPitMoney = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llPitMoney == null) {
                break missingId;
            }

            id = R.id.tv_buy_pit;
            TextView tvBuyPit = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvBuyPit == null) {
                break missingId;
            }

            id = R.id.tv_null_desc;
            TextView tvNullDesc = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvNullDesc == null) {
                break missingId;
            }

            id = R.id.tv_pit_price;
            TextView tvPitPrice = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvPitPrice == null) {
                break missingId;
            }

            // rootView is cast rather than looked up because it is the root itself; a root that is
            // not a FrameLayout throws ClassCastException here, after all lookups succeed.
            return new ItemYonghuDetailContractListBinding((FrameLayout) rootView, flLockNullContent,
                    flPitState, idIvHead, idLlContract, idTvLastTime, idTvName, idTvNickName,
                    idTvStartTime, ivContractLock, llContractInfo, llPitMoney, tvBuyPit, tvNullDesc,
                    tvPitPrice);
        }
        // For example, if only tv_pit_price is absent, thirteen lookups succeed first and id holds
        // R.id.tv_pit_price. The exception names that ID, and the name comes from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static ItemYonghuDetailContractListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the item's root has no parent-derived layout params and is
        // not attached anywhere.
        return inflateWithParent(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemYonghuDetailContractListBinding inflateWithParent(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so the inflater can build matching layout params; the false flag
        // keeps the view unattached until the explicit add below.
        View view = inflater.inflate(R.layout.item_yonghu_detail_contract_list, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(view);
        }
        // Binding happens after attachment, so a missing child still throws even though the view
        // was already added to parent.
        return bind(view);
    }
}
