/*
 * Wraps the gift-info biography layout: a FrameLayout root holding five child views, among them a
 * ViewPager, an indicator container and a no-data view typed as GiftDetailLinearLayout. bind finds
 * each child by id in order and throws with the name of the first missing id. When every child is
 * present, it builds the binding from the children and the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.giftDetail.BiographyStartView;
import com.brarito.guigui.userCenter.view.giftDetail.GiftDetailLinearLayout;

/**
 * ViewBinding for R.layout.view_gift_info_biography
 */
public final class ViewGiftInfoBiographyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Declared as GiftDetailLinearLayout even though the field and id names begin with fl; the
   * lookup is typed by this declaration, so the view inflated for fl_biography_no_data must be of
   * that class.
   */
  @NonNull
  public final GiftDetailLinearLayout flBiographyNoData;

  @NonNull
  public final LinearLayout llBiographyContainer;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final ViewPager viewPagerBiography;

  @NonNull
  public final BiographyStartView viewStart;

  /**
   * Stores the views as passed, without checks; getRoot returns whatever root is given here.
   */
  public ViewGiftInfoBiographyBinding(@NonNull FrameLayout root,
      @NonNull GiftDetailLinearLayout flBiographyNoData,
      @NonNull LinearLayout llBiographyContainer, @NonNull LinearLayout llIndicator,
      @NonNull ViewPager viewPagerBiography, @NonNull BiographyStartView viewStart) {
    this.root = root;
    this.flBiographyNoData = flBiographyNoData;
    this.llBiographyContainer = llBiographyContainer;
    this.llIndicator = llIndicator;
    this.viewPagerBiography = viewPagerBiography;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewGiftInfoBiographyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftInfoBiographyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the FrameLayout root that bind expects; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.view_gift_info_biography, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftInfoBiographyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_biography_no_data;
      // findChildViewById casts its result to the declared type, so a view of another class at
      // this id fails with ClassCastException and never reaches the null check.
      GiftDetailLinearLayout flBiographyNoData = ViewBindings.findChildViewById(rootView, id);
      if (flBiographyNoData == null) {
        break missingId;
      }

      id = R.id.ll_biography_container;
      LinearLayout llBiographyContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBiographyContainer == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager_biography;
      ViewPager viewPagerBiography = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBiography == null) {
        break missingId;
      }

      id = R.id.view_start;
      BiographyStartView viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      // All five children were found; the root cast requires a FrameLayout root.
      return new ViewGiftInfoBiographyBinding((FrameLayout) rootView, flBiographyNoData,
          llBiographyContainer, llIndicator, viewPagerBiography, viewStart);
    }
    // If ll_indicator is absent after the first two lookups succeed, id is R.id.ll_indicator here,
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
