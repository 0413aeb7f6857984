/*
 * Binds the dialog_customer_service_code layout, a ConstraintLayout root with three ImageView
 * descendants, to one final field each. The inflate overloads inflate the layout and delegate to
 * bind. bind alone wraps a root that was inflated elsewhere and fails if any of the three images
 * is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class CustomerServiceCodeDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBgPic;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivOff;

  public CustomerServiceCodeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBgPic, @NonNull ImageView ivBtn, @NonNull ImageView ivOff) {
    this.rootView = rootView;
    this.ivBgPic = ivBgPic;
    this.ivBtn = ivBtn;
    this.ivOff = ivOff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerServiceCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerServiceCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the flag is applied just below through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_customer_service_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerServiceCodeDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run ivBgPic, ivBtn, ivOff in that order, and the first absent one ends the block.
    // For example, if ivBgPic exists but ivBtn does not, the exception names ivBtn and ivOff is
    // never searched.
    missingId: {
      id = R.id.ivBgPic;
      ImageView ivBgPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBgPic == null) {
        break missingId;
      }

      id = R.id.ivBtn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.ivOff;
      ImageView ivOff = ViewBindings.findChildViewById(rootView, id);
      if (ivOff == null) {
        break missingId;
      }

      return new CustomerServiceCodeDialogBinding((ConstraintLayout) rootView, ivBgPic, ivBtn,
          ivOff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
