/*
 * Binds the gift detail info layout, whose root is a Rotate3dFrameLayout, to typed fields: an
 * image container with several image views, a price row, name, description, state and count
 * labels, a tab strip and a pager. Both inflate methods build the layout and pass its root to
 * bind. bind looks up fourteen children by ID in a fixed order and constructs the holder only once
 * all are found. Otherwise it throws, naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NoScrollViewPager;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.giftDetail.animation.Rotate3dFrameLayout;
import com.google.android.material.tabs.TabLayout;

public final class ViewGiftDetailInfoBinding implements ViewBinding {
  @NonNull
  public final Rotate3dFrameLayout rootView;

  @NonNull
  public final FrameLayout imgContainer;

  @NonNull
  public final ImageView backBg;

  @NonNull
  public final ImageView giftPic;

  @NonNull
  public final ImageView positiveBg;

  @NonNull
  public final ImageView stroke;

  @NonNull
  public final LinearLayout giftPrice;

  @NonNull
  public final RelativeLayout positive;

  /**
   * Same object as rootView, since bind fills both from the root; any call made through either
   * field acts on the same view.
   */
  @NonNull
  public final Rotate3dFrameLayout rotateView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView giftDesc;

  @NonNull
  public final TextView giftDetailState;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final FontTextView giftNum;

  @NonNull
  public final FontTextView worthNum;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Accepts rootView and rotateView separately although bind passes the root for both; nothing
   * here ties them together, so a direct caller decides what each holds.
   */
  public ViewGiftDetailInfoBinding(@NonNull Rotate3dFrameLayout rootView,
      @NonNull FrameLayout imgContainer, @NonNull ImageView backBg, @NonNull ImageView giftPic,
      @NonNull ImageView positiveBg, @NonNull ImageView stroke, @NonNull LinearLayout giftPrice,
      @NonNull RelativeLayout positive, @NonNull Rotate3dFrameLayout rotateView,
      @NonNull TabLayout tabLayout, @NonNull TextView giftDesc, @NonNull TextView giftDetailState,
      @NonNull TextView giftName, @NonNull FontTextView giftNum, @NonNull FontTextView worthNum,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.imgContainer = imgContainer;
    this.backBg = backBg;
    this.giftPic = giftPic;
    this.positiveBg = positiveBg;
    this.stroke = stroke;
    this.giftPrice = giftPrice;
    this.positive = positive;
    this.rotateView = rotateView;
    this.tabLayout = tabLayout;
    this.giftDesc = giftDesc;
    this.giftDetailState = giftDetailState;
    this.giftName = giftName;
    this.giftNum = giftNum;
    this.worthNum = worthNum;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public Rotate3dFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets a non-null parent supply layout params while returning the
    // layout's own root; with attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.view_gift_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftDetailInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and the first absent child leaves the block with id still
    // naming it, so later children are not searched.
    missingId: {
      id = R.id.fl_img_container;
      FrameLayout flImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (flImgContainer == null) {
        break missingId;
      }

      id = R.id.iv_back_bg;
      ImageView ivBackBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBg == null) {
        break missingId;
      }

      id = R.id.iv_gift_pic;
      ImageView ivGiftPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftPic == null) {
        break missingId;
      }

      id = R.id.iv_positive_bg;
      ImageView ivPositiveBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPositiveBg == null) {
        break missingId;
      }

      id = R.id.iv_stroke;
      ImageView ivStroke = ViewBindings.findChildViewById(rootView, id);
      if (ivStroke == null) {
        break missingId;
      }

      id = R.id.ll_gift_price;
      LinearLayout llGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (llGiftPrice == null) {
        break missingId;
      }

      id = R.id.rl_positive;
      RelativeLayout rlPositive = ViewBindings.findChildViewById(rootView, id);
      if (rlPositive == null) {
        break missingId;
      }

      // The root fills the rotateView role by a cast, not a lookup; a root of another type throws
      // ClassCastException here, after the seven earlier lookups have succeeded but before
      // tabLayout is searched.
      Rotate3dFrameLayout rotateView = (Rotate3dFrameLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_gift_desc;
      TextView tvGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDesc == null) {
        break missingId;
      }

      id = R.id.tv_gift_detail_state;
      TextView tvGiftDetailState = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDetailState == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      // The lookup is generic, so the result is cast on assignment; a view with this ID that is
      // not a FontTextView throws ClassCastException rather than the missing-view error.
      FontTextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_worth_num;
      FontTextView tvWorthNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWorthNum == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as rotateView, keeping both fields on the
      // same view.
      return new ViewGiftDetailInfoBinding((Rotate3dFrameLayout) rootView, flImgContainer, ivBackBg,
          ivGiftPic, ivPositiveBg, ivStroke, llGiftPrice, rlPositive, rotateView, tabLayout,
          tvGiftDesc, tvGiftDetailState, tvGiftName, tvGiftNum, tvWorthNum, viewPager);
    }
    // Turns the last tried ID into its package:type/entry name, so the message points to the exact
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
