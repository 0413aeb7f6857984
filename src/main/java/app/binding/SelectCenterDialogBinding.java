/*
 * Binds dialog_common_select_center: a ConstraintLayout root, an ImageView, a LinearLayout and
 * four TextViews (tvCancel, tvDetermine, tvTips and tvTitle). inflate builds the tree and hands it
 * to bind. bind looks up the six children in the order iv_select_state, llSelectTips, tvCancel,
 * tvDetermine, tvTips, tvTitle. The first missing one stops the search and its resource name goes
 * into a NullPointerException; otherwise all six go to the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class SelectCenterDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectState;

  @NonNull
  public final LinearLayout llSelectTips;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Seven parameters in a fixed order. Swapping two TextView arguments still compiles but wires
   * the wrong views to the fields.
   */
  public SelectCenterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectState, @NonNull LinearLayout llSelectTips,
      @NonNull TextView tvCancel, @NonNull TextView tvDetermine, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSelectState = ivSelectState;
    this.llSelectTips = llSelectTips;
    this.tvCancel = tvCancel;
    this.tvDetermine = tvDetermine;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCenterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent layout params and the caller
    // must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCenterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The manual attach below throws if the flag is true
    // and parent is null.
    View root = inflater.inflate(R.layout.dialog_common_select_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCenterDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message below.
    int id;
    missingId: {
      id = R.id.iv_select_state;
      // Returns null when the root is not a ViewGroup, so bind would then throw for
      // iv_select_state before any other check.
      ImageView ivSelectState = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectState == null) {
        break missingId;
      }

      id = R.id.llSelectTips;
      LinearLayout llSelectTips = ViewBindings.findChildViewById(rootView, id);
      if (llSelectTips == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDetermine;
      TextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SelectCenterDialogBinding((ConstraintLayout) rootView, ivSelectState,
          llSelectTips, tvCancel, tvDetermine, tvTips, tvTitle);
    }
    // With both llSelectTips and tvTips absent, the block exits at llSelectTips, so only that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
