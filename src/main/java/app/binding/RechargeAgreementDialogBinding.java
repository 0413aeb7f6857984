/*
 * Binds the dialog_recharge_agreement layout to typed fields: a ConstraintLayout root, a close
 * ImageView, and TextViews for affirm, agreement and title. Callers inflate through the overloads
 * or pass an existing root to bind. bind checks ivClose, tvAffirm, tv_agreement and tvTitle in
 * that order. It throws a NullPointerException with the first missing resource name, so a returned
 * binding always has all four children.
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

public final class RechargeAgreementDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView affirm;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final TextView title;

  public RechargeAgreementDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvAffirm, @NonNull TextView tvAgreement,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.close = ivClose;
    this.affirm = tvAffirm;
    this.agreement = tvAgreement;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeAgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout params
    // without adding the view. The addView below attaches it when asked to, and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_recharge_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeAgreementDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    // The labeled block replaces nested ifs: each failed lookup jumps past the return to the
    // shared error path with id still set to the missing view's id.
    missingId: {
      id = R.id.ivClose;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }
      id = R.id.tvAffirm;
      TextView affirm = ViewBindings.findChildViewById(rootView, id);
      if (affirm == null) {
        break missingId;
      }
      id = R.id.tv_agreement;
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The cast throws ClassCastException for any root type other than ConstraintLayout.
      return new RechargeAgreementDialogBinding((ConstraintLayout) rootView, close, affirm,
          agreement, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
