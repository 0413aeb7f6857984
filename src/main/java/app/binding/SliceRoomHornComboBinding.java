/*
 * Binds the slice_room_horn_combo layout, a ConstraintLayout root with a CircleProgressView, an
 * ImageView and a FontTextView. Three children are found by ID, while the root itself fills a
 * fourth field, so rootView and sliceRoomHornCombo refer to one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.lantaren.view.CircleProgressView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SliceRoomHornComboBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleProgressView cpvHornCombo;

  @NonNull
  public final ImageView ivHornCombo;

  /**
   * Same object as rootView. bind takes it from the root by a cast, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout sliceRoomHornCombo;

  @NonNull
  public final FontTextView tvNum;

  public SliceRoomHornComboBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgressView cpvHornCombo, @NonNull ImageView ivHornCombo,
      @NonNull ConstraintLayout sliceRoomHornCombo, @NonNull FontTextView tvNum) {
    this.rootView = rootView;
    this.cpvHornCombo = cpvHornCombo;
    this.ivHornCombo = ivHornCombo;
    this.sliceRoomHornCombo = sliceRoomHornCombo;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomHornComboBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order decides the error: if both cpv_horn_combo and tvNum are absent, the message names
      // cpv_horn_combo. id is reassigned before each lookup for that reason.
      id = R.id.cpv_horn_combo;
      CircleProgressView cpvHornCombo = ViewBindings.findChildViewById(rootView, id);
      if (cpvHornCombo == null) {
        break missingId;
      }

      id = R.id.iv_horn_combo;
      ImageView ivHornCombo = ViewBindings.findChildViewById(rootView, id);
      if (ivHornCombo == null) {
        break missingId;
      }

      // No lookup is done here, so this field can never be the reported missing view. Only the
      // three ID lookups can break out.
      ConstraintLayout sliceRoomHornCombo = (ConstraintLayout) rootView;

      id = R.id.tvNum;
      FontTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Passing the same cast root twice is what makes the two fields identical.
      return new SliceRoomHornComboBinding((ConstraintLayout) rootView, cpvHornCombo, ivHornCombo,
          sliceRoomHornCombo, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SliceRoomHornComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomHornComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only added to parent when asked, so bind always sees the
    // layout's root. With attachToParent true, parent must be non-null.
    View rootView = inflater.inflate(R.layout.slice_room_horn_combo, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }
}
