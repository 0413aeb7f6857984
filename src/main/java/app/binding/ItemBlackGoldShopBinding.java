/*
 * Wraps the shop-item layout R.layout.item_black_gold_shop, whose root is a ConstraintLayout
 * holding four ImageViews and three TextViews. The inflate overloads create the view tree,
 * optionally attach it to a parent, and then call bind. bind resolves each child by id, one after
 * another, and throws on the first one that is absent. The result is an immutable holder that
 * exposes the root through getRoot and the children as public final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBlackGoldShopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivLevelTag;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  /**
   * The ImageViews come first and the TextViews second. Because arguments of the same type can be
   * swapped without a compile error, bind's call must match this order exactly.
   */
  public ItemBlackGoldShopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivCoin, @NonNull ImageView ivLevelTag, @NonNull ImageView ivPic,
      @NonNull TextView tvBuy, @NonNull TextView tvGoodsName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCoin = ivCoin;
    this.ivLevelTag = ivLevelTag;
    this.ivPic = ivPic;
    this.tvBuy = tvBuy;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackGoldShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, which leaves the returned root free to be added to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackGoldShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root. The parent only
    // supplies layout params, and the attaching step below is done separately.
    View root = inflater.inflate(R.layout.item_black_gold_shop, parent, false);
    // Only in this case is parent dereferenced, so passing true with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackGoldShopBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivLevelTag;
      ImageView ivLevelTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelTag == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Runs only after all seven children have been found. The root must actually be a
      // ConstraintLayout, or this cast throws.
      return new ItemBlackGoldShopBinding((ConstraintLayout) rootView, ivBg, ivCoin, ivLevelTag,
          ivPic, tvBuy, tvGoodsName, tvPrice);
    }
    // At this point id holds the first child that was not found. For example, if ivCoin is
    // missing, the message names the ivCoin id, and ivLevelTag and later views are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
