/*
 * Inflates or wraps item_post_detail_like, whose ConstraintLayout root contains a single
 * ShapeImageView exposed as likeHeader. Both inflate overloads finish in bind, the only place
 * where the lookup and the null check happen.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.moment.view.ShapeImageView;

/**
 * Binding for {@code R.layout.item_post_detail_like}
 */
public final class PostDetailLikeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeImageView likeHeader;

  public PostDetailLikeBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeImageView likeHeader) {
    this.root = root;
    this.likeHeader = likeHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PostDetailLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostDetailLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_detail_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostDetailLikeBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // With only one required view, any failure reports likeHeader, the id set just before the
    // lookup.
    missingId: {
      id = R.id.likeHeader;
      ShapeImageView likeHeader = ViewBindings.findChildViewById(rootView, id);
      if (likeHeader == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; the layout's root type must match or this throws
      // ClassCastException.
      return new PostDetailLikeBinding((ConstraintLayout) rootView, likeHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
