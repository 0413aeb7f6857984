/*
 * Turns the activity_shop_new layout into an object with a ConstraintLayout root and typed
 * references to nine descendants, including a Banner, a material TabLayout, a ViewPager2 and a
 * FontTextView. Both inflate overloads lead to bind. bind looks up each view by id in a fixed
 * order and either builds the binding from all of them or throws, naming the first id it cannot
 * find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public final class ShopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTopBarGold;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView toolBarBack;

  @NonNull
  public final FontTextView tvMyGoldNum;

  @NonNull
  public final TextView tvMyOutfit;

  /**
   * A ViewPager2, while MyPackageBinding2 binds a ViewPager under the same view_pager id; each
   * binding casts to its own class.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public ShopBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clToolBar, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llTopBarGold, @NonNull TabLayout tabLayout,
      @NonNull ImageView toolBarBack, @NonNull FontTextView tvMyGoldNum,
      @NonNull TextView tvMyOutfit, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.clToolBar = clToolBar;
    this.llTop = llTop;
    this.llTopBarGold = llTopBarGold;
    this.tabLayout = tabLayout;
    this.toolBarBack = toolBarBack;
    this.tvMyGoldNum = tvMyGoldNum;
    this.tvMyOutfit = tvMyOutfit;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a non-null parent only provides layout params; a true flag with
    // a null parent throws NullPointerException at addView below.
    View root = inflater.inflate(R.layout.activity_shop_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each found view is cast to the local variable's class, so a view under banner that is not
      // a Banner throws ClassCastException rather than leading to the missing-view error.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.clToolBar;
      ConstraintLayout clToolBar = ViewBindings.findChildViewById(rootView, id);
      if (clToolBar == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_top_bar_gold;
      LinearLayout llTopBarGold = ViewBindings.findChildViewById(rootView, id);
      if (llTopBarGold == null) {
        break missingId;
      }

      // Bound as the material TabLayout; MyPackageBinding2 binds the same tabLayout id as a
      // CustomTabLayout. This lookup only searches below rootView, so the two layouts do not
      // clash.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolBarBack;
      ImageView toolBarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBack == null) {
        break missingId;
      }

      id = R.id.tv_my_gold_num;
      FontTextView tvMyGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGoldNum == null) {
        break missingId;
      }

      id = R.id.tvMyOutfit;
      TextView tvMyOutfit = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOutfit == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException. Arguments
      // follow the constructor order; neighbouring ones such as llTop and llTopBarGold share a
      // type, so swapping them would still compile.
      return new ShopBinding((ConstraintLayout) rootView, banner, clToolBar, llTop, llTopBarGold,
          tabLayout, toolBarBack, tvMyGoldNum, tvMyOutfit, viewPager);
    }
    // With view_pager the only absent view the message names view_pager; with banner also absent
    // it names banner, the first in the search order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
