/*
 * Binds the mic animation layout: a ConstraintLayout root and one ImageView found by the id
 * ivAnim. inflate creates the view tree and calls bind on its root. bind returns a binding only
 * when that ImageView exists below the root; otherwise it throws with the id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class MicAnimBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnim;

  public MicAnimBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAnim) {
    this.rootView = rootView;
    this.ivAnim = ivAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned unattached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater; attachToParent true with a
    // null parent throws in addView.
    View root = inflater.inflate(R.layout.view_mic_amin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicAnimBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The break below jumps past the return to the lines after this block, where id names the
    // missing view.
    missingId: {
      id = R.id.ivAnim;
      ImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException rather than the
      // missing-view error.
      return new MicAnimBinding((ConstraintLayout) rootView, ivAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
