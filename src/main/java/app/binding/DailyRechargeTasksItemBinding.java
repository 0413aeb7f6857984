/*
 * Holds typed references to the views of one ConstraintLayout-rooted row: two images, a progress
 * bar and two text views. Both inflate overloads inflate the row layout, add it to a parent only
 * when asked, and pass the root to bind. bind finds each child by ID in a fixed order and builds
 * the holder only when every lookup succeeds. The fields are final and set once, so a holder keeps
 * pointing at the same views for its whole life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

public final class DailyRechargeTasksItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView ivBtn;

  @androidx.annotation.NonNull
  public final ImageView ivGoodsPic;

  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  @androidx.annotation.NonNull
  public final TextView tvState;

  @androidx.annotation.NonNull
  public final TextView tvTaskDesc;

  public DailyRechargeTasksItemBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull ImageView ivBtn, @androidx.annotation.NonNull ImageView ivGoodsPic, @androidx.annotation.NonNull ProgressBar progressBar, @androidx.annotation.NonNull TextView tvState, @androidx.annotation.NonNull TextView tvTaskDesc) {
    this.rootView = rootView;
    this.ivBtn = ivBtn;
    this.ivGoodsPic = ivGoodsPic;
    this.progressBar = progressBar;
    this.tvState = tvState;
    this.tvTaskDesc = tvTaskDesc;
  }

  @androidx.annotation.NonNull
  public static DailyRechargeTasksItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Tracks the ID being looked up, so after a break it names the first child that was not found;
    // later lookups are skipped.
    int id;
    missingId: {
      id = R.id.ivBtn;
      ImageView ivBtn = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivBtn);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.ivGoodsPic;
      ImageView ivGoodsPic = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivGoodsPic);
      if (ivGoodsPic == null) {
        break missingId;
      }

      // Example: if ivBtn and ivGoodsPic are found but this returns null, id stays
      // R.id.progressBar and the message ends with the resource name of progressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvState);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTaskDesc;
      TextView tvTaskDesc = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvTaskDesc);
      if (tvTaskDesc == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast throws ClassCastException
      // if the root is some other view type.
      return new DailyRechargeTasksItemBinding((ConstraintLayout) rootView, ivBtn, ivGoodsPic,
          progressBar, tvState, tvTaskDesc);
    }
    // Runs only after a break; getResourceName turns the numeric ID into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static DailyRechargeTasksItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DailyRechargeTasksItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the row itself, while a non-null parent still
    // supplies its layout params; the row is then added by hand.
    View root = inflater.inflate(R.layout.item_daily_recharge_tasks_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
