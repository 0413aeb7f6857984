/*
 * Gives typed access to the views of the cancel-account code screen, so callers need no
 * findViewById calls. Either inflate overload builds the view tree from the layout and hands it to
 * bind. bind looks up ten required descendants in a fixed order. It either returns a binding that
 * holds all of them or throws an exception naming the first ID it could not find. The fields are
 * final and are set once in the constructor, so a binding always reflects the tree it was bound
 * against.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

public final class CancelAccountCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etInputContent;

  @NonNull
  public final TextView idEtInputPhoneNum;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final ConstraintLayout rlPhoneInput;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvCancelAccount;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvReGetCode;

  @NonNull
  public final View viewLine;

  /**
   * Holds the view whose ID is view_line, while viewLine holds the view whose ID is viewLine;
   * these are two separate IDs, so renaming either one in the layout changes which field fails to
   * bind.
   */
  @NonNull
  public final View viewLine1;

  public CancelAccountCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText etInputContent,
      @NonNull TextView idEtInputPhoneNum, @NonNull LinearLayout llCode,
      @NonNull ConstraintLayout rlPhoneInput, @NonNull BaseToolBar toolbar,
      @NonNull TextView tvCancelAccount, @NonNull TextView tvCode, @NonNull TextView tvReGetCode,
      @NonNull View viewLine, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.etInputContent = etInputContent;
    this.idEtInputPhoneNum = idEtInputPhoneNum;
    this.llCode = llCode;
    this.rlPhoneInput = rlPhoneInput;
    this.toolbar = toolbar;
    this.tvCancelAccount = tvCancelAccount;
    this.tvCode = tvCode;
    this.tvReGetCode = tvReGetCode;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelAccountCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params derived from a parent, and false leaves it
    // detached, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelAccountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit its type;
    // attaching is always done separately below, so the root is never added twice.
    View root = inflater.inflate(R.layout.activity_cancel_account_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelAccountCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported by name.
    int id;
    // A null result from any lookup breaks out of this block, which skips the constructor and
    // falls through to the throw with id still holding the failed lookup; for example, if
    // tv_re_get_code is absent, seven views were already found and the message names
    // tv_re_get_code.
    missingId: {
      id = R.id.et_input_content;
      EditText etInputContent = ViewBindings.findChildViewById(rootView, id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.id_et_input_phone_num;
      TextView idEtInputPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (idEtInputPhoneNum == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.rl_phone_input;
      ConstraintLayout rlPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cancel_account;
      TextView tvCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAccount == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_re_get_code;
      TextView tvReGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReGetCode == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new CancelAccountCodeBinding((LinearLayout) rootView, etInputContent, idEtInputPhoneNum,
          llCode, rlPhoneInput, toolbar, tvCancelAccount, tvCode, tvReGetCode, viewLine, viewLine1);
    }
    // getResourceName converts the numeric ID into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
