/*
 * Holds direct references to the views of the activity_black_goldclub layout: the root
 * ConstraintLayout, seven ImageViews, a ViewPager2 and a plain toolbar View. Callers can inflate
 * the layout through inflate or inflateWithParent, which both end in bind, or call bind on a view
 * tree they already have. bind looks each child up by ID in a fixed order and stops at the first
 * one that is absent, so any object it returns has every field set. The fields are final and never
 * reassigned, so a binding stays tied to the one tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brarito.guigui.R;

public final class BlackGoldClubBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlackShop;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final ImageView ivLeaderboard;

  @NonNull
  public final ImageView ivPrivilege;

  @NonNull
  public final ImageView ivRecharge;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final View viewToolbar;

  /**
   * Stores the views as given, with no lookup or null check; bind is the path that makes sure they
   * all come from one tree.
   */
  public BlackGoldClubBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBlackShop, @NonNull ImageView ivDesc,
      @NonNull ImageView ivLeaderboard, @NonNull ImageView ivPrivilege,
      @NonNull ImageView ivRecharge, @NonNull ImageView ivTitle,
      @NonNull ViewPager2 viewPager2, @NonNull View viewToolbar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBlackShop = ivBlackShop;
    this.ivDesc = ivDesc;
    this.ivLeaderboard = ivLeaderboard;
    this.ivPrivilege = ivPrivilege;
    this.ivRecharge = ivRecharge;
    this.ivTitle = ivTitle;
    this.viewPager2 = viewPager2;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackGoldClubBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID of the
    // view that was not found.
    int id;
    // Each lookup either continues or breaks out of this block, and reaching the return means all
    // nine children were found. Lookups run in field order, so if ivBack and ivDesc are both
    // absent, the error names ivBack.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBlackShop;
      ImageView ivBlackShop = ViewBindings.findChildViewById(rootView, id);
      if (ivBlackShop == null) {
        break missingId;
      }

      id = R.id.ivDesc;
      ImageView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.ivLeaderboard;
      ImageView ivLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (ivLeaderboard == null) {
        break missingId;
      }

      id = R.id.ivPrivilege;
      ImageView ivPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivilege == null) {
        break missingId;
      }

      id = R.id.ivRecharge;
      ImageView ivRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ivRecharge == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      View viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, which
      // is a separate failure from a missing child.
      return new BlackGoldClubBinding((ConstraintLayout) rootView, ivBack, ivBlackShop, ivDesc,
          ivLeaderboard, ivPrivilege, ivRecharge, ivTitle, viewPager2, viewToolbar);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view in readable terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BlackGoldClubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes have no parent to build LayoutParams
    // from, and the caller sets them when adding the view.
    return inflateWithParent(inflater, null, false);
  }

  /**
   * Inflates the layout and attaches the inflated root view to the parent if requested.
   *
   * @param inflater the layout inflater.
   * @param parent the parent of the root view.
   * @param attachToParent whether we should attach the inflated root view to the parent.
   * @return the ViewBinding object.
   */
  @NonNull
  public static BlackGoldClubBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can build
    // matching LayoutParams, and attaching is done separately below.
    View rootView = inflater.inflate(R.layout.activity_black_goldclub, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(rootView);
    }
    // bind runs after any addView, so the view is already in the parent when a missing child is
    // reported.
    return bind(rootView);
  }
}
