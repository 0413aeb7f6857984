/*
 * Binds the slice_room_menu layout: a FrameLayout root that holds a FrameLayout container and a
 * RecyclerView, each found by ID. Both inflate overloads pass the inflated tree to bind. bind
 * returns the holder with all four references, or it throws a NullPointerException that names the
 * first missing ID.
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

public final class SliceRoomMenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout roomMenuContainer;

  /**
   * The same object as rootView; bind fills it by casting the root instead of searching for a
   * child.
   */
  @NonNull
  public final FrameLayout sliceRoomMenuLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public SliceRoomMenuBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRoomMenuContainer, @NonNull FrameLayout idSliceRoomMenu,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.roomMenuContainer = flRoomMenuContainer;
    this.sliceRoomMenuLayout = idSliceRoomMenu;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slice_room_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomMenuBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fl_room_menu_container;
      FrameLayout flRoomMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (flRoomMenuContainer == null) {
        break missingId;
      }

      // This cast runs before recycler_view is checked, so a root of another ViewGroup type fails
      // with ClassCastException even if recycler_view is also missing.
      FrameLayout idSliceRoomMenu = (FrameLayout) rootView;

      // Checked after the container, so when both IDs are missing the error names
      // fl_room_menu_container.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new SliceRoomMenuBinding((FrameLayout) rootView, flRoomMenuContainer,
          idSliceRoomMenu, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
