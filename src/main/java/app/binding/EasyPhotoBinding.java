/*
 * Binds the photo-picking screen layout, a ConstraintLayout root, to eight typed child references
 * held in final fields. Both inflate overloads create the root without attaching it and hand it to
 * bind, which looks up the children by id one at a time in the order the fields are declared. The
 * binding is built only when all eight are found. Otherwise the first missing id is turned into
 * its resource name and thrown in a NullPointerException, so a binding instance always has every
 * field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.FailedView;

public final class EasyPhotoBinding implements ViewBinding {
  /**
   * The same object getRoot returns and the view bind searched under.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbFlash;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final FailedView failedView;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvFlash;

  public EasyPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbFlash,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clToolbar,
      @NonNull FailedView failedView, @NonNull RecyclerView rvPhotos, @NonNull TextView tvCancel,
      @NonNull TextView tvComplete, @NonNull TextView tvFlash) {
    this.rootView = rootView;
    this.cbFlash = cbFlash;
    this.clBottom = clBottom;
    this.clToolbar = clToolbar;
    this.failedView = failedView;
    this.rvPhotos = rvPhotos;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvFlash = tvFlash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a root with no container; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root itself rather than the parent;
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_easy_photo, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasyPhotoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run from cbFlash through tvFlash. A break leaves id on the view that failed and
    // skips the later lookups, so only the first of several missing views is ever reported.
    missingId: {
      id = R.id.cbFlash;
      CheckBox cbFlash = ViewBindings.findChildViewById(rootView, R.id.cbFlash);
      if (cbFlash == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, R.id.clBottom);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, R.id.clToolbar);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.failed_view;
      FailedView failedView = ViewBindings.findChildViewById(rootView, R.id.failed_view);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, R.id.rv_photos);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, R.id.tv_complete);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvFlash;
      TextView tvFlash = ViewBindings.findChildViewById(rootView, R.id.tvFlash);
      if (tvFlash == null) {
        break missingId;
      }

      // Reached only after all eight checks pass; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new EasyPhotoBinding((ConstraintLayout) rootView, cbFlash, clBottom, clToolbar,
          failedView, rvPhotos, tvCancel, tvComplete, tvFlash);
    }
    // getResourceName yields the full resource name for the message, and would throw
    // Resources.NotFoundException for an id these resources do not hold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
