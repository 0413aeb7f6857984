/*
 * Wraps the inflated pop_complex_apply layout in a holder of typed references to its FrameLayout
 * root, its text field and its send image. Both inflate overloads end in bind. bind looks up each
 * child by id in a fixed order. It either builds the holder or throws a NullPointerException
 * naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brarito.guigui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopComplexApplyBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final FrameLayout rootView;

  @androidx.annotation.NonNull
  public final EditText etContent;

  @androidx.annotation.NonNull
  public final ImageView ivSend;

  public PopComplexApplyBinding(@androidx.annotation.NonNull FrameLayout rootView, @androidx.annotation.NonNull EditText etContent,
      @androidx.annotation.NonNull ImageView ivSend) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivSend = ivSend;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PopComplexApplyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so the width and height
    // on the XML root are not applied until something adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PopComplexApplyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached; a non-null parent still supplies layout params, and
    // attaching is done by addView, so attachToParent true requires a non-null parent or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.pop_complex_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PopComplexApplyBinding bind(@androidx.annotation.NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    // Each break leaves this block with id still set to the lookup that failed; reaching the
    // return means every lookup succeeded.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new PopComplexApplyBinding((FrameLayout) rootView, etContent, ivSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If et_content is found but iv_send is not, id holds R.id.iv_send and the message ends with
    // that resource name, in package:id/iv_send form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
