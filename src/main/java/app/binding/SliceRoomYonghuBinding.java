/*
 * Binds a layout whose root is a FrameLayout holding a RecyclerView. inflate builds the tree and
 * bind checks for the child with id recycler_view before wrapping it. The root is stored twice, as
 * rootView and idSliceRoomUser, so those fields refer to one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SliceRoomYonghuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout idSliceRoomUser;

  @NonNull
  public final RecyclerView recyclerView;

  public SliceRoomYonghuBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout idSliceRoomUser, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.idSliceRoomUser = idSliceRoomUser;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomYonghuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomYonghuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slice_room_yonghu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomYonghuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which the thrown exception names.
    int id;
    missingId: {
      // The root is taken by cast rather than looked up, so this step never breaks out. A root of
      // another type throws ClassCastException here before recycler_view is checked.
      FrameLayout idSliceRoomUser = (FrameLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      return new SliceRoomYonghuBinding((FrameLayout) rootView, idSliceRoomUser, recyclerView);
    }
    // Reached only when recycler_view is absent, and the message carries that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
