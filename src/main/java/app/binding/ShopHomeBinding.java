/*
 * Binds activity_shop_home: a FrameLayout root with a FrameLayout, an AppAnimView, a UserPicView,
 * a ShopToolBar, a CustomTabLayout, a TextView and a ViewPager. inflate creates the tree and calls
 * bind. bind fetches the seven children by id, each typed as its field, and throws naming the
 * first id not found. The binding holds only these final view references, so each instance is tied
 * to the one tree it was bound from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.AppAnimView;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;
import com.brarito.guigui.shop.view.ShopToolBar;
import com.brarito.guigui.userCenter.view.UserPicView;

public final class ShopHomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flEggMachine;

  @NonNull
  public final AppAnimView ivNameGarnish;

  @NonNull
  public final UserPicView ivUserPic;

  @NonNull
  public final ShopToolBar shopToolbar;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ViewPager viewPager;

  /**
   * No check is made here that the views belong to rootView; bind is what ensures it.
   */
  public ShopHomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flEggMachine,
      @NonNull AppAnimView ivNameGarnish, @NonNull UserPicView ivUserPic,
      @NonNull ShopToolBar shopToolbar, @NonNull CustomTabLayout tabLayout,
      @NonNull TextView tvUserName, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flEggMachine = flEggMachine;
    this.ivNameGarnish = ivNameGarnish;
    this.ivUserPic = ivUserPic;
    this.shopToolbar = shopToolbar;
    this.tabLayout = tabLayout;
    this.tvUserName = tvUserName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is unattached, and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The manual attach that follows throws if the flag is
    // true while parent is null.
    View root = inflater.inflate(R.layout.activity_shop_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message below.
    int id;
    missingId: {
      id = R.id.fl_egg_machine;
      FrameLayout flEggMachine = ViewBindings.findChildViewById(rootView, id);
      if (flEggMachine == null) {
        break missingId;
      }

      id = R.id.iv_name_garnish;
      // Each lookup assigns straight to a custom view type. If the view with this id is of another
      // class, a ClassCastException is thrown here rather than the missing-view exception.
      AppAnimView ivNameGarnish = ViewBindings.findChildViewById(rootView, id);
      if (ivNameGarnish == null) {
        break missingId;
      }

      id = R.id.iv_user_pic;
      UserPicView ivUserPic = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.shop_toolbar;
      ShopToolBar shopToolbar = ViewBindings.findChildViewById(rootView, id);
      if (shopToolbar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The id is written tabLayout, unlike the snake_case ids around it, so a rename in the
      // layout must keep that exact spelling.
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new ShopHomeBinding((FrameLayout) rootView, flEggMachine, ivNameGarnish, ivUserPic,
          shopToolbar, tabLayout, tvUserName, viewPager);
    }
    // If view_pager is the only view missing, the six earlier lookups succeed and the message
    // names view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
