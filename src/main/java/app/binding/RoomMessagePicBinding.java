/*
 * Binds item_room_message_pic, a RelativeLayout root with two image views and one included layout.
 * The included layout is exposed as a nested RoomNickViewBinding rather than as a plain View. The
 * inflate overloads inflate the layout and call bind. bind finds the two image views by ID, finds
 * the include's root, and then binds that root through RoomNickViewBinding. It throws, naming the
 * ID, if any of the three cannot be found here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.UserPicView;

public final class RoomMessagePicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final UserPicView idIvHead;

  @NonNull
  public final ImageView idIvPic;

  /**
   * Holds a nested binding object, not a View; views inside the included layout are reached
   * through its fields.
   */
  @NonNull
  public final RoomNickViewBinding includeRoomNickView;

  public RoomMessagePicBinding(@NonNull RelativeLayout rootView, @NonNull UserPicView idIvHead,
      @NonNull ImageView idIvPic, @NonNull RoomNickViewBinding includeRoomNickView) {
    this.rootView = rootView;
    this.idIvHead = idIvHead;
    this.idIvPic = idIvPic;
    this.includeRoomNickView = includeRoomNickView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMessagePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMessagePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent's LayoutParams are produced for the root and the root
    // itself is returned; adding happens just below.
    View root = inflater.inflate(R.layout.item_room_message_pic, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMessagePicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_iv_head;
      UserPicView idIvHead = ViewBindings.findChildViewById(rootView, id);
      if (idIvHead == null) {
        break missingId;
      }

      id = R.id.id_iv_pic;
      ImageView idIvPic = ViewBindings.findChildViewById(rootView, id);
      if (idIvPic == null) {
        break missingId;
      }

      id = R.id.include_room_nick_view;
      // Looked up as a plain View because its concrete type only matters to
      // RoomNickViewBinding.bind.
      View includeRoomNickView = ViewBindings.findChildViewById(rootView, id);
      if (includeRoomNickView == null) {
        break missingId;
      }
      // Runs only after the include's root was found, and binds relative to that view, so lookups
      // there cover the included layout's children. Anything that call throws passes straight out
      // of this method, since nothing here catches it.
      RoomNickViewBinding binding_includeRoomNickView = RoomNickViewBinding.bind(includeRoomNickView);

      // The cast requires the root to be a RelativeLayout, or ClassCastException is thrown.
      return new RoomMessagePicBinding((RelativeLayout) rootView, idIvHead, idIvPic,
          binding_includeRoomNickView);
    }
    // Covers only the three IDs looked up in this method, converting the failed one to its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
