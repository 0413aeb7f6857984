/*
 * Wraps an inflated item_recent_send_photos tree with a ConstraintLayout root and exposes four
 * descendants, including a ShapeImageView, as final fields. inflate builds the tree and calls
 * bind, which checks each id in turn and either constructs the holder or throws with the name of
 * the first id that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.moment.view.ShapeImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecentSendPhotosBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIsTop;

  @NonNull
  public final ShapeImageView ivPhoto;

  @NonNull
  public final TextView tvSelector;

  @NonNull
  public final View vSelector;

  public RecentSendPhotosBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIsTop,
      @NonNull ShapeImageView ivPhoto, @NonNull TextView tvSelector, @NonNull View vSelector) {
    this.rootView = rootView;
    this.ivIsTop = ivIsTop;
    this.ivPhoto = ivPhoto;
    this.tvSelector = tvSelector;
    this.vSelector = vSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSendPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentSendPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand, so the result is the item view
    // itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recent_send_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSendPhotosBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.brarito.guigui.R.id.ivIsTop;
      ImageView ivIsTop = ViewBindings.findChildViewById(rootView, id);
      if (ivIsTop == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.iv_photo;
      // The assignment casts the found view to ShapeImageView, so an iv_photo of another view
      // class throws ClassCastException instead of the missing-view error.
      ShapeImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.tv_selector;
      TextView tvSelector = ViewBindings.findChildViewById(rootView, id);
      if (tvSelector == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.v_selector;
      // vSelector is a plain View, so a view of any type with id v_selector passes.
      View vSelector = ViewBindings.findChildViewById(rootView, id);
      if (vSelector == null) {
        break missingId;
      }

      return new RecentSendPhotosBinding((ConstraintLayout) rootView, ivIsTop, ivPhoto, tvSelector,
          vSelector);
    }
    // Reached only via break; id then names the first failed lookup, for example v_selector when
    // the other three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
