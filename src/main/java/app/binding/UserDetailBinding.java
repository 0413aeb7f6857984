/*
 * Inflates one layout resource with a RelativeLayout root and binds twenty-three children: an app
 * bar with a collapsing toolbar, two toolbars, a tab layout and view pager, gift views, three
 * ConstraintLayout groups, eight TextViews, and three included sub-layouts. Both inflate overloads
 * pass the new root to bind, which finds each child by ID in a fixed order and stops at the first
 * absent one with a NullPointerException naming it. For each included sub-layout, bind hands the
 * found view to that sub-layout's own binding class and stores the returned binding instead of the
 * view. The constructor runs only after all lookups and nested binds succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.gift.view.GiftPanelView;
import com.brarito.guigui.gift.view.GiftShowView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class UserDetailBinding implements ViewBinding {
  /**
   * The root view that bind received, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView addFriendText;

  @NonNull
  public final TextView chatText;

  @NonNull
  public final TextView chat1Text;

  @NonNull
  public final ConstraintLayout isFriendLayout;

  @NonNull
  public final ConstraintLayout noFriendLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout buttonLayout;

  @NonNull
  public final GiftPanelView giftPanel;

  /**
   * Holds a nested binding built from the view found at fl_user_ban_desc, not the view itself.
   */
  @NonNull
  public final IncludeBanViewBinding userBanDescView;

  /**
   * Nested binding built from the view found at fl_user_logout.
   */
  @NonNull
  public final IncludeLogoutViewBinding userLogoutView;

  @NonNull
  public final TextView iveGiftsText;

  @NonNull
  public final TextView iveGifts1Text;

  @NonNull
  public final GiftShowView giftShowView;

  /**
   * Nested binding built from the view found at include_user_info.
   */
  @NonNull
  public final UserDetailTopContainerBinding userInfoInclude;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds a BaseToolBar, while hiddenToolbar below is an androidx Toolbar; the two are looked up
   * under separate IDs.
   */
  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final Toolbar hiddenToolbar;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView reportText;

  @NonNull
  public final TextView shieldText;

  @NonNull
  public final ConstraintLayout shieldLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter order follows neither the field order nor the layout order: shieldLayout comes fifth
   * and the TextViews come last. Three ConstraintLayouts and eight TextViews share types, so a
   * swapped argument compiles but binds the wrong view; the call in bind must match this order
   * exactly.
   */
  public UserDetailBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout isFriendLayout, @NonNull ConstraintLayout noFriendLayout,
      @NonNull ConstraintLayout shieldLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout buttonLayout, @NonNull GiftPanelView giftPanel,
      @NonNull IncludeBanViewBinding userBanDescView,
      @NonNull IncludeLogoutViewBinding userLogoutView, @NonNull GiftShowView giftShowView,
      @NonNull UserDetailTopContainerBinding userInfoInclude, @NonNull TabLayout tabLayout,
      @NonNull BaseToolBar toolbar, @NonNull Toolbar hiddenToolbar,
      @NonNull TextView addFriendText, @NonNull TextView chatText, @NonNull TextView chat1Text,
      @NonNull TextView iveGiftsText, @NonNull TextView iveGifts1Text,
      @NonNull TextView remarkText, @NonNull TextView reportText, @NonNull TextView shieldText,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.addFriendText = addFriendText;
    this.chatText = chatText;
    this.chat1Text = chat1Text;
    this.isFriendLayout = isFriendLayout;
    this.noFriendLayout = noFriendLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.buttonLayout = buttonLayout;
    this.giftPanel = giftPanel;
    this.userBanDescView = userBanDescView;
    this.userLogoutView = userLogoutView;
    this.iveGiftsText = iveGiftsText;
    this.iveGifts1Text = iveGifts1Text;
    this.giftShowView = giftShowView;
    this.userInfoInclude = userInfoInclude;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.hiddenToolbar = hiddenToolbar;
    this.remarkText = remarkText;
    this.reportText = reportText;
    this.shieldText = shieldText;
    this.shieldLayout = shieldLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_new_yonghu_detail, parent, false);
    if (attachToParent) {
      // Parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first child not found; e.g.
    // if clShield and tvShield are both missing, only clShield is reported because it is checked
    // earlier.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clIsFriend;
      ConstraintLayout isFriendLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (isFriendLayout == null) {
        break missingId;
      }

      id = R.id.clNoFriend;
      ConstraintLayout noFriendLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (noFriendLayout == null) {
        break missingId;
      }

      id = R.id.clShield;
      ConstraintLayout shieldLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (shieldLayout == null) {
        break missingId;
      }

      id = R.id.coll;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.flBtn;
      FrameLayout buttonLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.fl_gift_panel;
      GiftPanelView giftPanel = (GiftPanelView) ViewBindings.findChildViewById(rootView, id);
      if (giftPanel == null) {
        break missingId;
      }

      id = R.id.fl_user_ban_desc;
      // Found as a plain View because the included layout's own binding class does the typed work
      // on it.
      View userBanDescView = ViewBindings.findChildViewById(rootView, id);
      if (userBanDescView == null) {
        break missingId;
      }
      // The nested bind runs right away, so if a child inside the include is missing, that bind's
      // own failure surfaces before later IDs such as gif_show_view are checked, and its message
      // comes from that class, not from this method.
      IncludeBanViewBinding binduserBanDescView = IncludeBanViewBinding.bind(userBanDescView);

      id = R.id.fl_user_logout;
      View userLogoutView = ViewBindings.findChildViewById(rootView, id);
      if (userLogoutView == null) {
        break missingId;
      }
      // Same pattern: the logout include is bound immediately, and any failure inside it stops
      // this method before gif_show_view is checked.
      IncludeLogoutViewBinding binduserLogoutView = IncludeLogoutViewBinding.bind(userLogoutView);

      id = R.id.gif_show_view;
      GiftShowView giftShowView = (GiftShowView) ViewBindings.findChildViewById(rootView, id);
      if (giftShowView == null) {
        break missingId;
      }

      id = R.id.include_user_info;
      View userInfoInclude = ViewBindings.findChildViewById(rootView, id);
      if (userInfoInclude == null) {
        break missingId;
      }
      // Bound before tabLayout and the remaining lookups, so a fault inside this include is
      // reported ahead of any of those.
      UserDetailTopContainerBinding binduserInfoInclude = UserDetailTopContainerBinding.bind(userInfoInclude);

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = (BaseToolBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_hide;
      // A separate lookup from the BaseToolBar above; if the view at this ID is not an androidx
      // Toolbar, the cast throws ClassCastException rather than the missing-view error.
      Toolbar hiddenToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (hiddenToolbar == null) {
        break missingId;
      }

      // The eight TextView lookups from here on all cast to the same type, so a wrong ID here does
      // not fail at compile time.
      id = R.id.tvAddFriend;
      TextView addFriendText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addFriendText == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView chatText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatText == null) {
        break missingId;
      }

      id = R.id.tvChat1;
      TextView chat1Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chat1Text == null) {
        break missingId;
      }

      id = R.id.tvIveGifts;
      TextView iveGiftsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (iveGiftsText == null) {
        break missingId;
      }

      id = R.id.tvIveGifts1;
      TextView iveGifts1Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (iveGifts1Text == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView remarkText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView reportText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      id = R.id.tvShield;
      TextView shieldText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shieldText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups and three nested binds succeed; arguments
      // follow the constructor order, and the root cast throws ClassCastException if the view is
      // not a RelativeLayout.
      return new UserDetailBinding((RelativeLayout) rootView, appBarLayout, isFriendLayout,
          noFriendLayout, shieldLayout, collapsingToolbar, buttonLayout, giftPanel,
          binduserBanDescView, binduserLogoutView, giftShowView, binduserInfoInclude, tabLayout,
          toolbar, hiddenToolbar, addFriendText, chatText, chat1Text, iveGiftsText, iveGifts1Text,
          remarkText, reportText, shieldText, viewPager);
    }
    // The ID left in id is the top-level lookup that failed; failures inside the nested binds
    // never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
