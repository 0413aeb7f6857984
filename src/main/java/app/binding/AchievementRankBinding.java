/*
 * Binds the achievement-rank screen layout to typed references for its seventeen child views plus
 * the root ConstraintLayout. inflate loads the layout, optionally attaches it to a parent, and
 * passes the root to bind. bind resolves every child by id in a fixed order and constructs the
 * binding only when all are present. Otherwise it throws a NullPointerException carrying the
 * resource name of the first view it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.OvalImageView;

/**
 * Fields are final and assigned only in the constructor; each names the view stored under the
 * matching constructor parameter, not necessarily the id it was found by.
 */
public final class AchievementRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final ImageView authenticationIcon;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView flagIcon;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final OvalImageView avatar;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final RecyclerView rankRecycler;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView bannerEmptyText;

  @NonNull
  public final TextView describeText;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView nameText;

  /**
   * Assigns arguments to fields in declaration order with no validation; bind is the path that
   * guarantees none of them is null.
   */
  public AchievementRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull FrameLayout flBanner,
      @NonNull ViewFlipper flipper, @NonNull ImageView ivAuthentication, @NonNull ImageView ivBg,
      @NonNull ImageView ivFlag, @NonNull ImageView ivLevel, @NonNull OvalImageView ivPic,
      @NonNull LinearLayout ll1, @NonNull RecyclerView rlRanK, @NonNull BaseToolBar toolbar,
      @NonNull TextView tv1, @NonNull TextView tvBannerEmpty, @NonNull TextView tvDescribe,
      @NonNull TextView tvIndex, @NonNull TextView tvLevel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bottomLayout = clBottom;
    this.bannerContainer = flBanner;
    this.flipper = flipper;
    this.authenticationIcon = ivAuthentication;
    this.background = ivBg;
    this.flagIcon = ivFlag;
    this.levelIcon = ivLevel;
    this.avatar = ivPic;
    this.innerLayout = ll1;
    this.rankRecycler = rlRanK;
    this.toolbar = toolbar;
    this.primaryText = tv1;
    this.bannerEmptyText = tvBannerEmpty;
    this.describeText = tvDescribe;
    this.indexText = tvIndex;
    this.levelText = tvLevel;
    this.nameText = tvName;
  }

  /**
   * Returns the same ConstraintLayout passed as rootView, narrowing the View return type declared
   * by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent here only supplies layout
    // params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_achievement_rank, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a missing child still leaves the inflated root inside
      // the parent when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementRankBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // id is overwritten before each lookup, so on a break it holds the failing view's id; with
    // both ivFlag and tvIndex absent, ivFlag is checked first and is the one reported.
    missingId: {
      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.flBanner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.flipper;
      ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      id = R.id.ivAuthentication;
      ImageView ivAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthentication == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      OvalImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.rlRanK;
      RecyclerView rlRanK = ViewBindings.findChildViewById(rootView, id);
      if (rlRanK == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // BaseToolBar is matched through the lookup's generic return type, so a view with this id
      // but of another class fails only when the value is used as a BaseToolBar.
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvBannerEmpty;
      TextView tvBannerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerEmpty == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all seventeen lookups succeed; a root of another
      // class fails with ClassCastException here.
      return new AchievementRankBinding((ConstraintLayout) rootView, clBottom, flBanner, flipper,
          ivAuthentication, ivBg, ivFlag, ivLevel, ivPic, ll1, rlRanK, toolbar, tv1, tvBannerEmpty,
          tvDescribe, tvIndex, tvLevel, tvName);
    }
    // Only reachable by breaking out of the block; the resource name of id becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
