/*
 * Binds item_voice_recommend_room_search, exposing its RelativeLayout root twice, as rootView and
 * as container, plus one RoomInfoView child. inflate builds the tree and calls bind. bind requires
 * that child and throws an exception naming its ID when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.main.view.RoomInfoView;

public final class VoiceRecommendRoomSearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoomInfoView roomInfo;

  /**
   * Same object as rootView, because bind casts the root once for both fields.
   */
  @NonNull
  public final RelativeLayout container;

  public VoiceRecommendRoomSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RoomInfoView idRoomInfor, @NonNull RelativeLayout llContainer) {
    this.rootView = rootView;
    this.roomInfo = idRoomInfor;
    this.container = llContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceRecommendRoomSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceRecommendRoomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means inflate returns this layout's root, not the parent, even when the caller asks to
    // attach.
    View root = inflater.inflate(R.layout.item_voice_recommend_room_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceRecommendRoomSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // With only one lookup, the only ID the error can ever name is id_room_infor.
    missingId: {
      id = R.id.id_room_infor;
      RoomInfoView roomInfo = ViewBindings.findChildViewById(rootView, id);
      if (roomInfo == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing child is reported before a wrong root type.
      RelativeLayout container = (RelativeLayout) rootView;

      return new VoiceRecommendRoomSearchBinding((RelativeLayout) rootView, roomInfo, container);
    }
    // Turns id_room_infor's numeric ID into its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
