package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

/**
 * A view binding class for the views declared in the layout file
 * 'item_dialog_chili_recharge_price.xml'.
 */
public final class ChiliRechargePriceBinding implements u4.b_2 {
  @k.p0_2
  public final RelativeLayout rootView;

  @k.p0_2
  public final LinearLayout llContent;

  @k.p0_2
  public final TextView tvCoinNum;

  @k.p0_2
  public final TextView tvCustomMoney;

  @k.p0_2
  public final TextView tvPrice;

  @k.p0_2
  public final TextView tvRewardBalance;

  @k.p0_2
  public final TextView tvTag;

  public ChiliRechargePriceBinding(@k.p0_2 RelativeLayout rootView,
      @k.p0_2 LinearLayout llContent, @k.p0_2 TextView tvCoinNum,
      @k.p0_2 TextView tvCustomMoney, @k.p0_2 TextView tvPrice,
      @k.p0_2 TextView tvRewardBalance, @k.p0_2 TextView tvTag) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvCoinNum = tvCoinNum;
    this.tvCustomMoney = tvCustomMoney;
    this.tvPrice = tvPrice;
    this.tvRewardBalance = tvRewardBalance;
    this.tvTag = tvTag;
  }

  @Override
  @k.p0_2
  public RelativeLayout a() {
    return rootView;
  }

  @k.p0_2
  public static ChiliRechargePriceBinding inflate(@k.p0_2 LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @k.p0_2
  public static ChiliRechargePriceBinding inflate(@k.p0_2 LayoutInflater inflater,
      @k.r0 ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params from that parent
    // while leaving the actual attach to the branch below.
    View root = inflater.inflate(R.layout.item_dialog_chili_recharge_price, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException despite the nullable annotation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k.p0_2
  public static ChiliRechargePriceBinding bind(@k.p0_2 View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Children are checked in a fixed order, so only the first absent id is reported. If both
    // tv_price and tv_tag are missing, the message names tv_price.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) u4.c_2.a(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_coin_num;
      TextView tvCoinNum = (TextView) u4.c_2.a(rootView, id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_custom_money;
      TextView tvCustomMoney = (TextView) u4.c_2.a(rootView, id);
      if (tvCustomMoney == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) u4.c_2.a(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rewardBalance;
      TextView tvRewardBalance = (TextView) u4.c_2.a(rootView, id);
      if (tvRewardBalance == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = (TextView) u4.c_2.a(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout. The
      // missing-id path never runs in that case.
      return new ChiliRechargePriceBinding((RelativeLayout) rootView, llContent, tvCoinNum,
          tvCustomMoney, tvPrice, tvRewardBalance, tvTag);
    }
    // This is reached only by a break, so id always holds the resource that was not found when the
    // message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
