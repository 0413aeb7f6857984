/*
 * Wraps the views of the frg_bind_phone_login_code layout, whose root is a FrameLayout, in one
 * object with a typed field for each required child. The inflate overloads inflate the layout and
 * pass its root to bind. bind looks up the five children in order. It either returns a new binding
 * or throws a NullPointerException carrying the resource name of the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.StrokeEditText;

public final class BindPhoneLoginCodeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final StrokeEditText etInputContent;

  @NonNull
  public final TextView idTvPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvReGetCode;

  @NonNull
  public final TextView tvSendCode;

  public BindPhoneLoginCodeBinding(@NonNull FrameLayout rootView,
      @NonNull StrokeEditText etInputContent, @NonNull TextView idTvPhone,
      @NonNull ImageView ivBack, @NonNull TextView tvReGetCode, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.etInputContent = etInputContent;
    this.idTvPhone = idTvPhone;
    this.ivBack = ivBack;
    this.tvReGetCode = tvReGetCode;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindPhoneLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindPhoneLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when parent is given. The parent only shapes the layout
    // params, and the view is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.frg_bind_phone_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindPhoneLoginCodeBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in `id` and breaks out to the error below.
    int id;
    // Each lookup sets id first, so when a check breaks out, id still holds the view that was
    // missing.
    missingId: {
      id = R.id.et_input_content;
      StrokeEditText etInputContent = ViewBindings.findChildViewById(rootView, id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.id_tv_phone;
      TextView idTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (idTvPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_re_get_code;
      TextView tvReGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReGetCode == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout. This can happen only
      // after all five children were found.
      return new BindPhoneLoginCodeBinding((FrameLayout) rootView, etInputContent, idTvPhone,
          ivBack, tvReGetCode, tvSendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
