package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

/**
 * Holds the views of one room message row with an icon, a confirm text and a message text.
 */
public final class RoomMessageMxLoginBinding implements u4.b_2 {
  @k.p0_2
  public final LinearLayout rootView;

  @k.p0_2
  public final ImageView ivMxIcon;

  @k.p0_2
  public final TextView tvConfirm;

  @k.p0_2
  public final TextView tvMessage;

  public RoomMessageMxLoginBinding(@k.p0_2 LinearLayout rootView, @k.p0_2 ImageView ivMxIcon,
      @k.p0_2 TextView tvConfirm, @k.p0_2 TextView tvMessage) {
    this.rootView = rootView;
    this.ivMxIcon = ivMxIcon;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
  }

  @k.p0_2
  @Override
  public LinearLayout a() {
    return rootView;
  }

  @k.p0_2
  public static RoomMessageMxLoginBinding inflate(@k.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.p0_2
  public static RoomMessageMxLoginBinding inflate(@k.p0_2 LayoutInflater inflater,
      @k.r0 ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false keeps its layout params without attaching twice when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_message_mx_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k.p0_2
  public static RoomMessageMxLoginBinding bind(@k.p0_2 View rootView) {
    int id;
    // Each view is required; any null lookup ends the block with id naming that view.
    missingId: {
      id = R.id.iv_mx_icon;
      ImageView ivMxIcon = u4.c_2.a(rootView, R.id.iv_mx_icon);
      if (ivMxIcon == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = u4.c_2.a(rootView, R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = u4.c_2.a(rootView, R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; any other root type throws ClassCastException.
      return new RoomMessageMxLoginBinding((LinearLayout) rootView, ivMxIcon, tvConfirm, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
