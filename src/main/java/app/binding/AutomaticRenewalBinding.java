/*
 * Wraps the views of the dialog_automatic_renewal layout in typed final fields so callers reach
 * its four images and two row layouts without their own id lookups. Both inflate overloads build
 * the tree and pass its root to bind, which resolves each required child once and throws if any is
 * absent. bind can also be called on its own to wrap a tree that was inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class AutomaticRenewalBinding implements ViewBinding {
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
    public final RelativeLayout rlAliPay;
    @NonNull
    public final RelativeLayout rlWeChat;

    public AutomaticRenewalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAlipay,
            @NonNull ImageView ivAlipaySelect, @NonNull ImageView ivWeChat, @NonNull ImageView ivWeChatSelect,
            @NonNull RelativeLayout rlAliPay, @NonNull RelativeLayout rlWeChat) {
        this.rootView = rootView;
        this.ivAlipay = ivAlipay;
        this.ivAlipaySelect = ivAlipaySelect;
        this.ivWeChat = ivWeChat;
        this.ivWeChatSelect = ivWeChatSelect;
        this.rlAliPay = rlAliPay;
        this.rlWeChat = rlWeChat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AutomaticRenewalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AutomaticRenewalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root, which bind needs, and
        // not the parent; attaching is done by hand below, and attachToParent true with a null
        // parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_automatic_renewal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AutomaticRenewalBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the first null result leaves it naming that view;
        // if iv_we_chat is absent, the first two lookups succeed and control falls through with id
        // set to R.id.iv_we_chat.
        int id = R.id.iv_alipay;
        ImageView ivAlipay = ViewBindings.findChildViewById(rootView, R.id.iv_alipay);
        if (ivAlipay != null) {
            id = R.id.iv_alipay_select;
            ImageView ivAlipaySelect = ViewBindings.findChildViewById(rootView, R.id.iv_alipay_select);
            if (ivAlipaySelect != null) {
                id = R.id.iv_we_chat;
                ImageView ivWeChat = ViewBindings.findChildViewById(rootView, R.id.iv_we_chat);
                if (ivWeChat != null) {
                    id = R.id.iv_we_chat_select;
                    ImageView ivWeChatSelect = ViewBindings.findChildViewById(rootView, R.id.iv_we_chat_select);
                    if (ivWeChatSelect != null) {
                        id = R.id.rl_ali_pay;
                        RelativeLayout rlAliPay = ViewBindings.findChildViewById(rootView, R.id.rl_ali_pay);
                        if (rlAliPay != null) {
                            id = R.id.rl_we_chat;
                            RelativeLayout rlWeChat = ViewBindings.findChildViewById(rootView, R.id.rl_we_chat);
                            if (rlWeChat != null) {
                                // The cast requires the bound root to be a LinearLayout; any other
                                // root type throws a ClassCastException here.
                                return new AutomaticRenewalBinding((LinearLayout) rootView, ivAlipay, ivAlipaySelect, ivWeChat, ivWeChatSelect, rlAliPay, rlWeChat);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the remembered integer id into its package:type/entry name, so the
        // message ends in something like id/iv_we_chat and not a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
