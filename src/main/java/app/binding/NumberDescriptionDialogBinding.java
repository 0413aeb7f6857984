/*
 * Inflates or wraps dialog_number_description and holds final references to its description,
 * tvKnow and total-value text views. Both inflate overloads end in bind, which checks the three
 * ids in order and builds the binding only when every one is found. A missing view stops bind with
 * a NullPointerException naming the id that failed.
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

public final class NumberDescriptionDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvTotalValue;

  /**
   * The constructor trusts its arguments; bind is the path that checks each view is present before
   * calling it.
   */
  public NumberDescriptionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDescription, @NonNull TextView tvKnow, @NonNull TextView tvTotalValue) {
    this.root = rootView;
    this.tvDescription = tvDescription;
    this.tvKnow = tvKnow;
    this.tvTotalValue = tvTotalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NumberDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching; attachToParent set to true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_number_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberDescriptionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this block leaves id at the failing lookup. For example, if tvDescription is
    // found and tvKnow is not, the message names R.id.tvKnow and tvTotalValue is never searched.
    missingId: {
      id = R.id.tvDescription;
      // Each lookup's result is cast to TextView on assignment, so a view of another class with
      // this id throws ClassCastException here.
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvKnow;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all three lookups have passed.
      return new NumberDescriptionDialogBinding((ConstraintLayout) rootView, tvDescription, tvKnow,
          tvTotalValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
