/*
 * Gives typed access to the views of the recharge-price item layout as final fields, instead of
 * repeated id lookups. Both inflate overloads create the view tree and pass it to bind. bind finds
 * six child views in a fixed order and wraps them, with the root, in a new instance. bind also
 * works on a view tree inflated elsewhere.
 */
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
public final class ChiliRechargePriceBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Outermost view. getRoot returns it, and bind requires it to be a RelativeLayout.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final LinearLayout llContent;

  @androidx.annotation.NonNull
  public final TextView tvCoinNum;

  @androidx.annotation.NonNull
  public final TextView tvCustomMoney;

  @androidx.annotation.NonNull
  public final TextView tvPrice;

  @androidx.annotation.NonNull
  public final TextView tvRewardBalance;

  @androidx.annotation.NonNull
  public final TextView tvTag;

  /**
   * Stores the references without checking them. The NonNull annotations are not enforced at run
   * time, so only bind verifies that each view exists.
   */
  public ChiliRechargePriceBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull LinearLayout llContent, @androidx.annotation.NonNull TextView tvCoinNum,
      @androidx.annotation.NonNull TextView tvCustomMoney, @androidx.annotation.NonNull TextView tvPrice,
      @androidx.annotation.NonNull TextView tvRewardBalance, @androidx.annotation.NonNull TextView tvTag) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvCoinNum = tvCoinNum;
    this.tvCustomMoney = tvCustomMoney;
    this.tvPrice = tvPrice;
    this.tvRewardBalance = tvRewardBalance;
    this.tvTag = tvTag;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ChiliRechargePriceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching, so parent only supplies layout parameters.
   * addView then attaches the root only when asked. Passing attachToParent true with a null parent
   * throws NullPointerException at addView.
   */
  @androidx.annotation.NonNull
  public static ChiliRechargePriceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_chili_recharge_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id, so a null result breaks out with that id still set for the
   * message below. Checks run in field order: with both tv_price and tv_tag absent, the exception
   * names only tv_price.
   */
  @androidx.annotation.NonNull
  public static ChiliRechargePriceBinding bind(@androidx.annotation.NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_coin_num;
      TextView tvCoinNum = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_custom_money;
      TextView tvCustomMoney = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCustomMoney == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rewardBalance;
      TextView tvRewardBalance = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvRewardBalance == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root is cast only after all children were found. A root that is not a RelativeLayout
      // throws ClassCastException here rather than the missing-view exception.
      return new ChiliRechargePriceBinding((RelativeLayout) rootView, llContent, tvCoinNum,
          tvCustomMoney, tvPrice, tvRewardBalance, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
