/*
 * Gives typed access to the fragment_phone_input layout: a RelativeLayout root and ten children,
 * among them an EditText, two ImageViews and several TextViews. inflate delegates to bind, which
 * resolves the children in a fixed order and throws NullPointerException naming the first one it
 * cannot find; otherwise it passes them all to the constructor. Layout ids with an id_ prefix are
 * exposed under field names without it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class FragmentPhoneInputBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flTool;

  @NonNull
  public final EditText etInputPhoneNum;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ConstraintLayout rlPhone;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvRegisterTip;

  /**
   * Parameters named idEtInputPhoneNum, idIvDelete, idRlPhone, idTvGetCode and idTvLabel land in
   * etInputPhoneNum, ivDelete, rlPhone, tvGetCode and tvLabel; bind passes all eleven arguments by
   * position, so reordering either side breaks the mapping.
   */
  public FragmentPhoneInputBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flTool, @NonNull EditText idEtInputPhoneNum,
      @NonNull ImageView idIvDelete, @NonNull ConstraintLayout idRlPhone,
      @NonNull TextView idTvGetCode, @NonNull TextView idTvLabel, @NonNull ImageView ivBack,
      @NonNull LinearLayout llCode, @NonNull TextView tvCode, @NonNull TextView tvRegisterTip) {
    this.rootView = rootView;
    this.flTool = flTool;
    this.etInputPhoneNum = idEtInputPhoneNum;
    this.ivDelete = idIvDelete;
    this.rlPhone = idRlPhone;
    this.tvGetCode = idTvGetCode;
    this.tvLabel = idTvLabel;
    this.ivBack = ivBack;
    this.llCode = llCode;
    this.tvCode = tvCode;
    this.tvRegisterTip = tvRegisterTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself rather than the parent;
    // when attachToParent is true the root is then added with addView, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_phone_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneInputBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.flTool;
      FrameLayout flTool = ViewBindings.findChildViewById(rootView, id);
      if (flTool == null) {
        break missingId;
      }

      // Ids here mix id_-prefixed snake case, plain snake case such as iv_back and camel case such
      // as llCode; each constant must match the layout exactly, or the lookup returns null and
      // bind throws.
      id = R.id.id_et_input_phone_num;
      EditText etInputPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhoneNum == null) {
        break missingId;
      }

      id = R.id.id_iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The view with id id_rl_phone is typed as ConstraintLayout; a different view class in the
      // layout would fail here with ClassCastException, not with the missing-view exception.
      id = R.id.id_rl_phone;
      ConstraintLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.id_tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.id_tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_register_tip;
      TextView tvRegisterTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTip == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the root must be a RelativeLayout for the
      // cast to succeed.
      return new FragmentPhoneInputBinding((RelativeLayout) rootView, flTool, etInputPhoneNum,
          ivDelete, rlPhone, tvGetCode, tvLabel, ivBack, llCode, tvCode, tvRegisterTip);
    }
    // id still holds the constant of the failed lookup; for example, if every view through llCode
    // was found but tvCode was not, id is R.id.tvCode and the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
