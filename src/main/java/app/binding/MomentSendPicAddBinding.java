/*
 * Wraps a layout whose root is a FrameLayout and exposes that root twice, as rootView and as
 * flAddPhoto. bind does no child lookups: it checks for null and casts, so it fails only on a null
 * root or one that is not a FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brarito.guigui.R;

public final class MomentSendPicAddBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final FrameLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the root for both arguments.
   */
  @androidx.annotation.NonNull
  public final FrameLayout flAddPhoto;

  public MomentSendPicAddBinding(@androidx.annotation.NonNull FrameLayout rootView,
      @androidx.annotation.NonNull FrameLayout flAddPhoto) {
    this.rootView = rootView;
    this.flAddPhoto = flAddPhoto;
  }

  @androidx.annotation.NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MomentSendPicAddBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MomentSendPicAddBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_moment_send_pic_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MomentSendPicAddBinding bind(@androidx.annotation.NonNull View rootView) {
    // Raises a NullPointerException with the message "rootView" before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    FrameLayout flAddPhoto = (FrameLayout) rootView;

    return new MomentSendPicAddBinding((FrameLayout) rootView, flAddPhoto);
  }
}
