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

/**
 * Holds the views of the black gold shop fragment layout: the coin row, header, level images, shop
 * list and text labels.
 */
public final class BlackGoldShopBinding implements u4.b_2 {
  @k.p0_2
  public final ConstraintLayout rootView;

  @k.p0_2
  public final ImageView blackCoin;

  @k.p0_2
  public final ImageView blackCoinAdd;

  @k.p0_2
  public final OvalImageView header;

  @k.p0_2
  public final ImageView levelBg;

  @k.p0_2
  public final ImageView levelIcon;

  @k.p0_2
  public final LinearLayout blackCoinLayout;

  @k.p0_2
  public final RecyclerView recycleShop;

  @k.p0_2
  public final TextView amount;

  @k.p0_2
  public final TextView blackCoinLabel;

  @k.p0_2
  public final TextView coinDesc;

  @k.p0_2
  public final TextView name;

  public BlackGoldShopBinding(@k.p0_2 ConstraintLayout rootView, @k.p0_2 ImageView ivBlackCoin,
      @k.p0_2 ImageView ivBlackCoinAdd, @k.p0_2 OvalImageView ivHeader,
      @k.p0_2 ImageView ivLevelBg, @k.p0_2 ImageView ivLevelIcon,
      @k.p0_2 LinearLayout llBlackCoin, @k.p0_2 RecyclerView recycleShop,
      @k.p0_2 TextView tvAmount, @k.p0_2 TextView tvBlackCoin, @k.p0_2 TextView tvCoinDesc,
      @k.p0_2 TextView tvName) {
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
  @k.p0_2
  public ConstraintLayout a() {
    return rootView;
  }

  @k.p0_2
  public static BlackGoldShopBinding inflate(@k.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.p0_2
  public static BlackGoldShopBinding inflate(@k.p0_2 LayoutInflater inflater,
      @k.r0 ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but not attached; attaching is left to the
    // flag below.
    View root = inflater.inflate(R.layout.fragment_black_gold_shop, parent, false);
    // A true flag with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves eleven child views in order and fails at the first missing one. The root is cast to
   * ConstraintLayout, so any other root type fails with ClassCastException.
   */
  @k.p0_2
  public static BlackGoldShopBinding bind(@k.p0_2 View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // Updating id before each lookup lets the error below name the view that failed.
      id = R.ViewIds.ivBlackCoin;
      ImageView ivBlackCoin = (ImageView) u4.c_2.a(rootView, id);
      if (ivBlackCoin == null) {
        break missingId;
      }

      id = R.ViewIds.ivBlackCoinAdd;
      ImageView ivBlackCoinAdd = (ImageView) u4.c_2.a(rootView, id);
      if (ivBlackCoinAdd == null) {
        break missingId;
      }

      id = R.ViewIds.ivHeader;
      // The cast requires the layout to declare OvalImageView for this id; a plain ImageView would
      // throw ClassCastException.
      OvalImageView ivHeader = (OvalImageView) u4.c_2.a(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.ViewIds.ivLevelBg;
      ImageView ivLevelBg = (ImageView) u4.c_2.a(rootView, id);
      if (ivLevelBg == null) {
        break missingId;
      }

      id = R.ViewIds.ivLevelIcon;
      ImageView ivLevelIcon = (ImageView) u4.c_2.a(rootView, id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = R.ViewIds.llBlackCoin;
      LinearLayout llBlackCoin = (LinearLayout) u4.c_2.a(rootView, id);
      if (llBlackCoin == null) {
        break missingId;
      }

      id = R.ViewIds.recycleShop;
      RecyclerView recycleShop = (RecyclerView) u4.c_2.a(rootView, id);
      if (recycleShop == null) {
        break missingId;
      }

      id = R.ViewIds.tvAmount;
      TextView tvAmount = (TextView) u4.c_2.a(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.ViewIds.tvBlackCoin;
      TextView tvBlackCoin = (TextView) u4.c_2.a(rootView, id);
      if (tvBlackCoin == null) {
        break missingId;
      }

      id = R.ViewIds.tvCoinDesc;
      TextView tvCoinDesc = (TextView) u4.c_2.a(rootView, id);
      if (tvCoinDesc == null) {
        break missingId;
      }

      id = R.ViewIds.tvName;
      TextView tvName = (TextView) u4.c_2.a(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached once all lookups succeed, so every field in the binding is non-null.
      return new BlackGoldShopBinding((ConstraintLayout) rootView, ivBlackCoin, ivBlackCoinAdd,
          ivHeader, ivLevelBg, ivLevelIcon, llBlackCoin, recycleShop, tvAmount, tvBlackCoin,
          tvCoinDesc, tvName);
    }
    // getResourceName gives the readable id for the message; it throws if the id is not a
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
