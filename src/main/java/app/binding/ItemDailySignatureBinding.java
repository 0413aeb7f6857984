/*
 * Binds the item_daily_signature layout, with a RelativeLayout root, to ten typed children: image
 * views, text views, a nested RelativeLayout and an SVGAImageView. Either inflate overload
 * inflates the layout and passes its root to bind. bind resolves every child by id in a fixed
 * order and throws a NullPointerException naming the first one absent. Only when all ten are found
 * does it build the binding, so an instance returned by bind never holds a null child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemDailySignatureBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as FontTextView. The view found under iv_goods_name must be of that class, or bind fails
   * with ClassCastException at the assignment.
   */
  @NonNull
  public final FontTextView ivGoodsName;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final ImageView ivLightEfficiency;

  @NonNull
  public final ImageView ivNoDay;

  @NonNull
  public final RelativeLayout rlIconMask;

  @NonNull
  public final ImageView signatureBgDay7;

  /**
   * Only the reference is kept. No animation is loaded or started by this binding.
   */
  @NonNull
  public final SVGAImageView sivAnimation;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsPrescription;

  @NonNull
  public final FontTextView tvSignMending;

  /**
   * Assigns the eleven views without any check. Several parameters share ImageView or TextView
   * types, so a direct caller can swap them without a compile error.
   */
  public ItemDailySignatureBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView ivGoodsName, @NonNull ImageView ivGoodsPic,
      @NonNull ImageView ivLightEfficiency, @NonNull ImageView ivNoDay,
      @NonNull RelativeLayout rlIconMask, @NonNull ImageView signatureBgDay7,
      @NonNull SVGAImageView sivAnimation, @NonNull TextView tvGoodsCount,
      @NonNull TextView tvGoodsPrescription, @NonNull FontTextView tvSignMending) {
    this.rootView = rootView;
    this.ivGoodsName = ivGoodsName;
    this.ivGoodsPic = ivGoodsPic;
    this.ivLightEfficiency = ivLightEfficiency;
    this.ivNoDay = ivNoDay;
    this.rlIconMask = rlIconMask;
    this.signatureBgDay7 = signatureBgDay7;
    this.sivAnimation = sivAnimation;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsPrescription = tvGoodsPrescription;
    this.tvSignMending = tvSignMending;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent. The root's layout_ attributes are not applied until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded. The root is added once by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_daily_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailySignatureBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    // Lookups run in field order. With rl_icon_mask and tv_sign_mending both absent, the exception
    // names rl_icon_mask, and no later child is searched.
    missingId: {
      id = R.id.iv_goods_name;
      FontTextView ivGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsName == null) {
        break missingId;
      }

      id = R.id.iv_goods_pic;
      ImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.iv_light_efficiency;
      ImageView ivLightEfficiency = ViewBindings.findChildViewById(rootView, id);
      if (ivLightEfficiency == null) {
        break missingId;
      }

      id = R.id.iv_no_day;
      ImageView ivNoDay = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDay == null) {
        break missingId;
      }

      id = R.id.rl_icon_mask;
      RelativeLayout rlIconMask = ViewBindings.findChildViewById(rootView, id);
      if (rlIconMask == null) {
        break missingId;
      }

      id = R.id.signature_bg_day7;
      ImageView signatureBgDay7 = ViewBindings.findChildViewById(rootView, id);
      if (signatureBgDay7 == null) {
        break missingId;
      }

      id = R.id.siv_animation;
      SVGAImageView sivAnimation = ViewBindings.findChildViewById(rootView, id);
      if (sivAnimation == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_prescription;
      TextView tvGoodsPrescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrescription == null) {
        break missingId;
      }

      id = R.id.tv_sign_mending;
      FontTextView tvSignMending = ViewBindings.findChildViewById(rootView, id);
      if (tvSignMending == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after all ten lookups succeeded.
      return new ItemDailySignatureBinding((RelativeLayout) rootView, ivGoodsName, ivGoodsPic,
          ivLightEfficiency, ivNoDay, rlIconMask, signatureBgDay7, sivAnimation, tvGoodsCount,
          tvGoodsPrescription, tvSignMending);
    }
    // Reached only by a break, so id is the missing child's resource, whose full name the message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
