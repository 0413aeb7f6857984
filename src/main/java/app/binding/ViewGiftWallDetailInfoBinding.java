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

import k.p0_2;
import k.r0;
import u4.b_2;
import u4.c_2;

/**
 * Holds the views of the view_gift_wall_detail_info layout, whose root is a Rotate3dFrameLayout.
 * That root is exposed twice, as rootView and as rotateView.
 */
public final class ViewGiftWallDetailInfoBinding implements b_2 {
  @p0_2
  public final Rotate3dFrameLayout rootView;

  @p0_2
  public final ImageView ivBackBg;

  @p0_2
  public final ImageView ivGiftPic;

  @p0_2
  public final ImageView ivPositiveBg;

  @p0_2
  public final LinearLayout llCollection;

  @p0_2
  public final LinearLayout llGiftPrice;

  @p0_2
  public final ConstraintLayout llNameBg;

  @p0_2
  public final LinearLayout llReceiveGifts;

  @p0_2
  public final RelativeLayout rlPositive;

  @p0_2
  public final Rotate3dFrameLayout rotateView;

  @p0_2
  public final FontTextView tvCollectionIntegral;

  @p0_2
  public final TextView tvGiftName;

  @p0_2
  public final FontTextView tvGiftNum;

  @p0_2
  public final TextView tvUpgradeQuantity;

  @p0_2
  public final FontTextView tvWorthNum;

  public ViewGiftWallDetailInfoBinding(@p0_2 Rotate3dFrameLayout rootView,
      @p0_2 ImageView ivBackBg, @p0_2 ImageView ivGiftPic, @p0_2 ImageView ivPositiveBg,
      @p0_2 LinearLayout llCollection, @p0_2 LinearLayout llGiftPrice,
      @p0_2 ConstraintLayout llNameBg, @p0_2 LinearLayout llReceiveGifts,
      @p0_2 RelativeLayout rlPositive, @p0_2 Rotate3dFrameLayout rotateView,
      @p0_2 FontTextView tvCollectionIntegral, @p0_2 TextView tvGiftName,
      @p0_2 FontTextView tvGiftNum, @p0_2 TextView tvUpgradeQuantity,
      @p0_2 FontTextView tvWorthNum) {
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
  @p0_2
  public Rotate3dFrameLayout a() {
    return rootView;
  }

  @p0_2
  public static ViewGiftWallDetailInfoBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ViewGiftWallDetailInfoBinding inflate(@p0_2 LayoutInflater inflater,
      @r0 ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view later, so bind always sees the layout root. A true
    // attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.view_gift_wall_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ViewGiftWallDetailInfoBinding bind(@p0_2 View rootView) {
    int id;
    // Children are checked in field order. The first one not found sets id and jumps to the shared
    // error path, and later views are not checked.
    missingId: {
      ImageView ivBackBg = (ImageView) c_2.a(rootView, R.ViewIds.iv_back_bg);
      if (ivBackBg == null) {
        id = R.ViewIds.iv_back_bg;
        break missingId;
      }

      ImageView ivGiftPic = (ImageView) c_2.a(rootView, R.ViewIds.iv_gift_pic);
      if (ivGiftPic == null) {
        id = R.ViewIds.iv_gift_pic;
        break missingId;
      }

      ImageView ivPositiveBg = (ImageView) c_2.a(rootView, R.ViewIds.iv_positive_bg);
      if (ivPositiveBg == null) {
        id = R.ViewIds.iv_positive_bg;
        break missingId;
      }

      LinearLayout llCollection = (LinearLayout) c_2.a(rootView, R.ViewIds.llCollection);
      if (llCollection == null) {
        id = R.ViewIds.llCollection;
        break missingId;
      }

      LinearLayout llGiftPrice = (LinearLayout) c_2.a(rootView, R.ViewIds.ll_gift_price);
      if (llGiftPrice == null) {
        id = R.ViewIds.ll_gift_price;
        break missingId;
      }

      ConstraintLayout llNameBg = (ConstraintLayout) c_2.a(rootView, R.ViewIds.llNameBg);
      if (llNameBg == null) {
        id = R.ViewIds.llNameBg;
        break missingId;
      }

      LinearLayout llReceiveGifts = (LinearLayout) c_2.a(rootView, R.ViewIds.ll_receive_gifts);
      if (llReceiveGifts == null) {
        id = R.ViewIds.ll_receive_gifts;
        break missingId;
      }

      RelativeLayout rlPositive = (RelativeLayout) c_2.a(rootView, R.ViewIds.rl_positive);
      if (rlPositive == null) {
        id = R.ViewIds.rl_positive;
        break missingId;
      }

      // rotateView is the root itself, not a child lookup, so it has no missing-view check. The
      // cast needs the layout root to be a Rotate3dFrameLayout.
      Rotate3dFrameLayout rotateView = (Rotate3dFrameLayout) rootView;

      // Several text fields are FontTextView. If the layout declares a plain TextView under one of
      // these ids, the cast fails here rather than reporting a missing view.
      FontTextView tvCollectionIntegral = (FontTextView) c_2.a(rootView, R.ViewIds.tv_collection_integral);
      if (tvCollectionIntegral == null) {
        id = R.ViewIds.tv_collection_integral;
        break missingId;
      }

      TextView tvGiftName = (TextView) c_2.a(rootView, R.ViewIds.tv_gift_name);
      if (tvGiftName == null) {
        id = R.ViewIds.tv_gift_name;
        break missingId;
      }

      FontTextView tvGiftNum = (FontTextView) c_2.a(rootView, R.ViewIds.tv_gift_num);
      if (tvGiftNum == null) {
        id = R.ViewIds.tv_gift_num;
        break missingId;
      }

      TextView tvUpgradeQuantity = (TextView) c_2.a(rootView, R.ViewIds.tvUpgradeQuantity);
      if (tvUpgradeQuantity == null) {
        id = R.ViewIds.tvUpgradeQuantity;
        break missingId;
      }

      FontTextView tvWorthNum = (FontTextView) c_2.a(rootView, R.ViewIds.tv_worth_num);
      if (tvWorthNum == null) {
        id = R.ViewIds.tv_worth_num;
        break missingId;
      }

      return new ViewGiftWallDetailInfoBinding((Rotate3dFrameLayout) rootView, ivBackBg, ivGiftPic,
          ivPositiveBg, llCollection, llGiftPrice, llNameBg, llReceiveGifts, rlPositive,
          rotateView, tvCollectionIntegral, tvGiftName, tvGiftNum, tvUpgradeQuantity, tvWorthNum);
    }
    // This is reached only through break, after a lookup returned null. The exception names the
    // id's resource rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
