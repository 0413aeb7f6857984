/*
 * Binds the views of one inflated layout to typed fields: inflate builds the view tree and passes
 * its root to bind, which looks up the single child with id iv_del and wraps it with the root in a
 * new instance. A root that is not a ConstraintLayout, or one that lacks that child, makes bind
 * throw rather than return a partial binding.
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

public final class RecentPhotoFootBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDel;

  public RecentPhotoFootBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDel) {
    this.rootView = rootView;
    this.ivDel = ivDel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentPhotoFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentPhotoFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. attachToRoot stays false so the
    // returned View is the layout root, not the parent. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.recent_photo_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentPhotoFootBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which the thrown exception names.
    int id;
    missingId: {
      ImageView ivDel = ViewBindings.findChildViewById(rootView, R.id.iv_del);
      if (ivDel == null) {
        id = R.id.iv_del;
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new RecentPhotoFootBinding((ConstraintLayout) rootView, ivDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
