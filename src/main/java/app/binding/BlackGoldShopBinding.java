/*
 * Inflates or binds the fragment_black_gold_shop layout and exposes its ConstraintLayout root plus
 * eleven required children: image views, an OvalImageView, a LinearLayout, a RecyclerView and text
 * views. Inflation routes through bind, which resolves each child by id in a fixed order and
 * aborts on the first null. It builds the binding only once all eleven are found, so every public
 * field of a binding from bind is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

public final class BlackGoldShopBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView blackCoin;

  @androidx.annotation.NonNull
  public final ImageView blackCoinAdd;

  @androidx.annotation.NonNull
  public final OvalImageView header;

  @androidx.annotation.NonNull
  public final ImageView levelBg;

  @androidx.annotation.NonNull
  public final ImageView levelIcon;

  @androidx.annotation.NonNull
  public final LinearLayout blackCoinLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recycleShop;

  @androidx.annotation.NonNull
  public final TextView amount;

  @androidx.annotation.NonNull
  public final TextView blackCoinLabel;

  @androidx.annotation.NonNull
  public final TextView coinDesc;

  @androidx.annotation.NonNull
  public final TextView name;

  /**
   * Each argument is stored under a field whose name drops its iv, ll or tv prefix; for example,
   * tvCoinDesc goes to coinDesc and llBlackCoin to blackCoinLayout. Four parameters are typed
   * ImageView and four TextView, so swapping two of the same type still compiles but binds the
   * wrong views; keep the order bind uses.
   */
  public BlackGoldShopBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull ImageView ivBlackCoin,
      @androidx.annotation.NonNull ImageView ivBlackCoinAdd, @androidx.annotation.NonNull OvalImageView ivHeader,
      @androidx.annotation.NonNull ImageView ivLevelBg, @androidx.annotation.NonNull ImageView ivLevelIcon,
      @androidx.annotation.NonNull LinearLayout llBlackCoin, @androidx.annotation.NonNull RecyclerView recycleShop,
      @androidx.annotation.NonNull TextView tvAmount, @androidx.annotation.NonNull TextView tvBlackCoin, @androidx.annotation.NonNull TextView tvCoinDesc,
      @androidx.annotation.NonNull TextView tvName) {
    this.rootView = rootView;
    this.blackCoin = ivBlackCoin;
    this.blackCoinAdd = ivBlackCoinAdd;
    this.header = ivHeader;
    this.levelBg = ivLevelBg;
    this.levelIcon = ivLevelIcon;
    this.blackCoinLayout = llBlackCoin;
    this.recycleShop = recycleShop;
    this.amount = tvAmount;
    this.blackCoinLabel = tvBlackCoin;
    this.coinDesc = tvCoinDesc;
    this.name = tvName;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static BlackGoldShopBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent, so the root gets no container layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static BlackGoldShopBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps attaching as the explicit step below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_black_gold_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static BlackGoldShopBinding bind(@androidx.annotation.NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // id holds the id of the lookup in progress, so breaking out of this block reports exactly the
    // first child that was not found. With ivBlackCoin present and ivBlackCoinAdd absent, the
    // error ends in id/ivBlackCoinAdd.
    missingId: {
      id = R.id.ivBlackCoin;
      // The casts are unchecked: a view that has the right id but another class throws
      // ClassCastException instead of reaching the missing-view error.
      ImageView ivBlackCoin = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivBlackCoin == null) {
        break missingId;
      }

      id = R.id.ivBlackCoinAdd;
      ImageView ivBlackCoinAdd = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivBlackCoinAdd == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      OvalImageView ivHeader = (OvalImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivLevelBg;
      ImageView ivLevelBg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivLevelBg == null) {
        break missingId;
      }

      id = R.id.ivLevelIcon;
      ImageView ivLevelIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = R.id.llBlackCoin;
      LinearLayout llBlackCoin = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llBlackCoin == null) {
        break missingId;
      }

      id = R.id.recycleShop;
      RecyclerView recycleShop = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recycleShop == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBlackCoin;
      TextView tvBlackCoin = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvBlackCoin == null) {
        break missingId;
      }

      id = R.id.tvCoinDesc;
      TextView tvCoinDesc = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCoinDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root cast assumes the layout's top view
      // is a ConstraintLayout.
      return new BlackGoldShopBinding((ConstraintLayout) rootView, ivBlackCoin, ivBlackCoinAdd,
          ivHeader, ivLevelBg, ivLevelIcon, llBlackCoin, recycleShop, tvAmount, tvBlackCoin,
          tvCoinDesc, tvName);
    }
    // getResourceName turns the numeric id into a package:type/entry string so the exception names
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
