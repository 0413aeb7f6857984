/*
 * Holds typed references to the views of the shop toolbar layout so callers avoid repeated id
 * lookups. Either inflate overload creates the layout and hands its root to bind. bind looks up
 * nine child views by id, throws if any is missing, and passes them with the root to the
 * constructor. Each field is final and set once, so a binding stays tied to the one view tree it
 * was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

/**
 * ViewBinding for R.layout.shop_toolbar
 */
public final class ShopToolbarBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind fills it by casting the given root to
   * LinearLayout, so it is the same object the caller passed in or that inflate created.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout flTopBarFragment;

  @NonNull
  public final FrameLayout flTopBarGold;

  @NonNull
  public final FrameLayout flTopBarRoll;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMyPackageRedPoint;

  @NonNull
  public final LinearLayout llMyPackage;

  @NonNull
  public final FontTextView tvMyFragmentNum;

  @NonNull
  public final FontTextView tvMyGoldNum;

  @NonNull
  public final FontTextView tvRollNum;

  /**
   * Stores the views it is given exactly as passed and does no lookup or null check of its own;
   * bind is the path that first verifies each view exists.
   */
  public ShopToolbarBinding(@NonNull LinearLayout root, @NonNull FrameLayout flTopBarFragment,
      @NonNull FrameLayout flTopBarGold, @NonNull FrameLayout flTopBarRoll,
      @NonNull ImageView ivBack, @NonNull ImageView ivMyPackageRedPoint,
      @NonNull LinearLayout llMyPackage, @NonNull FontTextView tvMyFragmentNum,
      @NonNull FontTextView tvMyGoldNum, @NonNull FontTextView tvRollNum) {
    this.root = root;
    this.flTopBarFragment = flTopBarFragment;
    this.flTopBarGold = flTopBarGold;
    this.flTopBarRoll = flTopBarRoll;
    this.ivBack = ivBack;
    this.ivMyPackageRedPoint = ivMyPackageRedPoint;
    this.llMyPackage = llMyPackage;
    this.tvMyFragmentNum = tvMyFragmentNum;
    this.tvMyGoldNum = tvMyGoldNum;
    this.tvRollNum = tvRollNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShopToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // while the parent still supplies layout params; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.shop_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopToolbarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_top_bar_fragment;
      FrameLayout flTopBarFragment = ViewBindings.findChildViewById(rootView, id);
      if (flTopBarFragment == null) {
        break missingId;
      }

      id = R.id.fl_top_bar_gold;
      FrameLayout flTopBarGold = ViewBindings.findChildViewById(rootView, id);
      if (flTopBarGold == null) {
        break missingId;
      }

      id = R.id.fl_top_bar_roll;
      FrameLayout flTopBarRoll = ViewBindings.findChildViewById(rootView, id);
      if (flTopBarRoll == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_my_package_red_point;
      ImageView ivMyPackageRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivMyPackageRedPoint == null) {
        break missingId;
      }

      id = R.id.ll_my_package;
      LinearLayout llMyPackage = ViewBindings.findChildViewById(rootView, id);
      if (llMyPackage == null) {
        break missingId;
      }

      id = R.id.tv_my_fragment_num;
      FontTextView tvMyFragmentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFragmentNum == null) {
        break missingId;
      }

      id = R.id.tv_my_gold_num;
      FontTextView tvMyGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_roll_num;
      FontTextView tvRollNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRollNum == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ShopToolbarBinding((LinearLayout) rootView, flTopBarFragment, flTopBarGold,
          flTopBarRoll, ivBack, ivMyPackageRedPoint, llMyPackage, tvMyFragmentNum, tvMyGoldNum,
          tvRollNum);
    }
    // id still holds the last id tried, which is the missing one: if fl_top_bar_fragment is found
    // but fl_top_bar_gold is not, the break leaves id at R.id.fl_top_bar_gold, and getResourceName
    // gives its package:id/fl_top_bar_gold name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
