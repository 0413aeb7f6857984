package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the fragment_bind_phone layout: tip, area code picker, phone field and send button.
 */
public final class FragmentBindPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView idIvDelete;

  @NonNull
  public final TextView idTvGetCode;

  public FragmentBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTip, @NonNull TextView tvDesc, @NonNull LinearLayout llCode, @NonNull TextView tvAreaCode, @NonNull EditText etPhone, @NonNull ImageView idIvDelete, @NonNull TextView idTvGetCode) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTip = tvTip;
    this.tvDesc = tvDesc;
    this.llCode = llCode;
    this.tvAreaCode = tvAreaCode;
    this.etPhone = etPhone;
    this.idIvDelete = idIvDelete;
    this.idTvGetCode = idTvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.id_iv_delete;
      ImageView idIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (idIvDelete == null) {
        break missingId;
      }

      id = R.id.id_tv_get_code;
      TextView idTvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (idTvGetCode == null) {
        break missingId;
      }

      return new FragmentBindPhoneBinding((LinearLayout) rootView, ivBack, tvTip, tvDesc, llCode, tvAreaCode, etPhone, idIvDelete, idTvGetCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
