/*
 * Wraps the dialog_under_horn layout: a goods image, name and description TextViews, buy and
 * cancel TextViews, and a background View, all under a ConstraintLayout root. inflate and
 * inflateWithParent create the tree and pass it to bind, and bind can also take an existing tree.
 * bind looks up six children in field order and either returns a binding with every field set or
 * throws a NullPointerException carrying the resource name of the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class UnderHornDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBg;

  public UnderHornDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoodsPic, @NonNull TextView tvBuy, @NonNull TextView tvCancel,
      @NonNull TextView tvDesc, @NonNull TextView tvGoodsName, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivGoodsPic = ivGoodsPic;
    this.tvBuy = tvBuy;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvGoodsName = tvGoodsName;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnderHornDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every missing child leaves this block through break, so code after the block runs only on
    // failure. Adding a child means adding its lookup here, a field, and an argument to the
    // constructor call.
    missingId: {
      id = R.id.ivGoodsPic;
      ImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the dialog's root is not a ConstraintLayout.
      return new UnderHornDialogBinding((ConstraintLayout) rootView, ivGoodsPic, tvBuy, tvCancel,
          tvDesc, tvGoodsName, viewBg);
    }
    // getResourceName throws Resources.NotFoundException if the ID is unknown to these resources,
    // and that exception replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UnderHornDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, so the caller must place getRoot somewhere for it to show.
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
  public static UnderHornDialogBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.dialog_under_horn, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(rootView);
    }
    return bind(rootView);
  }
}
