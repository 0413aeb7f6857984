/*
 * Wraps the views of the item_black_gold_banner layout in one object, so callers reach each child
 * through a typed final field instead of repeated lookups. The two inflate methods build the view
 * tree and hand it to bind. bind finds every child by id, stops at the first one that is absent,
 * and otherwise passes them all to the constructor. getRoot returns the ConstraintLayout at the
 * top of the tree. Every field is final and set once in the constructor, so one instance stays
 * tied to one inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

public final class BlackGoldBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView ivBlackGoldBg;

  @NonNull
  public final OvalImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvLevelName1;

  @NonNull
  public final TextView tvLevelName2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUpgradesDes;

  @NonNull
  public final TextView tvYuan;

  /**
   * Stores the fifteen views as given, with no runtime checks despite the annotations; bind is the
   * path that looks them up and proves none is null before calling here.
   */
  public BlackGoldBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull AppCompatImageView ivBlackGoldBg, @NonNull OvalImageView ivHeader,
      @NonNull AppCompatImageView ivLogo, @NonNull LinearLayout llTips,
      @NonNull ProgressBar progressBar, @NonNull TextView tvLevelName,
      @NonNull TextView tvLevelName1, @NonNull TextView tvLevelName2, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvTips, @NonNull TextView tvUpgradesDes,
      @NonNull TextView tvYuan) {
    this.rootView = rootView;
    this.group = group;
    this.ivBlackGoldBg = ivBlackGoldBg;
    this.ivHeader = ivHeader;
    this.ivLogo = ivLogo;
    this.llTips = llTips;
    this.progressBar = progressBar;
    this.tvLevelName = tvLevelName;
    this.tvLevelName1 = tvLevelName1;
    this.tvLevelName2 = tvLevelName2;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
    this.tvUpgradesDes = tvUpgradesDes;
    this.tvYuan = tvYuan;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes get no parent to
   * resolve against; the caller must add the root to a container itself.
   */
  @NonNull
  public static BlackGoldBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackGoldBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true. The parent is used only to
    // build the root's layout params, and the view is added by hand below, so bind always receives
    // the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_black_gold_banner, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackGoldBannerBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its id for the exception below.
    int id;
    // Each lookup first stores its id, and a null result breaks out of this labeled block with
    // that id kept; the return inside runs only when all fourteen children are found. The order of
    // the lookups decides which id is reported when several are absent: the first in this order
    // wins.
    missingId: {
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.ivBlackGoldBg;
      AppCompatImageView ivBlackGoldBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlackGoldBg == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      OvalImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llTips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvLevelName;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tvLevelName1;
      TextView tvLevelName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName1 == null) {
        break missingId;
      }

      id = R.id.tvLevelName2;
      TextView tvLevelName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName2 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvUpgradesDes;
      TextView tvUpgradesDes = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradesDes == null) {
        break missingId;
      }

      id = R.id.tvYuan;
      TextView tvYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout;
      // this is reached only after every child was found.
      return new BlackGoldBannerBinding((ConstraintLayout) rootView, group, ivBlackGoldBg, ivHeader,
          ivLogo, llTips, progressBar, tvLevelName, tvLevelName1, tvLevelName2, tvName, tvPrice,
          tvTips, tvUpgradesDes, tvYuan);
    }
    // getResourceName turns the numeric id into a name of the form package:id/tvPrice, so the
    // message names the missing view; it throws Resources.NotFoundException for an id these
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
