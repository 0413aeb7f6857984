/*
 * Binds the fragment_phone_input_healthy_model layout, whose root is a RelativeLayout, to six
 * typed child views, including a nested RelativeLayout and a BaseToolBar. inflate builds the tree
 * from that layout and hands it to bind. bind looks up each child by id and returns a binding only
 * when all six are present; otherwise it throws with the first missing id. The binding keeps no
 * state beyond these final references.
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

public final class PhoneInputBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView idEtInputPhoneNum;

  @NonNull
  public final ImageView idIvDelete;

  /**
   * Shares its RelativeLayout type with rootView, but it is a descendant found by id, not the
   * root.
   */
  @NonNull
  public final RelativeLayout idRlPhone;

  @NonNull
  public final TextView idTvGetCode;

  @NonNull
  public final TextView idTvLabel;

  @NonNull
  public final BaseToolBar toolbar;

  /**
   * Takes the views in the same order bind finds them, and nothing here checks them for null.
   */
  public PhoneInputBinding(@NonNull RelativeLayout rootView, @NonNull TextView idEtInputPhoneNum,
      @NonNull ImageView idIvDelete, @NonNull RelativeLayout idRlPhone,
      @NonNull TextView idTvGetCode, @NonNull TextView idTvLabel, @NonNull BaseToolBar toolbar) {
    this.rootView = rootView;
    this.idEtInputPhoneNum = idEtInputPhoneNum;
    this.idIvDelete = idIvDelete;
    this.idRlPhone = idRlPhone;
    this.idTvGetCode = idTvGetCode;
    this.idTvLabel = idTvLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the call returns the inflated root; attaching, if asked
    // for, happens next through addView.
    View root = inflater.inflate(R.layout.fragment_phone_input_healthy_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneInputBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.id_et_input_phone_num;
      TextView idEtInputPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (idEtInputPhoneNum == null) {
        break missingId;
      }

      id = R.id.id_iv_delete;
      ImageView idIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (idIvDelete == null) {
        break missingId;
      }

      id = R.id.id_rl_phone;
      RelativeLayout idRlPhone = ViewBindings.findChildViewById(rootView, id);
      if (idRlPhone == null) {
        break missingId;
      }

      id = R.id.id_tv_get_code;
      TextView idTvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (idTvGetCode == null) {
        break missingId;
      }

      id = R.id.id_tv_label;
      TextView idTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (idTvLabel == null) {
        break missingId;
      }

      // The toolbar is looked up last, so when a layout lacks both the toolbar and an earlier
      // view, the error names the earlier one.
      id = R.id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new PhoneInputBinding((RelativeLayout) rootView, idEtInputPhoneNum, idIvDelete,
          idRlPhone, idTvGetCode, idTvLabel, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
