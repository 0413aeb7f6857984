/*
 * Holds the views of the dialog_room_notify layout under a LinearLayout root: an EditText inside a
 * FrameLayout, a RecyclerView, a back ImageView, save and title TextViews, and a TextView for the
 * input count. inflate and inflateWithParent build the tree and call bind, which resolves seven
 * children by ID in field order and throws a NullPointerException naming the first one missing.
 * sliceRoomPlayLl is the one field not found by lookup, because it is the root itself. Linking the
 * EditText's length to tvInputNum is left to the caller.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class RoomNotifyDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flEdit;

  @NonNull
  public final ImageView sliceBackIv;

  @NonNull
  public final EditText slicePlayEt;

  @NonNull
  public final RecyclerView slicePlayRv;

  /**
   * Refers to the same object as rootView, so changes made through one are seen through the other.
   */
  @NonNull
  public final LinearLayout sliceRoomPlayLl;

  @NonNull
  public final TextView sliceSaveTv;

  @NonNull
  public final TextView sliceTitleTv;

  @NonNull
  public final TextView tvInputNum;

  /**
   * Takes sliceRoomPlayLl as a separate argument, but bind always passes the root for it.
   */
  public RoomNotifyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flEdit, @NonNull ImageView sliceBackIv,
      @NonNull EditText slicePlayEt, @NonNull RecyclerView slicePlayRv,
      @NonNull LinearLayout sliceRoomPlayLl, @NonNull TextView sliceSaveTv,
      @NonNull TextView sliceTitleTv, @NonNull TextView tvInputNum) {
    this.rootView = rootView;
    this.flEdit = flEdit;
    this.sliceBackIv = sliceBackIv;
    this.slicePlayEt = slicePlayEt;
    this.slicePlayRv = slicePlayRv;
    this.sliceRoomPlayLl = sliceRoomPlayLl;
    this.sliceSaveTv = sliceSaveTv;
    this.sliceTitleTv = sliceTitleTv;
    this.tvInputNum = tvInputNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomNotifyDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_edit;
      FrameLayout flEdit = ViewBindings.findChildViewById(rootView, id);
      if (flEdit == null) {
        break missingId;
      }

      id = R.id.slice_back_iv;
      ImageView sliceBackIv = ViewBindings.findChildViewById(rootView, id);
      if (sliceBackIv == null) {
        break missingId;
      }

      id = R.id.slice_play_et;
      EditText slicePlayEt = ViewBindings.findChildViewById(rootView, id);
      if (slicePlayEt == null) {
        break missingId;
      }

      id = R.id.slice_play_rv;
      RecyclerView slicePlayRv = ViewBindings.findChildViewById(rootView, id);
      if (slicePlayRv == null) {
        break missingId;
      }

      // The root view itself is the slice_room_play_ll layout.
      LinearLayout sliceRoomPlayLl = (LinearLayout) rootView;

      // sliceRoomPlayLl has no ID check, so it can never trigger the missing-view exception. The
      // cast just above fails first if the root is not a LinearLayout.
      id = R.id.slice_save_tv;
      TextView sliceSaveTv = ViewBindings.findChildViewById(rootView, id);
      if (sliceSaveTv == null) {
        break missingId;
      }

      id = R.id.slice_title_tv;
      TextView sliceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (sliceTitleTv == null) {
        break missingId;
      }

      // tvInputNum is camelCase among snake_case IDs, so the constant must match the layout as
      // written.
      id = R.id.tvInputNum;
      TextView tvInputNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNum == null) {
        break missingId;
      }

      // The root is cast again here and passed twice, once as rootView and once as
      // sliceRoomPlayLl.
      return new RoomNotifyDialogBinding((LinearLayout) rootView, flEdit, sliceBackIv, slicePlayEt,
          slicePlayRv, sliceRoomPlayLl, sliceSaveTv, sliceTitleTv, tvInputNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RoomNotifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  /**
   * Inflates the layout and attaches the inflated root view to the parent if requested.
   *
   * @param inflater the layout inflater.
   * @param parent the parent of the root view.
   * @param attachToParent whether we should attach the inflated root view to the parent.
   * @return the ViewBinding object.
   */
  @NonNull
  public static RoomNotifyDialogBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build matching LayoutParams, and attaching is decided
    // below.
    View rootView = inflater.inflate(R.layout.dialog_room_notify, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(rootView);
    }
    return bind(rootView);
  }
}
