/*
 * Wraps the frg_bind_phone_input layout, a ConstraintLayout root whose EditText, ImageView and
 * five TextViews are reachable as final fields. inflate creates the tree and may add it to a
 * parent. bind resolves the seven ids in a fixed order and constructs the binding only when all of
 * them exist; otherwise it throws NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class FrgBindPhoneInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The EditText found under R.id.et_input_phone_num.
   */
  @NonNull
  public final EditText etInputPhoneNum;

  @NonNull
  public final ImageView ivBack;

  /**
   * The field text1 comes from the id text_1, with the underscore dropped in the Java name.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvBindVerify;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhoneArea;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Five TextView parameters come in a row, so the argument order must match bind's call; a swap
   * compiles but binds the wrong views.
   */
  public FrgBindPhoneInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInputPhoneNum, @NonNull ImageView ivBack, @NonNull TextView text1,
      @NonNull TextView tvBindVerify, @NonNull TextView tvGetCode, @NonNull TextView tvPhoneArea,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.etInputPhoneNum = etInputPhoneNum;
    this.ivBack = ivBack;
    this.text1 = text1;
    this.tvBindVerify = tvBindVerify;
    this.tvGetCode = tvGetCode;
    this.tvPhoneArea = tvPhoneArea;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgBindPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgBindPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_bind_phone_input, parent, false);
    // The caller must supply a non-null parent when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgBindPhoneInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_input_phone_num;
      EditText etInputPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhoneNum == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // If et_input_phone_num and iv_back are found but text_1 is absent, the block exits here and
      // the message carries text_1's resource name.
      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_bind_verify;
      TextView tvBindVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvBindVerify == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_area;
      TextView tvPhoneArea = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneArea == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root.
      return new FrgBindPhoneInputBinding((ConstraintLayout) rootView, etInputPhoneNum, ivBack,
          text1, tvBindVerify, tvGetCode, tvPhoneArea, tvSubTitle);
    }
    // Built only on the failure path, from the id left by the last lookup that ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
