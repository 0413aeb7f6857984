/*
 * Gives typed access to the turntable slice layout, whose FrameLayout root holds one required
 * child view. bind looks up that child and throws if it is absent. Otherwise it builds the binding
 * with the root stored twice, once as root and once as sliceTurntable.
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
import com.brarito.guigui.common.views.ActionEnterView;

/**
 * ViewBinding for R.layout.slice_room_match_turntable
 */
public final class SliceRoomMatchTurntableBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ActionEnterView ivSliceTurntable;

  @NonNull
  public final FrameLayout sliceTurntable;

  public SliceRoomMatchTurntableBinding(@NonNull FrameLayout root,
      @NonNull ActionEnterView ivSliceTurntable, @NonNull FrameLayout sliceTurntable) {
    this.root = root;
    this.ivSliceTurntable = ivSliceTurntable;
    this.sliceTurntable = sliceTurntable;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SliceRoomMatchTurntableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomMatchTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the FrameLayout root that bind casts; a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.slice_room_match_turntable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomMatchTurntableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_slice_turntable;
      ActionEnterView ivSliceTurntable = ViewBindings.findChildViewById(rootView, id);
      if (ivSliceTurntable == null) {
        break missingId;
      }

      // sliceTurntable is the root view itself, taken by a cast rather than an id search, because
      // the child lookup only examines descendants; both fields point at the same FrameLayout.
      FrameLayout sliceTurntable = (FrameLayout) rootView;

      return new SliceRoomMatchTurntableBinding((FrameLayout) rootView, ivSliceTurntable,
          sliceTurntable);
    }
    // Only ivSliceTurntable can be missing, so id here is always R.id.iv_slice_turntable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
