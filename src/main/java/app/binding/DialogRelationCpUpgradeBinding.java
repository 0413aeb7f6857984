/*
 * Inflates the upgrade dialog layout and holds thirteen of its child views, under a FrameLayout
 * root, in final fields, so callers need no lookups of their own. Both inflate overloads end in
 * bind. bind looks up every id in a fixed order and calls the constructor only when all of them
 * are found. If a view is absent, bind stops at the first missing id and throws an exception that
 * names it. The binding keeps no state beyond these references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

/**
 * A view binding class for the layout file {@code res/layout/diaolg_relation_cp_upgrade.xml}.
 */
public final class DialogRelationCpUpgradeBinding implements ViewBinding {
  /**
   * bind casts the view it is given to FrameLayout, so a layout with a different root type fails
   * there with a ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final ConstraintLayout clConnect;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView rlCard;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGoodDesc;

  @NonNull
  public final TextView tvGoodNUm;

  /**
   * The lookup result is assigned to the project's FontTextView type, so the tv_price_num view in
   * the layout must be that class or a subclass, or a ClassCastException follows.
   */
  @NonNull
  public final FontTextView tvPriceNum;

  @NonNull
  public final TextView tvReductionOf;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final TextView tvUse;

  /**
   * The constructor stores its arguments unchecked; only bind guarantees that each view was found,
   * so a direct caller must supply non-null views itself.
   */
  public DialogRelationCpUpgradeBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clCenter, @NonNull ConstraintLayout clConnect,
      @NonNull Guideline guide, @NonNull ImageView imageIcon, @NonNull ImageView ivTitle,
      @NonNull RecyclerView rlCard, @NonNull TextView tvCancel, @NonNull TextView tvGoodDesc,
      @NonNull TextView tvGoodNUm, @NonNull FontTextView tvPriceNum,
      @NonNull TextView tvReductionOf, @NonNull TextView tvUpgrade, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.clCenter = clCenter;
    this.clConnect = clConnect;
    this.guide = guide;
    this.imageIcon = imageIcon;
    this.ivTitle = ivTitle;
    this.rlCard = rlCard;
    this.tvCancel = tvCancel;
    this.tvGoodDesc = tvGoodDesc;
    this.tvGoodNUm = tvGoodNUm;
    this.tvPriceNum = tvPriceNum;
    this.tvReductionOf = tvReductionOf;
    this.tvUpgrade = tvUpgrade;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRelationCpUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no LayoutParams for the root, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRelationCpUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call always inflates detached, so it returns the layout's own root rather than the
    // parent, and bind searches from that root; attaching is done separately in the next step.
    View root = inflater.inflate(R.layout.diaolg_relation_cp_upgrade, parent, false);
    if (attachToParent) {
      // If parent is null while attachToParent is true, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRelationCpUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. The first
    // null result leaves the block, skipping the constructor. ViewBindings.findChildViewById
    // searches the subtrees below rootView and never matches rootView itself.
    missingId: {
      id = R.id.clCenter;
      ConstraintLayout clCenter = ViewBindings.findChildViewById(rootView, id);
      if (clCenter == null) {
        break missingId;
      }

      id = R.id.clConnect;
      ConstraintLayout clConnect = ViewBindings.findChildViewById(rootView, id);
      if (clConnect == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rlCard;
      RecyclerView rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      // Field names here come from snake_case ids: tvCancel from tv_cancel, and below tvPriceNum
      // from tv_price_num and tvUpgrade from tv_upgrade. Other fields, such as tvGoodDesc, use the
      // id as written.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvGoodDesc;
      TextView tvGoodDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodDesc == null) {
        break missingId;
      }

      id = R.id.tvGoodNUm;
      TextView tvGoodNUm = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNUm == null) {
        break missingId;
      }

      id = R.id.tv_price_num;
      FontTextView tvPriceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNum == null) {
        break missingId;
      }

      id = R.id.tvReductionOf;
      TextView tvReductionOf = ViewBindings.findChildViewById(rootView, id);
      if (tvReductionOf == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // This line is reached only after all thirteen lookups return non-null, which is what makes
      // the constructor's @NonNull fields hold.
      return new DialogRelationCpUpgradeBinding((FrameLayout) rootView, clCenter, clConnect, guide,
          imageIcon, ivTitle, rlCard, tvCancel, tvGoodDesc, tvGoodNUm, tvPriceNum, tvReductionOf,
          tvUpgrade, tvUse);
    }
    // getResourceName turns the stored numeric id back into its name. For example, if tvGoodDesc
    // were the first view missing, the message would end in id/tvGoodDesc.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match this binding ends here; a partial binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
