/*
 * Holds typed references to the four children of the dialog_certification_reward layout under a
 * ConstraintLayout root: an ImageView, a RecyclerView, a ShapeTextView and a TextView. inflate
 * builds the tree from that layout, optionally attaches it, and passes it to bind. bind looks up
 * each child once by id and returns a complete binding, or else throws, so callers never receive
 * null fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCertificationRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView rvReward;

  /**
   * Its type comes from the com.hjq.shape library; the lookup assigns it like any other view, and
   * a view of another type under R.id.tvClaim fails the assignment.
   */
  @NonNull
  public final ShapeTextView tvClaim;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the arguments to the fields one to one, without any checks.
   */
  public DialogCertificationRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull RecyclerView rvReward, @NonNull ShapeTextView tvClaim,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.rvReward = rvReward;
    this.tvClaim = tvClaim;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCertificationRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCertificationRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; whether the view is added depends on
    // attachToParent below.
    View root = inflater.inflate(R.layout.dialog_certification_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCertificationRewardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported below.
    int id;
    // Ids are tried in the order ivBg, rvReward, tvClaim, tvTitle, and the first absent one ends
    // the block.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rvReward;
      RecyclerView rvReward = ViewBindings.findChildViewById(rootView, id);
      if (rvReward == null) {
        break missingId;
      }

      id = R.id.tvClaim;
      ShapeTextView tvClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvClaim == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child is reported before a wrong root type would
      // raise ClassCastException.
      return new DialogCertificationRewardBinding((ConstraintLayout) rootView, ivBg, rvReward,
          tvClaim, tvTitle);
    }
    // Builds a message such as "Missing required view with ID: " followed by the full resource
    // name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
