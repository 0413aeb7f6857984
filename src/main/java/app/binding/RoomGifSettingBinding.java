/*
 * Binds the slice_room_gif_setting layout, rooted at a FrameLayout, to a container and three text
 * views. inflate creates the root detached and passes it to bind. bind checks ll_container first,
 * then takes the root itself as sliceRoomFireSetting, then checks the three text views, throwing
 * with the name of the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class RoomGifSettingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * The root FrameLayout again, not a separate child: it and rootView always refer to the same
   * view.
   */
  @NonNull
  public final FrameLayout sliceRoomFireSetting;

  @NonNull
  public final TextView tvClearFire;

  @NonNull
  public final TextView tvCloseFire;

  @NonNull
  public final TextView tvOpenFire;

  public RoomGifSettingBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull FrameLayout sliceRoomFireSetting,
      @NonNull TextView tvClearFire, @NonNull TextView tvCloseFire,
      @NonNull TextView tvOpenFire) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.sliceRoomFireSetting = sliceRoomFireSetting;
    this.tvClearFire = tvClearFire;
    this.tvCloseFire = tvCloseFire;
    this.tvOpenFire = tvOpenFire;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomGifSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomGifSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slice_room_gif_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomGifSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The cast sits between lookups. A root of another type therefore fails with
      // ClassCastException only if ll_container was found, and it fails before the text views are
      // checked.
      FrameLayout sliceRoomFireSetting = (FrameLayout) rootView;

      id = R.id.tv_clear_fire;
      TextView tvClearFire = ViewBindings.findChildViewById(rootView, id);
      if (tvClearFire == null) {
        break missingId;
      }

      id = R.id.tv_close_fire;
      TextView tvCloseFire = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseFire == null) {
        break missingId;
      }

      id = R.id.tv_open_fire;
      TextView tvOpenFire = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenFire == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail once the cast above has succeeded.
      return new RoomGifSettingBinding((FrameLayout) rootView, llContainer, sliceRoomFireSetting,
          tvClearFire, tvCloseFire, tvOpenFire);
    }
    // If tv_close_fire were absent, id would hold R.id.tv_close_fire here and the message would
    // end in <package>:id/tv_close_fire.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
