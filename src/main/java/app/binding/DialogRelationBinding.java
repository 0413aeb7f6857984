/*
 * Holds typed references to a FrameLayout root and the twelve child views that a dialog layout
 * must contain. Callers either inflate the layout through inflate, which then calls bind, or hand
 * an existing tree straight to bind. bind looks each id up in a fixed order and either passes
 * every view to the constructor or throws on the first one it cannot find, so a returned binding
 * never has a null field.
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

public final class DialogRelationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Bound from R.id.clCenter; the field name differs from the id, as connectLayout does from
   * R.id.clConnect.
   */
  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final ConstraintLayout connectLayout;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView ivTitle;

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
  public final TextView tvUse;

  /**
   * Parameters follow the same order as the lookups in bind; most are TextViews, so swapping two
   * of them compiles but wires a field to the wrong view.
   */
  public DialogRelationBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clCenter, @NonNull ConstraintLayout clConnect,
      @NonNull Guideline guide, @NonNull ImageView imageIcon, @NonNull ImageView ivTitle,
      @NonNull RecyclerView rlCard, @NonNull TextView tvBuy, @NonNull TextView tvCancel,
      @NonNull TextView tvGoodDesc, @NonNull TextView tvGoodNUm,
      @NonNull FontTextView tvPriceNum, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.centerLayout = clCenter;
    this.connectLayout = clConnect;
    this.guide = guide;
    this.imageIcon = imageIcon;
    this.ivTitle = ivTitle;
    this.rlCard = rlCard;
    this.tvBuy = tvBuy;
    this.tvCancel = tvCancel;
    this.tvGoodDesc = tvGoodDesc;
    this.tvGoodNUm = tvGoodNUm;
    this.tvPriceNum = tvPriceNum;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRelationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root, so the root's layout_
    // attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself rather than parent;
    // attaching is done by hand afterwards, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.diaolg_relation_cp_or_zacp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRelationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break skips the return and lands on the throw with id still holding the failed lookup, so
    // only the first missing view in this order is reported.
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

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // Throws ClassCastException when the view given to bind is not a FrameLayout, even if all
      // twelve children were found.
      return new DialogRelationBinding((FrameLayout) rootView, clCenter, clConnect, guide,
          imageIcon, ivTitle, rlCard, tvBuy, tvCancel, tvGoodDesc, tvGoodNUm, tvPriceNum, tvUse);
    }
    // Example: with tv_buy absent, id equals R.id.tv_buy here and the message ends with that
    // entry's full resource name, in the form package:id/tv_buy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
