/*
 * Binds the view_custom_bind_phone layout, a ConstraintLayout root with a Guideline, an ImageView,
 * a StatusBarHolderView and four TextViews, all seven found by ID. Several fields are named
 * differently from their IDs: text_1 is textPrimary, tv_bind_verify is bindVerifyText,
 * tv_sub_title is subTitle and tvSwitch is switchText.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.brarito.guigui.R;
import com.brarito.guigui.base.view.StatusBarHolderView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCustomBindPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Guideline is itself a view in the tree, so it is looked up and checked like the other
   * children.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final StatusBarHolderView statusBarHolderView;

  @NonNull
  public final TextView textPrimary;

  @NonNull
  public final TextView bindVerifyText;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView switchText;

  /**
   * The four trailing TextView parameters share a type, so a swap in bind's argument list still
   * compiles but puts a view in the wrong field.
   */
  public ViewCustomBindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivBack,
      @NonNull StatusBarHolderView statusBarHolderView, @NonNull TextView text1,
      @NonNull TextView tvBindVerify, @NonNull TextView tvSubTitle, @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivBack = ivBack;
    this.statusBarHolderView = statusBarHolderView;
    this.textPrimary = text1;
    this.bindVerifyText = tvBindVerify;
    this.subTitle = tvSubTitle;
    this.switchText = tvSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomBindPhoneBinding bind(@NonNull View rootView) {
    // id is set before every lookup so that, after a break, the exception names the ID that
    // failed.
    int id;
    missingId: {
      // Checked in this order: with both guideline and tvSwitch missing, the message names
      // guideline.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.status_bar_holder_view;
      StatusBarHolderView statusBarHolderView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHolderView == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView textPrimary = ViewBindings.findChildViewById(rootView, id);
      if (textPrimary == null) {
        break missingId;
      }

      id = R.id.tv_bind_verify;
      TextView bindVerifyText = ViewBindings.findChildViewById(rootView, id);
      if (bindVerifyText == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tvSwitch;
      TextView switchText = ViewBindings.findChildViewById(rootView, id);
      if (switchText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind receives a root that is not a
      // ConstraintLayout.
      return new ViewCustomBindPhoneBinding((ConstraintLayout) rootView, guideline, ivBack,
          statusBarHolderView, textPrimary, bindVerifyText, subTitle, switchText);
    }
    // getResourceName resolves the failing int ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewCustomBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It is attached afterwards when attachToParent is
    // true, which then needs parent to be non-null.
    View rootView = inflater.inflate(R.layout.view_custom_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }
}
