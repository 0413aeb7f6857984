/*
 * Binds the item_report_add_photo layout, whose only bound view is its FrameLayout root. bind does
 * no id lookups, so it cannot fail on an absent child; it only checks for null and casts the root.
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

public final class ReportAddPhotoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout addPhoto;

  public ReportAddPhotoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAddPhoto) {
    this.root = rootView;
    this.addPhoto = flAddPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReportAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportAddPhotoBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException with the message rootView before the cast
    // is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // addPhoto is the root itself, so root and addPhoto always refer to the same FrameLayout. A
    // root of any other type throws ClassCastException here.
    FrameLayout flAddPhoto = (FrameLayout) rootView;

    return new ReportAddPhotoBinding((FrameLayout) rootView, flAddPhoto);
  }
}
