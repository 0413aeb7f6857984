package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

/**
 * A view binding class for the views declared in the layout file
 * 'item_room_online.xml'.
 */
public final class RoomOnlineBinding implements u4.b_2 {
  @k.p0_2
  public final FrameLayout rootView;

  @k.p0_2
  public final OvalImageView idIvHead;

  @k.p0_2
  public final RelativeLayout idRlLeave;

  public RoomOnlineBinding(@k.p0_2 FrameLayout rootView, @k.p0_2 OvalImageView idIvHead,
      @k.p0_2 RelativeLayout idRlLeave) {
    this.rootView = rootView;
    this.idIvHead = idIvHead;
    this.idRlLeave = idRlLeave;
  }

  @Override
  @k.p0_2
  public FrameLayout a() {
    return rootView;
  }

  @k.p0_2
  public static RoomOnlineBinding inflate(@k.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.p0_2
  public static RoomOnlineBinding inflate(@k.p0_2 LayoutInflater inflater,
      @k.r0 ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_room_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k.p0_2
  public static RoomOnlineBinding bind(@k.p0_2 View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // id_iv_head is checked first, so when both children are missing the exception names
    // id_iv_head.
    missingId: {
      id = R.id.id_iv_head;
      OvalImageView idIvHead = (OvalImageView) u4.c_2.a(rootView, id);
      if (idIvHead == null) {
        break missingId;
      }

      id = R.id.id_rl_leave;
      RelativeLayout idRlLeave = (RelativeLayout) u4.c_2.a(rootView, id);
      if (idRlLeave == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new RoomOnlineBinding((FrameLayout) rootView, idIvHead, idRlLeave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
