/*
 * Inflates or wraps dialog_exchange_success and exposes its image, text and tv_submit views
 * through final fields set once in the constructor. Either inflate overload ends in bind, which
 * searches for the three children in that order and builds the binding only when all are present.
 * Otherwise bind throws a NullPointerException naming the first id it could not find.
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

/**
 * Binds dialog_exchange_success.
 */
public final class ExchangeSuccessDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Direct construction takes the views as given; bind is the path that checks each one exists.
   */
  public ExchangeSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView text, @NonNull TextView tvSubmit) {
    this.root = rootView;
    this.image = image;
    this.text = text;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExchangeSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root that parent's layout
    // parameters; attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(com.brarito.guigui.R.layout.dialog_exchange_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeSuccessDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.image;
      // The generic lookup casts to the declared type on assignment, so a view with this id that
      // is not an ImageView throws ClassCastException here rather than giving null.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all three children were found.
      return new ExchangeSuccessDialogBinding((ConstraintLayout) rootView, image, text, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
