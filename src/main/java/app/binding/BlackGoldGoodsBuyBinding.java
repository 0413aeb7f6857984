/*
 * Binds the dialog_black_gold_goods_2_buy layout to typed final fields: a ConstraintLayout root
 * holding a nested price ConstraintLayout, four image views, several text views and a
 * FontTextView. Callers either inflate, which loads the layout and hands the root to bind, or call
 * bind on a view tree they already have. bind resolves the ten child ids in a fixed order and
 * constructs the binding only after all of them resolve; otherwise it throws a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

public final class BlackGoldGoodsBuyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView ivGoodsBg;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final ImageView ivOff;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final FontTextView tvFragmentNum;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOriginalPrice;

  /**
   * All eleven references are stored as passed; the constructor does no null checks, so the
   * non-null guarantee comes from bind's lookups.
   */
  public BlackGoldGoodsBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPrice, @NonNull ImageView imageIcon,
      @NonNull ImageView ivGoodsBg, @NonNull ImageView ivGoodsPic, @NonNull ImageView ivOff,
      @NonNull TextView tvBuy, @NonNull TextView tvDesc, @NonNull FontTextView tvFragmentNum,
      @NonNull TextView tvGoodsName, @NonNull TextView tvOriginalPrice) {
    this.rootView = rootView;
    this.clPrice = clPrice;
    this.imageIcon = imageIcon;
    this.ivGoodsBg = ivGoodsBg;
    this.ivGoodsPic = ivGoodsPic;
    this.ivOff = ivOff;
    this.tvBuy = tvBuy;
    this.tvDesc = tvDesc;
    this.tvFragmentNum = tvFragmentNum;
    this.tvGoodsName = tvGoodsName;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackGoldGoodsBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's layout_
    // attributes from the XML are not turned into layout params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackGoldGoodsBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the layout root; the
    // addView below then attaches it with the params derived from parent.
    View root = inflater.inflate(R.layout.dialog_black_gold_goods_2_buy, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackGoldGoodsBuyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out so its id is reported.
    int id;
    missingId: {
      id = R.id.clPrice;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.ivGoodsBg;
      ImageView ivGoodsBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsBg == null) {
        break missingId;
      }

      id = R.id.ivGoodsPic;
      ImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.ivOff;
      ImageView ivOff = ViewBindings.findChildViewById(rootView, id);
      if (ivOff == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // This id uses the underscore form tv_fragment_num while the others here are camel case, so
      // the field name tvFragmentNum does not match the id text; a search by either name must
      // allow for both.
      id = R.id.tv_fragment_num;
      FontTextView tvFragmentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentNum == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root is another type throws
      // ClassCastException instead of the missing-view error.
      return new BlackGoldGoodsBuyBinding((ConstraintLayout) rootView, clPrice, imageIcon, ivGoodsBg,
          ivGoodsPic, ivOff, tvBuy, tvDesc, tvFragmentNum, tvGoodsName, tvOriginalPrice);
    }
    // Example: with clPrice through tvDesc present and tv_fragment_num absent, the break leaves id
    // at R.id.tv_fragment_num, so the message ends with that entry's full resource name and
    // tvGoodsName and tvOriginalPrice are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
