/*
 * Holds a single ShapeImageView found under a ConstraintLayout root. inflate reads the layout and
 * forwards the root to bind, which finds the child by ID and builds the holder, or throws a
 * NullPointerException with the child's resource name when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.moment.view.ShapeImageView;

public final class YonghuDetailPostImageBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ShapeImageView shapeImageView;

  public YonghuDetailPostImageBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ShapeImageView shapeImageView) {
    this.rootView = rootView;
    this.shapeImageView = shapeImageView;
  }

  @androidx.annotation.NonNull
  public static YonghuDetailPostImageBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // When the view is found, id is never assigned, which compiles because id is read only after
      // a break.
      ShapeImageView shapeImageView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.shapeImageView);
      if (shapeImageView == null) {
        // Set just before the break so the message below can name shapeImageView.
        id = R.id.shapeImageView;
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other type throws ClassCastException.
      return new YonghuDetailPostImageBinding((ConstraintLayout) rootView, shapeImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static YonghuDetailPostImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static YonghuDetailPostImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root rather than the parent because it is not asked to attach; a
    // true attachToParent then adds the root with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_yonghu_detail_post_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
