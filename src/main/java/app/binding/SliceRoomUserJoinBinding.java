/*
 * Binds the user-join slice layout, whose FrameLayout root holds a CarPlayView; inflate creates
 * the layout and hands its root to bind, which finds the car view by ID and wraps both in the
 * holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.car.view.CarPlayView;

public final class SliceRoomUserJoinBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CarPlayView carPlayView;

  /**
   * Same object as rootView: bind fills it by casting the root instead of searching for it.
   */
  @NonNull
  public final FrameLayout sliceRoomUserJoin;

  public SliceRoomUserJoinBinding(@NonNull FrameLayout rootView,
      @NonNull CarPlayView carPlayView, @NonNull FrameLayout sliceRoomUserJoin) {
    this.rootView = rootView;
    this.carPlayView = carPlayView;
    this.sliceRoomUserJoin = sliceRoomUserJoin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomUserJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomUserJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params; with attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.slice_room_yonghu_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomUserJoinBinding bind(@NonNull View rootView) {
    int id;
    // Only the car view lookup can fail here, and then id still holds car_play_view for the error
    // below.
    missingId: {
      id = R.id.car_play_view;
      CarPlayView carPlayView = ViewBindings.findChildViewById(rootView, id);
      if (carPlayView == null) {
        break missingId;
      }

      FrameLayout sliceRoomUserJoin = (FrameLayout) rootView;

      return new SliceRoomUserJoinBinding((FrameLayout) rootView, carPlayView, sliceRoomUserJoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
