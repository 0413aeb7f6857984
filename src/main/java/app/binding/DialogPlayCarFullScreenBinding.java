/*
 * Binds the full-screen car-play dialog layout, a ConstraintLayout root that contains one
 * CarPlayView. inflate builds the tree from the layout resource and hands it to bind. bind
 * searches the root's descendants for car_play_view and either returns the binding or throws a
 * NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.car.view.CarPlayView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPlayCarFullScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CarPlayView carPlayView;

  public DialogPlayCarFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarPlayView carPlayView) {
    this.rootView = rootView;
    this.carPlayView = carPlayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayCarFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout attributes on the root are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayCarFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; when it is true, the addView below attaches
    // the root and fails if parent is null.
    View root = inflater.inflate(R.layout.dialog_play_car_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayCarFullScreenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.car_play_view;
      // The generic result is cast to CarPlayView at assignment, so a view with this id of another
      // class throws ClassCastException here rather than returning null.
      CarPlayView carPlayView = ViewBindings.findChildViewById(rootView, id);
      if (carPlayView == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a missing car_play_view is reported before a
      // non-ConstraintLayout root.
      return new DialogPlayCarFullScreenBinding((ConstraintLayout) rootView, carPlayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
