/*
 * Binds the activity_healthymodel layout, a RelativeLayout root holding a toolbar, open and
 * no-open icon and label pairs, and three more text views. Callers either inflate or bind an
 * existing root, then read the final fields, which are all resolved up front. bind checks eight
 * ids in a fixed order and stops at the first absent one. It reports that id's resource name in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.font.FontTextView;

public final class HealthyModelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Comes from tv_close_health_model. Like the other renamed fields, it loses its tv_ or iv_
   * prefix, so the id name and field name differ.
   */
  @NonNull
  public final TextView closeHealthModel;

  /**
   * The Icon-suffixed fields hold the iv_ ImageViews, while healthyModelNoOpen and
   * healthyModelOpen hold the tv_ FontTextViews. So healthyModelOpen is the label, not the icon.
   */
  @NonNull
  public final ImageView healthyModelNoOpenIcon;

  @NonNull
  public final FontTextView healthyModelNoOpen;

  @NonNull
  public final ImageView healthyModelOpenIcon;

  @NonNull
  public final FontTextView healthyModelOpen;

  @NonNull
  public final TextView openHealthModel;

  @NonNull
  public final TextView resetPassword;

  @NonNull
  public final BaseToolBar toolbar;

  /**
   * Arguments follow bind's id order, which differs from field order. The two ImageView parameters
   * sit side by side, as do the two FontTextView ones, so a swap type-checks and silently crosses
   * the open and no-open views.
   */
  public HealthyModelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHealthyModelNoOpen, @NonNull ImageView ivHealthyModelOpen,
      @NonNull BaseToolBar toolbar, @NonNull TextView tvCloseHealthModel,
      @NonNull FontTextView tvHealthyModelNoOpen, @NonNull FontTextView tvHealthyModelOpen,
      @NonNull TextView tvOpenHealthModel, @NonNull TextView tvResetPassword) {
    this.rootView = rootView;
    this.closeHealthModel = tvCloseHealthModel;
    this.healthyModelNoOpenIcon = ivHealthyModelNoOpen;
    this.healthyModelNoOpen = tvHealthyModelNoOpen;
    this.healthyModelOpenIcon = ivHealthyModelOpen;
    this.healthyModelOpen = tvHealthyModelOpen;
    this.openHealthModel = tvOpenHealthModel;
    this.resetPassword = tvResetPassword;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthyModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthyModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent for layout params but never attached by the
    // inflater. The addView below is the only attach step.
    View root = inflater.inflate(R.layout.activity_healthymodel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthyModelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name (iv_, then toolbar, then tv_). If toolbar and
      // tv_reset_password are both absent, the error names toolbar.
      id = R.id.iv_healthy_model_no_open;
      ImageView healthyModelNoOpenIcon = ViewBindings.findChildViewById(rootView, id);
      if (healthyModelNoOpenIcon == null) {
        break missingId;
      }

      id = R.id.iv_healthy_model_open;
      ImageView healthyModelOpenIcon = ViewBindings.findChildViewById(rootView, id);
      if (healthyModelOpenIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The element type is inferred from this assignment. An id placed on a view that is not a
      // BaseToolBar fails with ClassCastException rather than the missing-view error.
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_close_health_model;
      TextView closeHealthModel = ViewBindings.findChildViewById(rootView, id);
      if (closeHealthModel == null) {
        break missingId;
      }

      id = R.id.tv_healthy_model_no_open;
      FontTextView healthyModelNoOpen = ViewBindings.findChildViewById(rootView, id);
      if (healthyModelNoOpen == null) {
        break missingId;
      }

      id = R.id.tv_healthy_model_open;
      FontTextView healthyModelOpen = ViewBindings.findChildViewById(rootView, id);
      if (healthyModelOpen == null) {
        break missingId;
      }

      id = R.id.tv_open_health_model;
      TextView openHealthModel = ViewBindings.findChildViewById(rootView, id);
      if (openHealthModel == null) {
        break missingId;
      }

      id = R.id.tv_reset_password;
      TextView resetPassword = ViewBindings.findChildViewById(rootView, id);
      if (resetPassword == null) {
        break missingId;
      }

      // Argument order here must match the constructor's parameter order. Positional mistakes
      // among same-typed views are not caught by the compiler.
      return new HealthyModelBinding((RelativeLayout) rootView, healthyModelNoOpenIcon,
          healthyModelOpenIcon, toolbar, closeHealthModel, healthyModelNoOpen, healthyModelOpen,
          openHealthModel, resetPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
