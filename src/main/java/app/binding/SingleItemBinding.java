/*
 * Inflates or wraps item_single, a ConstraintLayout root with one ImageView exposed as image. Each
 * inflate call passes the new view to bind, which throws a NullPointerException naming imageView
 * when that child cannot be found.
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

/**
 * Binding for {@code R.layout.item_single}
 */
public final class SingleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView image;

  /**
   * Field image holds the view with id imageView.
   */
  public SingleItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageView) {
    this.root = root;
    this.image = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never lets the inflater attach. Only the
    // explicit addView below attaches, and only when requested.
    View root = inflater.inflate(R.layout.item_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so bind on a view of another type fails here even
      // after the lookup succeeds.
      return new SingleItemBinding((ConstraintLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
