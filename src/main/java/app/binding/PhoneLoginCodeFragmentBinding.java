/*
 * Binds the phone login code fragment layout, with a StrokeEditText, an ImageView and three
 * TextViews under a FrameLayout root, to typed fields. inflate turns the layout into views and
 * hands the root to bind. bind finds each child by id in order and throws with the name of the
 * first one missing. On success it returns a holder whose final fields the fragment uses to reach
 * the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.StrokeEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhoneLoginCodeFragmentBinding implements ViewBinding {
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

  /**
   * The constructor stores its arguments without checks; only bind confirms they are non-null
   * first.
   */
  public PhoneLoginCodeFragmentBinding(@NonNull FrameLayout rootView,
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
  public static PhoneLoginCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneLoginCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the add below runs only on request; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_phone_login_code_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneLoginCodeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      // A view under et_input_content that is not a StrokeEditText makes this cast throw
      // ClassCastException rather than report it missing.
      id = R.id.et_input_content;
      StrokeEditText etInputContent = (StrokeEditText) ViewBindings.findChildViewById(rootView, id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.id_tv_phone;
      TextView idTvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idTvPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_re_get_code;
      TextView tvReGetCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReGetCode == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a FrameLayout.
      return new PhoneLoginCodeFragmentBinding((FrameLayout) rootView, etInputContent, idTvPhone,
          ivBack, tvReGetCode, tvSendCode);
    }
    // Reached only by a break, so id holds the child that failed, for example tv_send_code when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
