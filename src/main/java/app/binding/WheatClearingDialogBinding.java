/*
 * Inflates or binds the dialog_room_match_wheat_clearing_audience layout and exposes its
 * ConstraintLayout root plus twelve required children. Ten of them form matching top and btm sets,
 * each with a RecyclerView, a FrameLayout and three TextViews; the other two are flTitle and
 * ivGameplay. Both inflate overloads route to bind, which resolves children in a fixed order. It
 * aborts at the first missing one with an exception naming its id, and otherwise returns a binding
 * whose fields are all non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;

public final class WheatClearingDialogBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  /**
   * btmRecycle and topRecycle are separate RecyclerViews. Each top field has a btm counterpart of
   * the same type, so mixing them up compiles silently.
   */
  @androidx.annotation.NonNull
  public final RecyclerView btmRecycle;

  @androidx.annotation.NonNull
  public final FrameLayout flBtm;

  @androidx.annotation.NonNull
  public final FrameLayout flTitle;

  @androidx.annotation.NonNull
  public final FrameLayout flTop;

  @androidx.annotation.NonNull
  public final ImageView ivGameplay;

  @androidx.annotation.NonNull
  public final RecyclerView topRecycle;

  @androidx.annotation.NonNull
  public final TextView tvBtmApplyUpMai;

  @androidx.annotation.NonNull
  public final TextView tvBtmCancelMai;

  @androidx.annotation.NonNull
  public final TextView tvBtmNum;

  @androidx.annotation.NonNull
  public final TextView tvTopApplyUpMai;

  @androidx.annotation.NonNull
  public final TextView tvTopCancelMai;

  @androidx.annotation.NonNull
  public final TextView tvTopNum;

  /**
   * Thirteen parameters, six of them TextView and three FrameLayout, are stored under identical
   * field names. Positional callers must follow bind's order, since swapping for example tvTopNum
   * and tvBtmNum still compiles but wires each number to the other view.
   */
  public WheatClearingDialogBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull RecyclerView btmRecycle, @androidx.annotation.NonNull FrameLayout flBtm, @androidx.annotation.NonNull FrameLayout flTitle,
      @androidx.annotation.NonNull FrameLayout flTop, @androidx.annotation.NonNull ImageView ivGameplay,
      @androidx.annotation.NonNull RecyclerView topRecycle, @androidx.annotation.NonNull TextView tvBtmApplyUpMai,
      @androidx.annotation.NonNull TextView tvBtmCancelMai, @androidx.annotation.NonNull TextView tvBtmNum,
      @androidx.annotation.NonNull TextView tvTopApplyUpMai, @androidx.annotation.NonNull TextView tvTopCancelMai,
      @androidx.annotation.NonNull TextView tvTopNum) {
    this.rootView = rootView;
    this.btmRecycle = btmRecycle;
    this.flBtm = flBtm;
    this.flTitle = flTitle;
    this.flTop = flTop;
    this.ivGameplay = ivGameplay;
    this.topRecycle = topRecycle;
    this.tvBtmApplyUpMai = tvBtmApplyUpMai;
    this.tvBtmCancelMai = tvBtmCancelMai;
    this.tvBtmNum = tvBtmNum;
    this.tvTopApplyUpMai = tvTopApplyUpMai;
    this.tvTopCancelMai = tvTopCancelMai;
    this.tvTopNum = tvTopNum;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static WheatClearingDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent, leaving the root detached with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static WheatClearingDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the explicit addView below is the only attaching step; it
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_room_match_wheat_clearing_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static WheatClearingDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Lookups run btmRecycle, fl_btm, fl_title, fl_top, ivGameplay, topRecycle, then the btm and
    // top text views. id tracks the current lookup, so with fl_top missing and the three before it
    // found, the error ends in id/fl_top even if later views are absent too.
    missingId: {
      id = R.id.btmRecycle;
      // The casts are unchecked, so a view with the right id but a different class throws
      // ClassCastException before any later lookup runs.
      RecyclerView btmRecycle = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btmRecycle == null) {
        break missingId;
      }

      id = R.id.fl_btm;
      FrameLayout flBtm = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (flBtm == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.ivGameplay;
      ImageView ivGameplay = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivGameplay == null) {
        break missingId;
      }

      id = R.id.topRecycle;
      RecyclerView topRecycle = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (topRecycle == null) {
        break missingId;
      }

      id = R.id.tv_btm_apply_up_mai;
      TextView tvBtmApplyUpMai = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvBtmApplyUpMai == null) {
        break missingId;
      }

      id = R.id.tv_btm_cancel_mai;
      TextView tvBtmCancelMai = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvBtmCancelMai == null) {
        break missingId;
      }

      id = R.id.tv_btm_num;
      TextView tvBtmNum = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvBtmNum == null) {
        break missingId;
      }

      id = R.id.tv_top_apply_up_mai;
      TextView tvTopApplyUpMai = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTopApplyUpMai == null) {
        break missingId;
      }

      id = R.id.tv_top_cancel_mai;
      TextView tvTopCancelMai = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTopCancelMai == null) {
        break missingId;
      }

      id = R.id.tv_top_num;
      TextView tvTopNum = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTopNum == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the unchecked cast requires the layout's top
      // view to be a ConstraintLayout.
      return new WheatClearingDialogBinding((ConstraintLayout) rootView, btmRecycle, flBtm, flTitle,
          flTop, ivGameplay, topRecycle, tvBtmApplyUpMai, tvBtmCancelMai, tvBtmNum,
          tvTopApplyUpMai, tvTopCancelMai, tvTopNum);
    }
    // getResourceName converts the failing id into its package:type/entry form so the message
    // names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
