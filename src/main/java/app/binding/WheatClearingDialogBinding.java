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

/**
 * Holds the views of the audience wheat-clearing dialog layout, with matching top and bottom
 * groups of list, frame, count and two text actions.
 */
public final class WheatClearingDialogBinding implements u4.b_2 {
  @k.p0_2
  public final ConstraintLayout rootView;

  @k.p0_2
  public final RecyclerView btmRecycle;

  @k.p0_2
  public final FrameLayout flBtm;

  @k.p0_2
  public final FrameLayout flTitle;

  @k.p0_2
  public final FrameLayout flTop;

  @k.p0_2
  public final ImageView ivGameplay;

  @k.p0_2
  public final RecyclerView topRecycle;

  @k.p0_2
  public final TextView tvBtmApplyUpMai;

  @k.p0_2
  public final TextView tvBtmCancelMai;

  @k.p0_2
  public final TextView tvBtmNum;

  @k.p0_2
  public final TextView tvTopApplyUpMai;

  @k.p0_2
  public final TextView tvTopCancelMai;

  @k.p0_2
  public final TextView tvTopNum;

  public WheatClearingDialogBinding(@k.p0_2 ConstraintLayout rootView,
      @k.p0_2 RecyclerView btmRecycle, @k.p0_2 FrameLayout flBtm, @k.p0_2 FrameLayout flTitle,
      @k.p0_2 FrameLayout flTop, @k.p0_2 ImageView ivGameplay,
      @k.p0_2 RecyclerView topRecycle, @k.p0_2 TextView tvBtmApplyUpMai,
      @k.p0_2 TextView tvBtmCancelMai, @k.p0_2 TextView tvBtmNum,
      @k.p0_2 TextView tvTopApplyUpMai, @k.p0_2 TextView tvTopCancelMai,
      @k.p0_2 TextView tvTopNum) {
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
  @k.p0_2
  public ConstraintLayout a() {
    return rootView;
  }

  @k.p0_2
  public static WheatClearingDialogBinding inflate(@k.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.p0_2
  public static WheatClearingDialogBinding inflate(@k.p0_2 LayoutInflater inflater,
      @k.r0 ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the layout's root params resolve against it; attaching
    // happens below instead.
    View root = inflater.inflate(R.layout.dialog_room_match_wheat_clearing_audience, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the thirteen views in a fixed order and stops at the first absent one. The root is
   * cast to ConstraintLayout, so a layout with another root type throws ClassCastException rather
   * than the missing-view error.
   */
  @k.p0_2
  public static WheatClearingDialogBinding bind(@k.p0_2 View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // Each step sets id before its lookup so the error below can name the exact view that
      // failed.
      id = R.ViewIds.btmRecycle;
      RecyclerView btmRecycle = (RecyclerView) u4.c_2.a(rootView, id);
      if (btmRecycle == null) {
        break missingId;
      }

      id = R.ViewIds.fl_btm;
      FrameLayout flBtm = (FrameLayout) u4.c_2.a(rootView, id);
      if (flBtm == null) {
        break missingId;
      }

      id = R.ViewIds.fl_title;
      FrameLayout flTitle = (FrameLayout) u4.c_2.a(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.ViewIds.fl_top;
      FrameLayout flTop = (FrameLayout) u4.c_2.a(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.ViewIds.ivGameplay;
      ImageView ivGameplay = (ImageView) u4.c_2.a(rootView, id);
      if (ivGameplay == null) {
        break missingId;
      }

      id = R.ViewIds.topRecycle;
      RecyclerView topRecycle = (RecyclerView) u4.c_2.a(rootView, id);
      if (topRecycle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_btm_apply_up_mai;
      TextView tvBtmApplyUpMai = (TextView) u4.c_2.a(rootView, id);
      if (tvBtmApplyUpMai == null) {
        break missingId;
      }

      id = R.ViewIds.tv_btm_cancel_mai;
      TextView tvBtmCancelMai = (TextView) u4.c_2.a(rootView, id);
      if (tvBtmCancelMai == null) {
        break missingId;
      }

      id = R.ViewIds.tv_btm_num;
      TextView tvBtmNum = (TextView) u4.c_2.a(rootView, id);
      if (tvBtmNum == null) {
        break missingId;
      }

      id = R.ViewIds.tv_top_apply_up_mai;
      TextView tvTopApplyUpMai = (TextView) u4.c_2.a(rootView, id);
      if (tvTopApplyUpMai == null) {
        break missingId;
      }

      id = R.ViewIds.tv_top_cancel_mai;
      TextView tvTopCancelMai = (TextView) u4.c_2.a(rootView, id);
      if (tvTopCancelMai == null) {
        break missingId;
      }

      id = R.ViewIds.tv_top_num;
      TextView tvTopNum = (TextView) u4.c_2.a(rootView, id);
      if (tvTopNum == null) {
        break missingId;
      }

      // Reached only once every lookup returned non-null, so no field of the binding is ever null.
      return new WheatClearingDialogBinding((ConstraintLayout) rootView, btmRecycle, flBtm, flTitle,
          flTop, ivGameplay, topRecycle, tvBtmApplyUpMai, tvBtmCancelMai, tvBtmNum,
          tvTopApplyUpMai, tvTopCancelMai, tvTopNum);
    }
    // Turns the numeric id into its resource name so the message reads as a layout id, not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
