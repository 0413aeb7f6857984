/*
 * Binds the dialog_relation_card_select_buy layout to typed final fields: a ShapeConstraintLayout
 * root containing a ConstraintLayout, a Guideline, an ImageView, a RecyclerView, several
 * TextViews, a FontTextView and a ShapeTextView. inflate loads the layout and passes the root to
 * bind, and bind can also be called on a view tree that already exists. bind looks up eleven child
 * ids in order and constructs the binding only once every one is found; otherwise it throws
 * NullPointerException carrying a resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class RelationCardSelectBuyBinding implements ViewBinding {
  /**
   * Typed as ShapeConstraintLayout, so getRoot hands callers that type directly without a cast.
   */
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCenter;

  /**
   * The Guideline is required like any other child, so removing it from the layout makes bind
   * throw even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final RecyclerView rlCard;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGoodDesc;

  @NonNull
  public final TextView tvGoodNUm;

  @NonNull
  public final FontTextView tvPriceNum;

  @NonNull
  public final ShapeTextView tvTitle;

  @NonNull
  public final TextView tvUse;

  /**
   * Stores the twelve references as given; only bind checks that they exist.
   */
  public RelationCardSelectBuyBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ConstraintLayout clCenter, @NonNull Guideline guide, @NonNull ImageView imageIcon,
      @NonNull RecyclerView rlCard, @NonNull TextView tvBuy, @NonNull TextView tvCancel,
      @NonNull TextView tvGoodDesc, @NonNull TextView tvGoodNUm, @NonNull FontTextView tvPriceNum,
      @NonNull ShapeTextView tvTitle, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.clCenter = clCenter;
    this.guide = guide;
    this.imageIcon = imageIcon;
    this.rlCard = rlCard;
    this.tvBuy = tvBuy;
    this.tvCancel = tvCancel;
    this.tvGoodDesc = tvGoodDesc;
    this.tvGoodNUm = tvGoodNUm;
    this.tvPriceNum = tvPriceNum;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelationCardSelectBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelationCardSelectBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params to the root while attach stays false, so the returned view is
    // the root passed to bind, not parent.
    View root = inflater.inflate(R.layout.dialog_relation_card_select_buy, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelationCardSelectBuyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out so its id is reported.
    int id;
    missingId: {
      id = R.id.clCenter;
      ConstraintLayout clCenter = ViewBindings.findChildViewById(rootView, id);
      if (clCenter == null) {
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

      id = R.id.rlCard;
      RecyclerView rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      // Ids here mix underscore forms (tv_buy, tv_cancel, tv_price_num, tv_use) with camel case
      // (tvGoodDesc, tvTitle), while every field name is camel case, so the actual id must be read
      // here rather than inferred from the field.
      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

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

      id = R.id.tvTitle;
      ShapeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShapeConstraintLayout; another root type throws
      // ClassCastException here.
      return new RelationCardSelectBuyBinding((ShapeConstraintLayout) rootView, clCenter, guide,
          imageIcon, rlCard, tvBuy, tvCancel, tvGoodDesc, tvGoodNUm, tvPriceNum, tvTitle, tvUse);
    }
    // Example: if clCenter, guide, imageIcon and rlCard resolve but tv_buy does not, id still
    // equals R.id.tv_buy, the remaining six ids are skipped, and the message ends with tv_buy's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
