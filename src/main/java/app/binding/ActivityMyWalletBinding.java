/*
 * Binds the wallet screen's layout to typed fields. inflate loads R.layout.activity_my_wallet and
 * passes the root to bind, which resolves thirty-six child views by id in a fixed order. It calls
 * the constructor only if every lookup succeeds; otherwise it throws with the first id it could
 * not find. The finished binding holds the root plus one final field per child view, so callers
 * read views directly instead of repeating id lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.FailedView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

public final class ActivityMyWalletBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it is given to LinearLayout, so the layout's
   * outermost element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Every view field is final and filled only after all thirty-six lookups succeed, so code using
   * the binding needs no null checks on them.
   */
  @NonNull
  public final ConstraintLayout clFancyDiamondExchange;

  @NonNull
  public final ConstraintLayout clGreenDiamond;

  @NonNull
  public final EditText etCustomPrice;

  @NonNull
  public final FailedView failedView;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivAlipaySelect;

  @NonNull
  public final ImageView ivAuto;

  @NonNull
  public final ImageView ivDescribe;

  @NonNull
  public final ImageView ivFancyDiamond;

  @NonNull
  public final ImageView ivSelectState;

  @NonNull
  public final ImageView ivWeChat;

  @NonNull
  public final ImageView ivWeChatSelect;

  @NonNull
  public final LinearLayout llAliTags;

  @NonNull
  public final LinearLayout llBill;

  @NonNull
  public final LinearLayout llWeixinTags;

  /**
   * A plain RecyclerView here, while the praise-list binding expects an EasyRecyclerAndHolderView
   * under the same R.id.recycler_view constant; each layout file decides the class, and this one
   * must supply a RecyclerView or a subclass.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAliPay;

  @NonNull
  public final RelativeLayout rlWeChat;

  @NonNull
  public final NestedScrollView slContent;

  /**
   * Typed as RMSwitch. If the view with id switch_auto is some other class, bind throws
   * ClassCastException rather than reporting the id as missing.
   */
  @NonNull
  public final RMSwitch switchAuto;

  /**
   * The toolbar here is three separate children: a back image, a menu text and a title text. Each
   * is bound on its own by id rather than through a single toolbar view as in the other bindings.
   */
  @NonNull
  public final ImageView toolBarBack;

  @NonNull
  public final TextView toolBarMenu;

  @NonNull
  public final TextView toolBarTitle;

  @NonNull
  public final TextView tvAuto;

  /**
   * tvCoinBalance and tvDiamondBalance are FontTextView, while the other balance texts are plain
   * TextView. The layout must therefore use FontTextView, or a subclass, for those two ids.
   */
  @NonNull
  public final FontTextView tvCoinBalance;

  @NonNull
  public final TextView tvCustomPrice;

  @NonNull
  public final TextView tvCustomWealthNum;

  @NonNull
  public final FontTextView tvDiamondBalance;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvExchangeGreenDiamond;

  @NonNull
  public final TextView tvFancyColorDiamondBalance;

  @NonNull
  public final TextView tvFancyDiamondExchange;

  @NonNull
  public final TextView tvGreenDiamondBalance;

  @NonNull
  public final TextView tvRechargeAgree;

  @NonNull
  public final TextView tvRechargeAgreeStart;

  @NonNull
  public final TextView tvRechargeTip;

  public ActivityMyWalletBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFancyDiamondExchange,
      @NonNull ConstraintLayout clGreenDiamond,
      @NonNull EditText etCustomPrice,
      @NonNull FailedView failedView,
      @NonNull ImageView ivAlipay,
      @NonNull ImageView ivAlipaySelect,
      @NonNull ImageView ivAuto,
      @NonNull ImageView ivDescribe,
      @NonNull ImageView ivFancyDiamond,
      @NonNull ImageView ivSelectState,
      @NonNull ImageView ivWeChat,
      @NonNull ImageView ivWeChatSelect,
      @NonNull LinearLayout llAliTags,
      @NonNull LinearLayout llBill,
      @NonNull LinearLayout llWeixinTags,
      @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlAliPay,
      @NonNull RelativeLayout rlWeChat,
      @NonNull NestedScrollView slContent,
      @NonNull RMSwitch switchAuto,
      @NonNull ImageView toolBarBack,
      @NonNull TextView toolBarMenu,
      @NonNull TextView toolBarTitle,
      @NonNull TextView tvAuto,
      @NonNull FontTextView tvCoinBalance,
      @NonNull TextView tvCustomPrice,
      @NonNull TextView tvCustomWealthNum,
      @NonNull FontTextView tvDiamondBalance,
      @NonNull TextView tvEmpty,
      @NonNull TextView tvExchangeGreenDiamond,
      @NonNull TextView tvFancyColorDiamondBalance,
      @NonNull TextView tvFancyDiamondExchange,
      @NonNull TextView tvGreenDiamondBalance,
      @NonNull TextView tvRechargeAgree,
      @NonNull TextView tvRechargeAgreeStart,
      @NonNull TextView tvRechargeTip) {
    this.rootView = rootView;
    this.clFancyDiamondExchange = clFancyDiamondExchange;
    this.clGreenDiamond = clGreenDiamond;
    this.etCustomPrice = etCustomPrice;
    this.failedView = failedView;
    this.ivAlipay = ivAlipay;
    this.ivAlipaySelect = ivAlipaySelect;
    this.ivAuto = ivAuto;
    this.ivDescribe = ivDescribe;
    this.ivFancyDiamond = ivFancyDiamond;
    this.ivSelectState = ivSelectState;
    this.ivWeChat = ivWeChat;
    this.ivWeChatSelect = ivWeChatSelect;
    this.llAliTags = llAliTags;
    this.llBill = llBill;
    this.llWeixinTags = llWeixinTags;
    this.recyclerView = recyclerView;
    this.rlAliPay = rlAliPay;
    this.rlWeChat = rlWeChat;
    this.slContent = slContent;
    this.switchAuto = switchAuto;
    this.toolBarBack = toolBarBack;
    this.toolBarMenu = toolBarMenu;
    this.toolBarTitle = toolBarTitle;
    this.tvAuto = tvAuto;
    this.tvCoinBalance = tvCoinBalance;
    this.tvCustomPrice = tvCustomPrice;
    this.tvCustomWealthNum = tvCustomWealthNum;
    this.tvDiamondBalance = tvDiamondBalance;
    this.tvEmpty = tvEmpty;
    this.tvExchangeGreenDiamond = tvExchangeGreenDiamond;
    this.tvFancyColorDiamondBalance = tvFancyColorDiamondBalance;
    this.tvFancyDiamondExchange = tvFancyDiamondExchange;
    this.tvGreenDiamondBalance = tvGreenDiamondBalance;
    this.tvRechargeAgree = tvRechargeAgree;
    this.tvRechargeAgreeStart = tvRechargeAgreeStart;
    this.tvRechargeTip = tvRechargeTip;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because the inflater is told not to attach. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // id is reassigned just before every lookup, so when a break leaves the block it still holds
    // the constant of the view that failed.
    int id;
    // Lookups run in the order below and stop at the first miss. If iv_alipay and tvEmpty are both
    // absent, only iv_alipay is reported, because it is checked fifth and tvEmpty twenty-ninth.
    missingId: {
      id = R.id.cl_fancy_diamond_exchange;
      // findChildViewById searches only the root's descendants and returns null when none has this
      // id. Its result type comes from this local, so a view of the wrong class fails with
      // ClassCastException on the assignment instead of taking the break.
      ConstraintLayout clFancyDiamondExchange = ViewBindings.findChildViewById(rootView, id);
      if (clFancyDiamondExchange == null) {
        break missingId;
      }

      id = R.id.cl_green_diamond;
      ConstraintLayout clGreenDiamond = ViewBindings.findChildViewById(rootView, id);
      if (clGreenDiamond == null) {
        break missingId;
      }

      id = R.id.et_custom_price;
      EditText etCustomPrice = ViewBindings.findChildViewById(rootView, id);
      if (etCustomPrice == null) {
        break missingId;
      }

      // This id, like ivAuto, llBill, slContent, the toolBar ids, tvAuto and tvEmpty, is camelCase
      // while the rest are snake_case. The field names do not show this, so check the R.id
      // constant here before renaming an id in the layout.
      id = R.id.failedView;
      FailedView failedView = ViewBindings.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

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

      id = R.id.ivAuto;
      ImageView ivAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivAuto == null) {
        break missingId;
      }

      id = R.id.iv_describe;
      ImageView ivDescribe = ViewBindings.findChildViewById(rootView, id);
      if (ivDescribe == null) {
        break missingId;
      }

      id = R.id.iv_fancy_diamond;
      ImageView ivFancyDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivFancyDiamond == null) {
        break missingId;
      }

      id = R.id.iv_select_state;
      ImageView ivSelectState = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectState == null) {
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

      id = R.id.llBill;
      LinearLayout llBill = ViewBindings.findChildViewById(rootView, id);
      if (llBill == null) {
        break missingId;
      }

      id = R.id.ll_weixin_tags;
      LinearLayout llWeixinTags = ViewBindings.findChildViewById(rootView, id);
      if (llWeixinTags == null) {
        break missingId;
      }

      // Any view with this id is accepted as long as it is a RecyclerView or a subclass.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.slContent;
      NestedScrollView slContent = ViewBindings.findChildViewById(rootView, id);
      if (slContent == null) {
        break missingId;
      }

      id = R.id.switch_auto;
      RMSwitch switchAuto = ViewBindings.findChildViewById(rootView, id);
      if (switchAuto == null) {
        break missingId;
      }

      // These three toolbar lookups sit between switch_auto and tvAuto, so a layout missing all of
      // them reports only toolBarBack.
      id = R.id.toolBarBack;
      ImageView toolBarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBack == null) {
        break missingId;
      }

      id = R.id.toolBarMenu;
      TextView toolBarMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolBarMenu == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      TextView toolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      id = R.id.tvAuto;
      TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tv_coin_balance;
      FontTextView tvCoinBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinBalance == null) {
        break missingId;
      }

      id = R.id.tv_custom_price;
      TextView tvCustomPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomPrice == null) {
        break missingId;
      }

      id = R.id.tv_custom_wealth_num;
      TextView tvCustomWealthNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomWealthNum == null) {
        break missingId;
      }

      id = R.id.tv_diamond_balance;
      FontTextView tvDiamondBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondBalance == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_exchange_green_diamond;
      TextView tvExchangeGreenDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeGreenDiamond == null) {
        break missingId;
      }

      id = R.id.tv_fancy_color_diamond_balance;
      TextView tvFancyColorDiamondBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvFancyColorDiamondBalance == null) {
        break missingId;
      }

      id = R.id.tv_fancy_diamond_exchange;
      TextView tvFancyDiamondExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvFancyDiamondExchange == null) {
        break missingId;
      }

      id = R.id.tv_green_diamond_balance;
      TextView tvGreenDiamondBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvGreenDiamondBalance == null) {
        break missingId;
      }

      id = R.id.tv_recharge_agree;
      TextView tvRechargeAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAgree == null) {
        break missingId;
      }

      id = R.id.tv_recharge_agree_start;
      TextView tvRechargeAgreeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAgreeStart == null) {
        break missingId;
      }

      id = R.id.tv_recharge_tip;
      TextView tvRechargeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTip == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order exactly, since a transposition
      // between same-typed views compiles silently. The root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityMyWalletBinding((LinearLayout) rootView, clFancyDiamondExchange,
          clGreenDiamond, etCustomPrice, failedView, ivAlipay, ivAlipaySelect, ivAuto, ivDescribe,
          ivFancyDiamond, ivSelectState, ivWeChat, ivWeChatSelect, llAliTags, llBill, llWeixinTags,
          recyclerView, rlAliPay, rlWeChat, slContent, switchAuto, toolBarBack, toolBarMenu,
          toolBarTitle, tvAuto, tvCoinBalance, tvCustomPrice, tvCustomWealthNum, tvDiamondBalance,
          tvEmpty, tvExchangeGreenDiamond, tvFancyColorDiamondBalance, tvFancyDiamondExchange,
          tvGreenDiamondBalance, tvRechargeAgree, tvRechargeAgreeStart, tvRechargeTip);
    }
    // getResourceName turns the failing constant back into its full name, of the form
    // package:id/entry. For example, the message ends in id/tv_recharge_tip when that last lookup
    // failed. It throws Resources.NotFoundException if the constant is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a partly bound screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
