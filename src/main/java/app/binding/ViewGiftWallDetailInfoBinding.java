/*
 * Binds the view_gift_wall_detail_info layout, whose root is a Rotate3dFrameLayout, to fifteen
 * final fields covering images, text views and containers. inflate builds the tree and passes it
 * to bind. bind looks up thirteen children by ID in a fixed order and jumps to a shared error path
 * on the first one missing. rotateView is not looked up but taken from the root, so rotateView and
 * rootView always refer to the same object; once constructed, every field is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.giftDetail.animation.Rotate3dFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewGiftWallDetailInfoBinding implements ViewBinding {
  @NonNull
  public final Rotate3dFrameLayout rootView;

  @NonNull
  public final ImageView ivBackBg;

  @NonNull
  public final ImageView ivGiftPic;

  @NonNull
  public final ImageView ivPositiveBg;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llGiftPrice;

  /**
   * Typed as ConstraintLayout, unlike the other ll fields, which are LinearLayouts.
   */
  @NonNull
  public final ConstraintLayout llNameBg;

  @NonNull
  public final LinearLayout llReceiveGifts;

  @NonNull
  public final RelativeLayout rlPositive;

  /**
   * Always the same object as rootView; bind assigns it from the root rather than finding it by
   * ID.
   */
  @NonNull
  public final Rotate3dFrameLayout rotateView;

  @NonNull
  public final FontTextView tvCollectionIntegral;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final FontTextView tvGiftNum;

  @NonNull
  public final TextView tvUpgradeQuantity;

  @NonNull
  public final FontTextView tvWorthNum;

  /**
   * Performs no checks of its own. The non-null guarantee comes from bind, while direct callers
   * must pass real views themselves.
   */
  public ViewGiftWallDetailInfoBinding(@NonNull Rotate3dFrameLayout rootView,
      @NonNull ImageView ivBackBg, @NonNull ImageView ivGiftPic, @NonNull ImageView ivPositiveBg,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llGiftPrice,
      @NonNull ConstraintLayout llNameBg, @NonNull LinearLayout llReceiveGifts,
      @NonNull RelativeLayout rlPositive, @NonNull Rotate3dFrameLayout rotateView,
      @NonNull FontTextView tvCollectionIntegral, @NonNull TextView tvGiftName,
      @NonNull FontTextView tvGiftNum, @NonNull TextView tvUpgradeQuantity,
      @NonNull FontTextView tvWorthNum) {
    this.rootView = rootView;
    this.ivBackBg = ivBackBg;
    this.ivGiftPic = ivGiftPic;
    this.ivPositiveBg = ivPositiveBg;
    this.llCollection = llCollection;
    this.llGiftPrice = llGiftPrice;
    this.llNameBg = llNameBg;
    this.llReceiveGifts = llReceiveGifts;
    this.rlPositive = rlPositive;
    this.rotateView = rotateView;
    this.tvCollectionIntegral = tvCollectionIntegral;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
    this.tvUpgradeQuantity = tvUpgradeQuantity;
    this.tvWorthNum = tvWorthNum;
  }

  @Override
  @NonNull
  public Rotate3dFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftWallDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so the root's own layout parameters are not resolved and
    // the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftWallDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_gift_wall_detail_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. The root is added only after
      // inflation, so bind receives the root rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftWallDetailInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives all thirteen lookups one failure exit: a miss stores the resource
    // ID in id and breaks, skipping the constructor call at the end.
    missingId: {
      ImageView ivBackBg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back_bg);
      if (ivBackBg == null) {
        id = R.id.iv_back_bg;
        break missingId;
      }

      ImageView ivGiftPic = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_gift_pic);
      if (ivGiftPic == null) {
        id = R.id.iv_gift_pic;
        break missingId;
      }

      ImageView ivPositiveBg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_positive_bg);
      if (ivPositiveBg == null) {
        id = R.id.iv_positive_bg;
        break missingId;
      }

      LinearLayout llCollection = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llCollection);
      if (llCollection == null) {
        id = R.id.llCollection;
        break missingId;
      }

      LinearLayout llGiftPrice = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_gift_price);
      if (llGiftPrice == null) {
        id = R.id.ll_gift_price;
        break missingId;
      }

      ConstraintLayout llNameBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.llNameBg);
      if (llNameBg == null) {
        id = R.id.llNameBg;
        break missingId;
      }

      LinearLayout llReceiveGifts = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_receive_gifts);
      if (llReceiveGifts == null) {
        id = R.id.ll_receive_gifts;
        break missingId;
      }

      RelativeLayout rlPositive = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_positive);
      if (rlPositive == null) {
        id = R.id.rl_positive;
        break missingId;
      }

      // No lookup happens here, so this step cannot break out. The cast throws ClassCastException
      // if the root is some other view type, before the remaining text views are checked.
      Rotate3dFrameLayout rotateView = (Rotate3dFrameLayout) rootView;

      FontTextView tvCollectionIntegral = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.tv_collection_integral);
      if (tvCollectionIntegral == null) {
        id = R.id.tv_collection_integral;
        break missingId;
      }

      TextView tvGiftName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_gift_name);
      if (tvGiftName == null) {
        id = R.id.tv_gift_name;
        break missingId;
      }

      FontTextView tvGiftNum = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.tv_gift_num);
      if (tvGiftNum == null) {
        id = R.id.tv_gift_num;
        break missingId;
      }

      TextView tvUpgradeQuantity = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvUpgradeQuantity);
      if (tvUpgradeQuantity == null) {
        id = R.id.tvUpgradeQuantity;
        break missingId;
      }

      FontTextView tvWorthNum = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.tv_worth_num);
      if (tvWorthNum == null) {
        id = R.id.tv_worth_num;
        break missingId;
      }

      // The root is cast again here and passed both as rootView and, through rotateView, as a
      // separate argument, so the constructor receives the same view twice.
      return new ViewGiftWallDetailInfoBinding((Rotate3dFrameLayout) rootView, ivBackBg, ivGiftPic,
          ivPositiveBg, llCollection, llGiftPrice, llNameBg, llReceiveGifts, rlPositive,
          rotateView, tvCollectionIntegral, tvGiftName, tvGiftNum, tvUpgradeQuantity, tvWorthNum);
    }
    // Only the first failure in lookup order is reported. For instance, with tv_gift_name and
    // tv_worth_num both absent, the nine earlier lookups succeed, the root cast passes, and the
    // message names tv_gift_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
