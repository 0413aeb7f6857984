/*
 * Inflates or wraps item_report_photo_list and exposes a FrameLayout root plus three children: an
 * error FrameLayout, an ImageView and a TextView. Every inflate call hands the new view to bind.
 * bind checks the ids fl_error, iv_pic and tv_progress in that order and builds the binding only
 * when all three exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Binding for {@code R.layout.item_report_photo_list}
 */
public final class ReportPhotoItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Holds the child with id fl_error, a FrameLayout separate from root.
   */
  @NonNull
  public final FrameLayout errorLayout;

  @NonNull
  public final ImageView picture;

  /**
   * Holds the TextView with id tv_progress.
   */
  @NonNull
  public final TextView progress;

  public ReportPhotoItemBinding(@NonNull FrameLayout root, @NonNull FrameLayout flError,
      @NonNull ImageView ivPic, @NonNull TextView tvProgress) {
    this.root = root;
    this.errorLayout = flError;
    this.picture = ivPic;
    this.progress = tvProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReportPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root rather than the parent.
    // The attach flag is handled by the explicit addView below.
    View root = inflater.inflate(R.layout.item_report_photo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportPhotoItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.fl_error;
      FrameLayout flError = ViewBindings.findChildViewById(rootView, id);
      if (flError == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root is cast to FrameLayout.
      return new ReportPhotoItemBinding((FrameLayout) rootView, flError, ivPic, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
