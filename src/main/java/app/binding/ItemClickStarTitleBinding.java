/*
 * Gives typed access to the item_click_star_title layout: its ConstraintLayout root, a TextView
 * title and a plain View stored as divider. The inflate overloads end in bind. bind requires both
 * children and reports the first missing id through a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class ItemClickStarTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is root, title, then divider, which differs from the field declaration order.
   * Direct callers must follow this signature, not the field list.
   */
  public ItemClickStarTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.divider = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClickStarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClickStarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. Attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_click_star_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClickStarTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The divider field is filled from the id named view, so the field and id names differ.
      // Renaming the id in the layout needs this lookup changed too.
      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ItemClickStarTitleBinding((ConstraintLayout) rootView, tvTitle, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
