/*
 * Binds the view_login_agree layout, a LinearLayout root with an ImageView and a TextView found by
 * ID. The root is also stored as agreeLayout, so rootView and agreeLayout are one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewLoginAgreeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView agreeSelect;

  @NonNull
  public final LinearLayout agreeLayout;

  @NonNull
  public final TextView agreement;

  /**
   * ivAgreeSelect, llAgree and tvAgreement are stored as agreeSelect, agreeLayout and agreement;
   * bind passes the root as llAgree.
   */
  public ViewLoginAgreeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAgreeSelect,
      @NonNull LinearLayout llAgree, @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.agreeSelect = ivAgreeSelect;
    this.agreeLayout = llAgree;
    this.agreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginAgreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_agree_select;
      ImageView ivAgreeSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreeSelect == null) {
        break missingId;
      }

      // No lookup: the root doubles as llAgree, so only a missing iv_agree_select or tv_agreement
      // can cause the exception.
      LinearLayout llAgree = (LinearLayout) rootView;

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      // A root of another type never gets here: the llAgree cast throws ClassCastException first,
      // before tv_agreement is looked up.
      return new ViewLoginAgreeBinding((LinearLayout) rootView, ivAgreeSelect, llAgree, tvAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewLoginAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached only after inflating, so bind always receives this layout's root. attachToParent
    // true requires a non-null parent.
    View rootView = inflater.inflate(R.layout.view_login_agree, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }
}
