/*
 * Holds an ImageView and two TextViews found under a LinearLayout root. inflate reads the layout
 * and passes the root to bind, which looks the three children up by ID in order and builds the
 * holder only when none is missing. On the first missing one it throws a NullPointerException
 * naming that ID. getRoot returns the root passed to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

public final class RoomMessageMxLoginBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView ivMxIcon;

  @androidx.annotation.NonNull
  public final TextView tvConfirm;

  @androidx.annotation.NonNull
  public final TextView tvMessage;

  public RoomMessageMxLoginBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull ImageView ivMxIcon,
      @androidx.annotation.NonNull TextView tvConfirm, @androidx.annotation.NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivMxIcon = ivMxIcon;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
  }

  @androidx.annotation.NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RoomMessageMxLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RoomMessageMxLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the inflater returns the row itself; a
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_message_mx_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RoomMessageMxLoginBinding bind(@androidx.annotation.NonNull View rootView) {
    // Holds the ID of the current lookup so the error below can name it.
    int id;
    missingId: {
      id = R.id.iv_mx_icon;
      ImageView ivMxIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.iv_mx_icon);
      if (ivMxIcon == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      // Example: if iv_mx_icon and tv_confirm are found but this returns null, id is
      // R.id.tv_message and the message ends with its resource name.
      id = R.id.tv_message;
      TextView tvMessage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout; any other type throws ClassCastException.
      return new RoomMessageMxLoginBinding((LinearLayout) rootView, ivMxIcon, tvConfirm, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
