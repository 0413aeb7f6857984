/*
 * Binds a room menu layout with a FrameLayout root that holds a FrameLayout container and a
 * RecyclerView. bind looks up the two children by id and fills both rootView and idSliceRoomMenu
 * from the root, so only the two child lookups can fail. A failure throws a NullPointerException
 * naming the missing resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class RoomFuncMenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoomMenuContainer;

  /**
   * Same object as rootView; bind sets both from the root.
   */
  @NonNull
  public final FrameLayout idSliceRoomMenu;

  @NonNull
  public final RecyclerView recyclerView;

  public RoomFuncMenuBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRoomMenuContainer, @NonNull FrameLayout idSliceRoomMenu,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.flRoomMenuContainer = flRoomMenuContainer;
    this.idSliceRoomMenu = idSliceRoomMenu;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFuncMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFuncMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the root, which bind needs; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.slice_room_func_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFuncMenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.fl_room_menu_container;
      FrameLayout flRoomMenuContainer = ViewBindings.findChildViewById(rootView, R.id.fl_room_menu_container);
      if (flRoomMenuContainer == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it sets no id and cannot trigger the
      // missing-view error; a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout idSliceRoomMenu = (FrameLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      return new RoomFuncMenuBinding((FrameLayout) rootView, flRoomMenuContainer, idSliceRoomMenu,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
