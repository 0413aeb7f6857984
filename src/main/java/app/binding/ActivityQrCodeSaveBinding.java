/*
 * Binds the QR code save screen's layout to typed fields. inflate loads
 * R.layout.activity_qr_code_save and passes its root to bind. bind resolves the crop container, QR
 * image, toolbar and save text, in that order, and builds the binding or throws with the first id
 * not found. The root and the crop container are both FrameLayouts but are separate views: one
 * comes from casting the root, the other from a child lookup.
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
import com.brarito.guigui.base.custom.BaseToolBar;

public final class ActivityQrCodeSaveBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCropContainer;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvSave;

  public ActivityQrCodeSaveBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCropContainer, @NonNull ImageView ivQrCode,
      @NonNull BaseToolBar toolbar, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.flCropContainer = flCropContainer;
    this.ivQrCode = ivQrCode;
    this.toolbar = toolbar;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below. parent must be non-null
    // when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_qr_code_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeSaveBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that was missing. For
    // example, if only the save text is absent, the message names tv_save.
    missingId: {
      id = R.id.fl_crop_container;
      FrameLayout flCropContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCropContainer == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Needs a FrameLayout root, or the cast throws ClassCastException. fl_crop_container has to
      // be a descendant with that id, because findChildViewById does not match the root itself.
      return new ActivityQrCodeSaveBinding((FrameLayout) rootView, flCropContainer, ivQrCode,
          toolbar, tvSave);
    }
    // Turns the failing constant into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
