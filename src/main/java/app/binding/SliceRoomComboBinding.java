package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.view.CircleProgressView;

/**
 * Binds slice_room_combo. The root FrameLayout also fills the sliceRoom field, so both fields
 * refer to the same object.
 */
public final class SliceRoomComboBinding implements u4.b_2 {
  @k.p0_2
  public final FrameLayout rootView;

  @k.p0_2
  public final CircleProgressView progress;

  @k.p0_2
  public final ImageView combo;

  @k.p0_2
  public final FrameLayout sliceRoom;

  public SliceRoomComboBinding(@k.p0_2 FrameLayout rootView,
      @k.p0_2 CircleProgressView cpvCombo, @k.p0_2 ImageView ivCombo,
      @k.p0_2 FrameLayout sliceRoomCombo) {
    this.rootView = rootView;
    this.progress = cpvCombo;
    this.combo = ivCombo;
    this.sliceRoom = sliceRoomCombo;
  }

  @Override
  @k.p0_2
  public FrameLayout a() {
    return rootView;
  }

  @k.p0_2
  public static SliceRoomComboBinding inflate(@k.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.p0_2
  public static SliceRoomComboBinding inflate(@k.p0_2 LayoutInflater inflater,
      @k.r0 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; it is added by hand only when attachToParent is true, and that path
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.slice_room_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k.p0_2
  public static SliceRoomComboBinding bind(@k.p0_2 View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only the two child views are looked up; the root is taken as is.
    missingId: {
      id = R.id.cpv_combo;
      CircleProgressView cpvCombo = u4.c_2.a(rootView, id);
      if (cpvCombo == null) {
        break missingId;
      }

      id = R.id.iv_combo;
      ImageView ivCombo = u4.c_2.a(rootView, id);
      if (ivCombo == null) {
        break missingId;
      }

      // Casting only after both lookups succeed means a missing child is reported before a wrong
      // root type.
      FrameLayout sliceRoomCombo = (FrameLayout) rootView;

      return new SliceRoomComboBinding(sliceRoomCombo, cpvCombo, ivCombo, sliceRoomCombo);
    }
    // id is whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
