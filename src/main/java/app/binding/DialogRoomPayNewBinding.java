/*
 * Wraps the dialog_room_pay_new layout: a LinearLayout root with twelve required children, namely
 * four image views, two LinearLayouts, two RelativeLayouts and four text views. The images and
 * layouts form two parallel groups. inflate creates the tree and hands it to bind. bind looks up
 * the twelve ids in order and returns either a fully populated binding or a NullPointerException
 * naming the first id it could not find.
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

public final class DialogRoomPayNewBinding implements ViewBinding {

    /**
     * The same view that getRoot returns. bind gets it by casting its argument, so any other root
     * type in the layout makes binding fail with a ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivAlipay;

    @NonNull
    public final ImageView ivAlipaySelect;

    @NonNull
    public final ImageView ivWeChat;

    @NonNull
    public final ImageView ivWeChatSelect;

    @NonNull
    public final LinearLayout llAliTags;

    @NonNull
    public final LinearLayout llWeixinTags;

    @NonNull
    public final RelativeLayout rlAliPay;

    @NonNull
    public final RelativeLayout rlWeChat;

    @NonNull
    public final TextView tvCoinNum;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRechargeDisclaimer;

    /**
     * The parameter order follows the field order, and bind passes its locals in that order. With
     * same-typed neighbours such as the four image views, swapping two arguments would still
     * compile and would wire the wrong views to the fields.
     */
    public DialogRoomPayNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAlipay,
                                   @NonNull ImageView ivAlipaySelect, @NonNull ImageView ivWeChat,
                                   @NonNull ImageView ivWeChatSelect, @NonNull LinearLayout llAliTags,
                                   @NonNull LinearLayout llWeixinTags, @NonNull RelativeLayout rlAliPay,
                                   @NonNull RelativeLayout rlWeChat, @NonNull TextView tvCoinNum,
                                   @NonNull TextView tvMoney, @NonNull TextView tvPrice,
                                   @NonNull TextView tvRechargeDisclaimer) {
        this.rootView = rootView;
        this.ivAlipay = ivAlipay;
        this.ivAlipaySelect = ivAlipaySelect;
        this.ivWeChat = ivWeChat;
        this.ivWeChatSelect = ivWeChatSelect;
        this.llAliTags = llAliTags;
        this.llWeixinTags = llWeixinTags;
        this.rlAliPay = rlAliPay;
        this.rlWeChat = rlWeChat;
        this.tvCoinNum = tvCoinNum;
        this.tvMoney = tvMoney;
        this.tvPrice = tvPrice;
        this.tvRechargeDisclaimer = tvRechargeDisclaimer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoomPayNewBinding inflate(@NonNull LayoutInflater inflater) {
        // A shortcut for a detached root that gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRoomPayNewBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root and not the
        // parent. Attaching is done below with addView, which throws if the flag is true and
        // parent is null.
        View root = inflater.inflate(R.layout.dialog_room_pay_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRoomPayNewBinding bind(@NonNull View rootView) {
        int id;
        // Everything inside this labelled block either returns the binding or breaks out with id
        // set to the failing lookup, so no partly filled object is ever built.
        missingId: {
            // Each step first records the id it is about to search for, so a null result can break
            // at once with no further bookkeeping.
            id = R.id.iv_alipay;
            ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
            if (ivAlipay == null) {
                break missingId;
            }

            id = R.id.iv_alipay_select;
            ImageView ivAlipaySelect = ViewBindings.findChildViewById(rootView, id);
            if (ivAlipaySelect == null) {
                break missingId;
            }

            id = R.id.iv_we_chat;
            ImageView ivWeChat = ViewBindings.findChildViewById(rootView, id);
            if (ivWeChat == null) {
                break missingId;
            }

            id = R.id.iv_we_chat_select;
            ImageView ivWeChatSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivWeChatSelect == null) {
                break missingId;
            }

            id = R.id.ll_ali_tags;
            LinearLayout llAliTags = ViewBindings.findChildViewById(rootView, id);
            if (llAliTags == null) {
                break missingId;
            }

            id = R.id.ll_weixin_tags;
            LinearLayout llWeixinTags = ViewBindings.findChildViewById(rootView, id);
            if (llWeixinTags == null) {
                break missingId;
            }

            id = R.id.rl_ali_pay;
            RelativeLayout rlAliPay = ViewBindings.findChildViewById(rootView, id);
            if (rlAliPay == null) {
                break missingId;
            }

            id = R.id.rl_we_chat;
            RelativeLayout rlWeChat = ViewBindings.findChildViewById(rootView, id);
            if (rlWeChat == null) {
                break missingId;
            }

            id = R.id.tv_coin_num;
            TextView tvCoinNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinNum == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // The last of the twelve checks. If both tv_money and tv_recharge_disclaimer were
            // missing, the block would already have exited at tv_money, and this line would not be
            // reached.
            id = R.id.tv_recharge_disclaimer;
            TextView tvRechargeDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (tvRechargeDisclaimer == null) {
                break missingId;
            }

            return new DialogRoomPayNewBinding((LinearLayout) rootView, ivAlipay, ivAlipaySelect,
                    ivWeChat, ivWeChatSelect, llAliTags, llWeixinTags, rlAliPay, rlWeChat, tvCoinNum,
                    tvMoney, tvPrice, tvRechargeDisclaimer);
        }
        // getResourceName gives the full package:id/entry name, which the message adds after its
        // fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
