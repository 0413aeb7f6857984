/*
 * Binds a FrameLayout root holding a CircleProgressView and an ImageView; bind resolves those two
 * children by id and reuses the root as the sliceRoom field, so rootView and sliceRoom are the
 * same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.view.CircleProgressView;

public final class SliceRoomComboBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final FrameLayout rootView;

  @androidx.annotation.NonNull
  public final CircleProgressView progress;

  @androidx.annotation.NonNull
  public final ImageView combo;

  @androidx.annotation.NonNull
  public final FrameLayout sliceRoom;

  public SliceRoomComboBinding(@androidx.annotation.NonNull FrameLayout rootView,
      @androidx.annotation.NonNull CircleProgressView cpvCombo, @androidx.annotation.NonNull ImageView ivCombo,
      @androidx.annotation.NonNull FrameLayout sliceRoomCombo) {
    this.rootView = rootView;
    this.progress = cpvCombo;
    this.combo = ivCombo;
    this.sliceRoom = sliceRoomCombo;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SliceRoomComboBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // A null parent means layout_ attributes on the root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SliceRoomComboBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the FrameLayout itself; attachToParent then adds it
    // with addView.
    View root = inflater.inflate(R.layout.slice_room_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SliceRoomComboBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cpv_combo;
      CircleProgressView cpvCombo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cpvCombo == null) {
        break missingId;
      }

      id = R.id.iv_combo;
      ImageView ivCombo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivCombo == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported before a wrong root
      // class would throw ClassCastException.
      FrameLayout sliceRoomCombo = (FrameLayout) rootView;

      return new SliceRoomComboBinding(sliceRoomCombo, cpvCombo, ivCombo, sliceRoomCombo);
    }
    // Example: if cpv_combo is missing, the block exits at the first check, so id is
    // R.id.cpv_combo and iv_combo is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
