/*
 * Wraps activity_membership_center, a ConstraintLayout screen with a banner, a toolbar, two
 * RecyclerViews, plain views and text views. inflate creates the tree and passes its root to bind.
 * bind resolves each child by id in a fixed order and builds the binding only if every lookup
 * succeeds. The root is stored twice, as rootView and as clBackground, so both fields point to one
 * object. Any absent child makes bind throw a NullPointerException that names that child's id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.youth.banner.Banner;

public final class MembershipCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerView;

  /**
   * Not a separate child: bind assigns the cast root here, so changes made through this field
   * apply to the screen's root itself.
   */
  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivLineLeft;

  @NonNull
  public final ImageView ivLineRight;

  @NonNull
  public final ImageView ivSelectState;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final RecyclerView rvPriceDetail;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvPriceTips;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVipLine;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for
   * vBottomRoot and vWxPay.
   */
  @NonNull
  public final View vAlipay;

  @NonNull
  public final View vBottomRoot;

  @NonNull
  public final View vWxPay;

  public MembershipCenterBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerView,
      @NonNull ConstraintLayout clBackground, @NonNull Guideline guideline,
      @NonNull ImageView ivLineLeft, @NonNull ImageView ivLineRight,
      @NonNull ImageView ivSelectState, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvDetail, @NonNull RecyclerView rvPriceDetail,
      @NonNull BaseToolBar toolbar, @NonNull TextView tvPriceTips, @NonNull TextView tvSubmit,
      @NonNull TextView tvTips, @NonNull TextView tvVipLine, @NonNull View vAlipay,
      @NonNull View vBottomRoot, @NonNull View vWxPay) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.clBackground = clBackground;
    this.guideline = guideline;
    this.ivLineLeft = ivLineLeft;
    this.ivLineRight = ivLineRight;
    this.ivSelectState = ivSelectState;
    this.llBottom = llBottom;
    this.rvDetail = rvDetail;
    this.rvPriceDetail = rvPriceDetail;
    this.toolbar = toolbar;
    this.tvPriceTips = tvPriceTips;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
    this.tvVipLine = tvVipLine;
    this.vAlipay = vAlipay;
    this.vBottomRoot = vBottomRoot;
    this.vWxPay = vWxPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the root gets layout params for that parent without being
    // added yet; the manual addView then attaches it exactly once, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_membership_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipCenterBinding bind(@NonNull View rootView) {
    // Records the id of each lookup just before it runs; a break leaves it at the failing id,
    // which the code after the block turns into a resource name.
    int id;
    missingId: {
      id = R.id.banner_view;
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // The background layout is the root view itself
      ConstraintLayout clBackground = (ConstraintLayout) rootView;

      // clBackground needed no lookup, so id still holds banner_view until this line; from here on
      // a failure reports the id being searched.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_line_left;
      ImageView ivLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLineLeft == null) {
        break missingId;
      }

      id = R.id.iv_line_right;
      ImageView ivLineRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLineRight == null) {
        break missingId;
      }

      id = R.id.iv_select_state;
      ImageView ivSelectState = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectState == null) {
        break missingId;
      }

      // This resource id is llBottom in camel case, unlike the snake-case ids around it; the
      // layout must use this exact name.
      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.rv_price_detail;
      RecyclerView rvPriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvPriceDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_price_tips;
      TextView tvPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTips == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_vip_line;
      TextView tvVipLine = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLine == null) {
        break missingId;
      }

      id = R.id.v_alipay;
      View vAlipay = ViewBindings.findChildViewById(rootView, id);
      if (vAlipay == null) {
        break missingId;
      }

      id = R.id.v_bottom_root;
      View vBottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (vBottomRoot == null) {
        break missingId;
      }

      id = R.id.v_wx_pay;
      View vWxPay = ViewBindings.findChildViewById(rootView, id);
      if (vWxPay == null) {
        break missingId;
      }

      // rootView is the same ConstraintLayout as clBackground, so a root of another type has
      // already failed at the earlier cast with a ClassCastException.
      return new MembershipCenterBinding((ConstraintLayout) rootView, bannerView, clBackground,
          guideline, ivLineLeft, ivLineRight, ivSelectState, llBottom, rvDetail, rvPriceDetail,
          toolbar, tvPriceTips, tvSubmit, tvTips, tvVipLine, vAlipay, vBottomRoot, vWxPay);
    }
    // E.g. when tv_vip_line is absent, id equals R.id.tv_vip_line here and the message ends with
    // "<package>:id/tv_vip_line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
