/*
 * Binds the slice_room_mics layout, whose root ConstraintLayout is also stored as mics, to typed
 * fields for a LinearLayout and a hideMic view. Inflation hands the root to bind, which casts it
 * first and then finds the two children. If a child is missing, bind throws with the resource name
 * of the first one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class SliceRoomMicsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mics;

  @NonNull
  public final LinearLayout roomMics;

  /**
   * Typed as a plain View, so any view class with the viewHideMic ID satisfies bind.
   */
  @NonNull
  public final View hideMic;

  public SliceRoomMicsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout sliceMics,
      @NonNull LinearLayout sliceRoomMics, @NonNull View viewHideMic) {
    this.rootView = rootView;
    this.mics = sliceMics;
    this.roomMics = sliceRoomMics;
    this.hideMic = viewHideMic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomMicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomMicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slice_room_mics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomMicsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException even if both children exist.
      ConstraintLayout mics = (ConstraintLayout) rootView;

      // If this lookup fails, id still holds slice_room_mics for the message below.
      id = R.id.slice_room_mics;
      LinearLayout roomMics = ViewBindings.findChildViewById(rootView, id);
      if (roomMics == null) {
        break missingId;
      }

      id = R.id.viewHideMic;
      View hideMic = ViewBindings.findChildViewById(rootView, id);
      if (hideMic == null) {
        break missingId;
      }

      return new SliceRoomMicsBinding((ConstraintLayout) rootView, mics, roomMics, hideMic);
    }
    // Converts the failed ID to its full resource name before building the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
