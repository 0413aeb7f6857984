/*
 * Binds the slice_room_mic_hide_bottom layout, which has no bound children. bind casts the root to
 * LinearLayout and stores that same object in both rootView and sliceRoomMicHideBottom. inflate
 * builds the tree unattached and, when asked, adds it to the parent itself, so bind always sees
 * the layout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;

public final class SliceRoomMicHideBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout sliceRoomMicHideBottom;

  public SliceRoomMicHideBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sliceRoomMicHideBottom) {
    this.rootView = rootView;
    this.sliceRoomMicHideBottom = sliceRoomMicHideBottom;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomMicHideBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomMicHideBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slice_room_mic_hide_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomMicHideBottomBinding bind(@NonNull View rootView) {
    // With no child lookups, the only checks are this null test and the cast below, which throws
    // ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout sliceRoomMicHideBottom = (LinearLayout) rootView;

    return new SliceRoomMicHideBottomBinding((LinearLayout) rootView, sliceRoomMicHideBottom);
  }
}
