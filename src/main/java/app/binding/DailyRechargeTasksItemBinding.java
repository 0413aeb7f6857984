package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

/**
 * Holds the views of one daily recharge task row, resolved once so callers need no repeated
 * lookups by ID.
 */
public final class DailyRechargeTasksItemBinding implements u4.b_2 {
  @k.p0_2
  public final ConstraintLayout rootView;

  @k.p0_2
  public final ImageView ivBtn;

  @k.p0_2
  public final ImageView ivGoodsPic;

  @k.p0_2
  public final ProgressBar progressBar;

  @k.p0_2
  public final TextView tvState;

  @k.p0_2
  public final TextView tvTaskDesc;

  public DailyRechargeTasksItemBinding(@k.p0_2 ConstraintLayout rootView, @k.p0_2 ImageView ivBtn, @k.p0_2 ImageView ivGoodsPic, @k.p0_2 ProgressBar progressBar, @k.p0_2 TextView tvState, @k.p0_2 TextView tvTaskDesc) {
    this.rootView = rootView;
    this.ivBtn = ivBtn;
    this.ivGoodsPic = ivGoodsPic;
    this.progressBar = progressBar;
    this.tvState = tvState;
    this.tvTaskDesc = tvTaskDesc;
  }

  @k.p0_2
  public static DailyRechargeTasksItemBinding bind(@k.p0_2 View rootView) {
    int id;
    // Each lookup records its ID before searching, so a break leaves the missing view's ID in id
    // for the error message.
    missingId: {
      id = R.id.ivBtn;
      ImageView ivBtn = u4.c_2.a(rootView, R.id.ivBtn);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.ivGoodsPic;
      ImageView ivGoodsPic = u4.c_2.a(rootView, R.id.ivGoodsPic);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = u4.c_2.a(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = u4.c_2.a(rootView, R.id.tvState);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTaskDesc;
      TextView tvTaskDesc = u4.c_2.a(rootView, R.id.tvTaskDesc);
      if (tvTaskDesc == null) {
        break missingId;
      }

      // The root is cast without a check, so bind throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new DailyRechargeTasksItemBinding((ConstraintLayout) rootView, ivBtn, ivGoodsPic,
          progressBar, tvState, tvTaskDesc);
    }
    // Only reached through a break, so id always names the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @k.p0_2
  public static DailyRechargeTasksItemBinding inflate(@k.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.p0_2
  public static DailyRechargeTasksItemBinding inflate(@k.p0_2 LayoutInflater inflater,
      @k.r0 ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params but lets this method
    // add the view itself; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_daily_recharge_tasks_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k.p0_2
  @Override
  public ConstraintLayout a() {
    return rootView;
  }
}
