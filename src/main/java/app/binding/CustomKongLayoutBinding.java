/*
 * Gives typed access to the two image views in custom_kong_layout_view_2 under a ConstraintLayout
 * root. inflate builds the tree and delegates to bind. bind looks up ivOne, then ivTwo, and throws
 * a NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class CustomKongLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the ivOne id. The field drops the iv prefix, so search the layout by id name
   * rather than by this field name.
   */
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  public CustomKongLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOne, @NonNull ImageView ivTwo) {
    this.rootView = rootView;
    this.imageOne = ivOne;
    this.imageTwo = ivTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomKongLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomKongLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens through addView, so bind
    // runs on the same root whether or not it is attached.
    View root = inflater.inflate(R.layout.custom_kong_layout_view_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomKongLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If both ids are absent, the message names ivOne, because the lookup breaks out before ivTwo
    // is tried.
    missingId: {
      id = R.id.ivOne;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.ivTwo;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Binding any other view whose children
      // carry these ids throws ClassCastException here, after both lookups succeed.
      return new CustomKongLayoutBinding((ConstraintLayout) rootView, imageOne, imageTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
