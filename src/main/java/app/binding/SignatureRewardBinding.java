/*
 * Holds a FontTextView, an ImageView and two TextViews found under a RelativeLayout root. The
 * inflate overloads inflate the layout, add it to a parent only if asked, and pass the root to
 * bind. bind looks up the four children by ID in order and returns a holder only when all are
 * found. The first null result ends the block and leads to a NullPointerException carrying that
 * ID's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

public final class SignatureRewardBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final FontTextView ivGoodsName;

  @androidx.annotation.NonNull
  public final ImageView ivGoodsPic;

  @androidx.annotation.NonNull
  public final TextView tvGoodsCount;

  @androidx.annotation.NonNull
  public final TextView tvGoodsPrescription;

  public SignatureRewardBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull FontTextView ivGoodsName, @androidx.annotation.NonNull ImageView ivGoodsPic,
      @androidx.annotation.NonNull TextView tvGoodsCount, @androidx.annotation.NonNull TextView tvGoodsPrescription) {
    this.rootView = rootView;
    this.ivGoodsName = ivGoodsName;
    this.ivGoodsPic = ivGoodsPic;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsPrescription = tvGoodsPrescription;
  }

  @androidx.annotation.NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SignatureRewardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SignatureRewardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attach is false here; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_signature_reward, parent, false);
    // addView on a null parent throws, so a true attachToParent requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SignatureRewardBinding bind(@androidx.annotation.NonNull View rootView) {
    // The ID of the lookup in progress, kept so a break can report which view was missing.
    int id;
    missingId: {
      id = R.id.iv_goods_name;
      FontTextView ivGoodsName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.iv_goods_name);
      if (ivGoodsName == null) {
        break missingId;
      }

      id = R.id.iv_goods_pic;
      ImageView ivGoodsPic = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.iv_goods_pic);
      if (ivGoodsPic == null) {
        break missingId;
      }

      // Example: if iv_goods_name and iv_goods_pic are found but tv_goods_count is not, id stays
      // R.id.tv_goods_count and tv_goods_prescription is never looked up.
      id = R.id.tv_goods_count;
      TextView tvGoodsCount = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_goods_count);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_prescription;
      TextView tvGoodsPrescription = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_goods_prescription);
      if (tvGoodsPrescription == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast needs a RelativeLayout root.
      return new SignatureRewardBinding((RelativeLayout) rootView, ivGoodsName, ivGoodsPic,
          tvGoodsCount, tvGoodsPrescription);
    }
    // Converts the int ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
