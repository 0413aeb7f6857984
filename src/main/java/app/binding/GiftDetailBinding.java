/*
 * Binds the dialog_gift_detail layout to typed fields: a RelativeLayout root, a FrameLayout, two
 * LinearLayouts, a RangeSeekBar, two FontTextViews, a ViewPager and an included block exposed as
 * its own ItemYonghuDetailGiftBinding. inflate loads the layout and hands the root to bind, which
 * resolves each id in order and builds the instance only when all eight resolve. The included
 * block is bound inside that same pass, before view_pager is checked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.jaygoo.widget.RangeSeekBar;

public final class GiftDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout ivTopImg;

  @NonNull
  public final LinearLayout llGiftPrice;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final RangeSeekBar seekBar;

  @NonNull
  public final FontTextView tvGiftDetailState;

  @NonNull
  public final FontTextView tvWorthNum;

  /**
   * Holds a nested binding rather than a View, so the included block's children are reached
   * through viewGiftInfo's own fields.
   */
  @NonNull
  public final ItemYonghuDetailGiftBinding viewGiftInfo;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the references as given; bind is the path that resolves and checks them.
   */
  public GiftDetailBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout ivTopImg,
      @NonNull LinearLayout llGiftPrice, @NonNull LinearLayout llIndicator,
      @NonNull RangeSeekBar seekBar, @NonNull FontTextView tvGiftDetailState,
      @NonNull FontTextView tvWorthNum, @NonNull ItemYonghuDetailGiftBinding viewGiftInfo,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivTopImg = ivTopImg;
    this.llGiftPrice = llGiftPrice;
    this.llIndicator = llIndicator;
    this.seekBar = seekBar;
    this.tvGiftDetailState = tvGiftDetailState;
    this.tvWorthNum = tvWorthNum;
    this.viewGiftInfo = viewGiftInfo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent but keeps the
    // return value the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_gift_detail, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out so its id is reported.
    int id;
    missingId: {
      id = R.id.iv_top_img;
      FrameLayout ivTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.ll_gift_price;
      LinearLayout llGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (llGiftPrice == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      RangeSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_gift_detail_state;
      FontTextView tvGiftDetailState = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDetailState == null) {
        break missingId;
      }

      id = R.id.tv_worth_num;
      FontTextView tvWorthNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWorthNum == null) {
        break missingId;
      }

      id = R.id.view_gift_info;
      View viewGiftInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftInfo == null) {
        break missingId;
      }
      // The included view is wrapped before view_pager is looked up; any exception thrown by
      // ItemYonghuDetailGiftBinding.bind leaves this method directly and bypasses the missing-id
      // message below.
      ItemYonghuDetailGiftBinding binding_viewGiftInfo = ItemYonghuDetailGiftBinding.bind(viewGiftInfo);

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the layout root is another type.
      return new GiftDetailBinding((RelativeLayout) rootView, ivTopImg, llGiftPrice, llIndicator,
          seekBar, tvGiftDetailState, tvWorthNum, binding_viewGiftInfo, viewPager);
    }
    // Example: if view_gift_info is absent, id is R.id.view_gift_info at the break, so the message
    // names it and neither the nested bind nor the view_pager lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
