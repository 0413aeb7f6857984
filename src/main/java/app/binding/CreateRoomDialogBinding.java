/*
 * Gives typed access to the views of the create-room dialog layout, including its two
 * RecyclerViews and the room-name EditText. inflate builds the tree and passes it to bind. bind
 * resolves seven required descendants in order and either constructs a binding or throws, naming
 * the first missing ID. getRoot returns the outer RelativeLayout that the dialog shows.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class CreateRoomDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etRoomName;

  @NonNull
  public final LinearLayout flCreateRoom;

  @NonNull
  public final LinearLayout llCreateRoomContainer;

  @NonNull
  public final LinearLayout llRoomTag;

  @NonNull
  public final RecyclerView recyclerViewRoomTag;

  @NonNull
  public final RecyclerView recyclerViewRoomType;

  @NonNull
  public final TextView tvCreateRoom;

  public CreateRoomDialogBinding(@NonNull RelativeLayout rootView, @NonNull EditText etRoomName,
      @NonNull LinearLayout flCreateRoom, @NonNull LinearLayout llCreateRoomContainer,
      @NonNull LinearLayout llRoomTag, @NonNull RecyclerView recyclerViewRoomTag,
      @NonNull RecyclerView recyclerViewRoomType, @NonNull TextView tvCreateRoom) {
    this.rootView = rootView;
    this.etRoomName = etRoomName;
    this.flCreateRoom = flCreateRoom;
    this.llCreateRoomContainer = llCreateRoomContainer;
    this.llRoomTag = llRoomTag;
    this.recyclerViewRoomTag = recyclerViewRoomTag;
    this.recyclerViewRoomType = recyclerViewRoomType;
    this.tvCreateRoom = tvCreateRoom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateRoomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateRoomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the root for that parent without
    // attaching it, and the optional addView below attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.dialog_create_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateRoomDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported by name.
    int id;
    // Lookups stop at the first null: if recycler_view_room_tag is missing, the four views before
    // it were found, the two after it are never searched, and the exception names
    // recycler_view_room_tag.
    missingId: {
      id = R.id.et_room_Name;
      EditText etRoomName = ViewBindings.findChildViewById(rootView, id);
      if (etRoomName == null) {
        break missingId;
      }

      id = R.id.fl_create_room;
      LinearLayout flCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (flCreateRoom == null) {
        break missingId;
      }

      id = R.id.ll_create_room_container;
      LinearLayout llCreateRoomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCreateRoomContainer == null) {
        break missingId;
      }

      id = R.id.ll_room_tag;
      LinearLayout llRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (llRoomTag == null) {
        break missingId;
      }

      id = R.id.recycler_view_room_tag;
      RecyclerView recyclerViewRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRoomTag == null) {
        break missingId;
      }

      id = R.id.recycler_view_room_type;
      RecyclerView recyclerViewRoomType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRoomType == null) {
        break missingId;
      }

      id = R.id.tv_create_room;
      TextView tvCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateRoom == null) {
        break missingId;
      }

      // Succeeds only when every lookup returned a view, and it requires the layout root to be a
      // RelativeLayout, otherwise the cast throws ClassCastException.
      return new CreateRoomDialogBinding((RelativeLayout) rootView, etRoomName, flCreateRoom,
          llCreateRoomContainer, llRoomTag, recyclerViewRoomTag, recyclerViewRoomType,
          tvCreateRoom);
    }
    // Reached only by a break, so id is always the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
