/*
 * Binds item_room_online: a FrameLayout root holding an OvalImageView and a RelativeLayout found
 * by id. inflate builds the tree and passes it to bind. bind finds id_iv_head and then
 * id_rl_leave, and either wraps them or throws an exception naming the first one absent.
 */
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
public final class RoomOnlineBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final FrameLayout rootView;

  @androidx.annotation.NonNull
  public final OvalImageView idIvHead;

  @androidx.annotation.NonNull
  public final RelativeLayout idRlLeave;

  public RoomOnlineBinding(@androidx.annotation.NonNull FrameLayout rootView, @androidx.annotation.NonNull OvalImageView idIvHead,
      @androidx.annotation.NonNull RelativeLayout idRlLeave) {
    this.rootView = rootView;
    this.idIvHead = idIvHead;
    this.idRlLeave = idRlLeave;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RoomOnlineBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated unattached. addView attaches it only when attachToParent is true,
   * which requires a non-null parent.
   */
  @androidx.annotation.NonNull
  public static RoomOnlineBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RoomOnlineBinding bind(@androidx.annotation.NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // If only id_rl_leave is absent, the first lookup succeeds and id becomes id_rl_leave. The
    // second lookup returns null, and the break leaves with that id for the message.
    missingId: {
      id = R.id.id_iv_head;
      OvalImageView idIvHead = (OvalImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (idIvHead == null) {
        break missingId;
      }

      id = R.id.id_rl_leave;
      RelativeLayout idRlLeave = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (idRlLeave == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed. A root that is not a FrameLayout
      // throws ClassCastException here.
      return new RoomOnlineBinding((FrameLayout) rootView, idIvHead, idRlLeave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
