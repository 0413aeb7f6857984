package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brarito.guigui.R;

import u4.ViewBinding;
import u4.ViewBindings;

/**
 * Binds the popup layout's root frame to its text field and send icon; instances come only from
 * inflate or bind.
 */
public final class PopComplexApplyBinding implements ViewBinding {
  @k.NonNull
  public final FrameLayout rootView;

  @k.NonNull
  public final EditText etContent;

  @k.NonNull
  public final ImageView ivSend;

  public PopComplexApplyBinding(@k.NonNull FrameLayout rootView, @k.NonNull EditText etContent,
      @k.NonNull ImageView ivSend) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivSend = ivSend;
  }

  @Override
  @k.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @k.NonNull
  public static PopComplexApplyBinding inflate(@k.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.NonNull
  public static PopComplexApplyBinding inflate(@k.NonNull LayoutInflater inflater,
      @k.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout params from parent while leaving the add to the
    // branch below; a null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.pop_complex_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k.NonNull
  public static PopComplexApplyBinding bind(@k.NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    // Each failed lookup breaks here, skipping construction, so the first missing view stops
    // binding.
    missingId: {
      id = R.ViewIds.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.ViewIds.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      return new PopComplexApplyBinding((FrameLayout) rootView, etContent, ivSend);
    }
    // Resolves the numeric id to its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
