/*
 * Binds the R.layout.fragment_phone_login_phone_a layout, rooted in a RelativeLayout, to fourteen
 * child views: an input field, image views, text labels, nested layouts and a LoginAgreeView.
 * inflate creates the tree without attaching it, adds it to the parent only on request, and passes
 * the root to bind. bind looks up each child by ID in a fixed order and builds the binding once
 * all fourteen are found. Otherwise it throws with the resource name of the first missing ID, so a
 * partly filled binding is never returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.brarito.guigui.login.view.LoginAgreeView;

public final class FragmentPhoneLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText idEtInputPhoneNum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLoginQq;

  @NonNull
  public final ImageView ivLoginWeChat;

  @NonNull
  public final LinearLayout llCode;

  /**
   * A ConstraintLayout bound from R.id.ll_threeLogin; the view found must be that type, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llThreeLogin;

  @NonNull
  public final ConstraintLayout rlPhoneInput;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvCode;

  /**
   * An ImageView, not a TextView, bound from R.id.tv_get_code; code that sets text on it will not
   * compile against this field.
   */
  @NonNull
  public final ImageView tvGetCode;

  @NonNull
  public final TextView tvNobleDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LoginAgreeView viewLoginAgree;

  /**
   * Assigns the root and the fourteen views without checks; bind calls it only with non-null
   * lookups.
   */
  public FragmentPhoneLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText idEtInputPhoneNum, @NonNull ImageView ivBack, @NonNull ImageView ivDelete,
      @NonNull ImageView ivLoginQq, @NonNull ImageView ivLoginWeChat,
      @NonNull LinearLayout llCode, @NonNull ConstraintLayout llThreeLogin,
      @NonNull ConstraintLayout rlPhoneInput, @NonNull TextView tvAppVersion,
      @NonNull TextView tvCode, @NonNull ImageView tvGetCode, @NonNull TextView tvNobleDesc,
      @NonNull TextView tvTitle, @NonNull LoginAgreeView viewLoginAgree) {
    this.rootView = rootView;
    this.idEtInputPhoneNum = idEtInputPhoneNum;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivLoginQq = ivLoginQq;
    this.ivLoginWeChat = ivLoginWeChat;
    this.llCode = llCode;
    this.llThreeLogin = llThreeLogin;
    this.rlPhoneInput = rlPhoneInput;
    this.tvAppVersion = tvAppVersion;
    this.tvCode = tvCode;
    this.tvGetCode = tvGetCode;
    this.tvNobleDesc = tvNobleDesc;
    this.tvTitle = tvTitle;
    this.viewLoginAgree = viewLoginAgree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout stored by the constructor.
    return rootView;
  }

  @NonNull
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself. With true, the inflater would return
    // parent, and bind would receive the parent instead of the layout root.
    View root = inflater.inflate(R.layout.fragment_phone_login_phone_a, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneLoginBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can name the view that was missing.
    int id;
    missingId: {
      // IDs are checked in this order and the first null ends the search. For example, a missing
      // iv_back is reported even if tv_title is also missing.
      id = R.id.id_et_input_phone_num;
      EditText idEtInputPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (idEtInputPhoneNum == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_login_qq;
      ImageView ivLoginQq = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginQq == null) {
        break missingId;
      }

      id = R.id.iv_login_weChat;
      ImageView ivLoginWeChat = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWeChat == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_threeLogin;
      ConstraintLayout llThreeLogin = ViewBindings.findChildViewById(rootView, id);
      if (llThreeLogin == null) {
        break missingId;
      }

      id = R.id.rl_phone_input;
      ConstraintLayout rlPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneInput == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      ImageView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_noble_desc;
      TextView tvNobleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNobleDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_login_agree;
      LoginAgreeView viewLoginAgree = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginAgree == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after all the
      // lookups have passed.
      return new FragmentPhoneLoginBinding((RelativeLayout) rootView, idEtInputPhoneNum, ivBack,
          ivDelete, ivLoginQq, ivLoginWeChat, llCode, llThreeLogin, rlPhoneInput, tvAppVersion,
          tvCode, tvGetCode, tvNobleDesc, tvTitle, viewLoginAgree);
    }
    // Gives the full resource name of the ID; for R.id.tv_title the name ends in id/tv_title and
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException that escapes inflate and bind alike.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
