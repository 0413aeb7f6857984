/*
 * Binds a layout with a LinearLayout root holding six required children: a custom edit text, a
 * frame container, an image and three text views. bind looks them up in a fixed order and either
 * builds the binding with every view or throws, naming the first id not found. Both inflate
 * overloads end in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.StrokeEditText;

public final class ValidateCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A custom edit text type; bind requires the view under et_input_content to be this class.
   */
  @NonNull
  public final StrokeEditText etInputContent;

  @NonNull
  public final FrameLayout flTool;

  @NonNull
  public final TextView idTvPhone;

  @NonNull
  public final TextView idTvSendCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvReGetCode;

  public ValidateCodeBinding(@NonNull LinearLayout rootView,
      @NonNull StrokeEditText etInputContent, @NonNull FrameLayout flTool,
      @NonNull TextView idTvPhone, @NonNull TextView idTvSendCode, @NonNull ImageView ivBack,
      @NonNull TextView tvReGetCode) {
    this.rootView = rootView;
    this.etInputContent = etInputContent;
    this.flTool = flTool;
    this.idTvPhone = idTvPhone;
    this.idTvSendCode = idTvSendCode;
    this.ivBack = ivBack;
    this.tvReGetCode = tvReGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidateCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidateCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root comes back even when parent is given; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_validate_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidateCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_input_content;
      StrokeEditText etInputContent = ViewBindings.findChildViewById(rootView, id);
      if (etInputContent == null) {
        break missingId;
      }

      // If the edit text was found but this container is missing, the exception names flTool and
      // the remaining four views are never looked up.
      id = R.id.flTool;
      FrameLayout flTool = ViewBindings.findChildViewById(rootView, id);
      if (flTool == null) {
        break missingId;
      }

      id = R.id.id_tv_phone;
      TextView idTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (idTvPhone == null) {
        break missingId;
      }

      id = R.id.id_tv_send_code;
      TextView idTvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (idTvSendCode == null) {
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

      // Arguments follow the constructor signature, which matches the lookup order. The cast
      // requires a LinearLayout root.
      return new ValidateCodeBinding((LinearLayout) rootView, etInputContent, flTool, idTvPhone,
          idTvSendCode, ivBack, tvReGetCode);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
