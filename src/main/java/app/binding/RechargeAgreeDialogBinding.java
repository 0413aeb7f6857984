/*
 * Binds the dialog_recharge_child_agree layout, whose root is a FrameLayout holding a detail
 * TextView and an acknowledge TextView. Both inflate paths end in bind, which finds the two
 * children by ID and throws a NullPointerException naming whichever is absent first. Unlike most
 * bindings in this package, the root is a FrameLayout, so the root cast and the return type of
 * getRoot differ.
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

import com.brarito.guigui.R;

public final class RechargeAgreeDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvAgreeDetail;

  @NonNull
  public final TextView tvKnow;

  public RechargeAgreeDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvAgreeDetail, @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.tvAgreeDetail = tvAgreeDetail;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The covariant return type lets callers use FrameLayout methods on the root without a cast.
    return rootView;
  }

  @NonNull
  public static RechargeAgreeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_agree_detail is looked up first, so it is the one reported when both children are
      // missing.
      id = R.id.tv_agree_detail;
      TextView tvAgreeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeDetail == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new RechargeAgreeDialogBinding((FrameLayout) rootView, tvAgreeDetail, tvKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RechargeAgreeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent LayoutParams applied to its root.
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
  public static RechargeAgreeDialogBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.dialog_recharge_child_agree, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(rootView);
    }
    return bind(rootView);
  }
}
