/*
 * Gives typed access to the single ImageView with ID ivOne inside the custom_kong_layout_view_1
 * layout, whose root is a ConstraintLayout. inflate builds the tree and delegates to bind, which
 * either returns a binding with both fields set or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomKongLayoutView1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOne;

  public CustomKongLayoutView1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOne) {
    this.rootView = rootView;
    this.ivOne = ivOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomKongLayoutView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomKongLayoutView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_kong_layout_view_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomKongLayoutView1Binding bind(@NonNull View rootView) {
    // With one required view no labelled block is needed: the lookup result is checked directly,
    // and a null aborts before construction.
    ImageView ivOne = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivOne);
    if (ivOne == null) {
      // getResourceName gives the package-qualified name of the ID rather than its integer value,
      // making the message readable.
      String missingId = rootView.getResources().getResourceName(R.id.ivOne);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CustomKongLayoutView1Binding((ConstraintLayout) rootView, ivOne);
  }
}
