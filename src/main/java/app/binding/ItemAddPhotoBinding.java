/*
 * Wraps the view tree inflated from item_add_photo, whose top-level element is a FrameLayout. Both
 * inflate overloads build the tree and pass it to bind. bind checks only for null and casts the
 * root, so the same FrameLayout object becomes both root and addPhoto.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;

/**
 * <p>
 * 添加照片
 * </p>
 */
public final class ItemAddPhotoBinding implements ViewBinding {

  @NonNull public  final FrameLayout root;

  /**
   * Holds the same object as root, because bind passes the one root view for both constructor
   * arguments.
   */
  @NonNull
  public final FrameLayout addPhoto;

  public ItemAddPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAddPhoto) {
    this.root = rootView;
    this.addPhoto = flAddPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the view by hand still lets the parent supply layout params.
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPhotoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no child lookups, so a root that is not a FrameLayout fails here with
    // ClassCastException.
    FrameLayout flAddPhoto = (FrameLayout) rootView;

    return new ItemAddPhotoBinding((FrameLayout) rootView, flAddPhoto);
  }
}
