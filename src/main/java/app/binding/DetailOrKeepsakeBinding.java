/*
 * Holds the three TextViews of the dialog_detail_or_keepsake layout and its ShapeLinearLayout
 * root. inflate creates the view tree and hands it to bind. bind checks each id in turn and either
 * constructs the binding with every field set or throws, naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class DetailOrKeepsakeBinding implements ViewBinding {
  @NonNull public final ShapeLinearLayout rootView;

  @NonNull public final TextView cancelText;

  @NonNull public final TextView keepsakeText;

  @NonNull public final TextView userDetailText;

  /**
   * The three TextView parameters share a type, so their order must match the call in bind, or
   * views land in the wrong fields without any compile error.
   */
  public DetailOrKeepsakeBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvKeepsake,
      @NonNull TextView tvUserDetail) {
    this.rootView = rootView;
    this.cancelText = tvCancel;
    this.keepsakeText = tvKeepsake;
    this.userDetailText = tvUserDetail;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailOrKeepsakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailOrKeepsakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the inflated root itself comes back for bind; if
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_detail_or_keepsake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailOrKeepsakeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the error.
    int id;
    // A null lookup breaks to the throw with id still set to the id that failed. For example, a
    // missing tvKeepsake leaves id at R.id.tvKeepsake, and tvUserDetail is never searched.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvKeepsake;
      TextView tvKeepsake = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepsake == null) {
        break missingId;
      }

      id = R.id.tvUserDetail;
      TextView tvUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDetail == null) {
        break missingId;
      }

      // Requires the root to be a ShapeLinearLayout; any other root type throws ClassCastException
      // here.
      return new DetailOrKeepsakeBinding((ShapeLinearLayout) rootView, tvCancel, tvKeepsake,
          tvUserDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
