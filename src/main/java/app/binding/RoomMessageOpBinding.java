/*
 * Inflates or wraps item_room_message_op, exposing a LinearLayout root, a UserPicView and three
 * TextViews as final fields. Both inflate overloads return through bind. bind looks up id_iv_head,
 * id_tv_name, id_tv_op and tv_user_type in that order and throws, naming the first one that is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.UserPicView;

/**
 * Binding for {@code R.layout.item_room_message_op}
 */
public final class RoomMessageOpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Holds the view with id id_iv_head. The id_ prefix on this layout's ids is dropped from the
   * field names.
   */
  @NonNull
  public final UserPicView headPic;

  @NonNull
  public final TextView name;

  /**
   * Holds the TextView with id id_tv_op.
   */
  @NonNull
  public final TextView op;

  @NonNull
  public final TextView userType;

  /**
   * Each field is assigned once here and, being final, never again. The constructor does not check
   * for null despite the annotations.
   */
  public RoomMessageOpBinding(@NonNull LinearLayout root, @NonNull UserPicView idIvHead,
      @NonNull TextView idTvName, @NonNull TextView idTvOp, @NonNull TextView tvUserType) {
    this.root = root;
    this.headPic = idIvHead;
    this.name = idTvName;
    this.op = idTvOp;
    this.userType = tvUserType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoomMessageOpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMessageOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_message_op, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMessageOpBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.id_iv_head;
      // A view of another type under id_iv_head fails the assignment with ClassCastException
      // instead of being reported as missing.
      UserPicView idIvHead = ViewBindings.findChildViewById(rootView, id);
      if (idIvHead == null) {
        break missingId;
      }

      id = R.id.id_tv_name;
      TextView idTvName = ViewBindings.findChildViewById(rootView, id);
      if (idTvName == null) {
        break missingId;
      }

      id = R.id.id_tv_op;
      TextView idTvOp = ViewBindings.findChildViewById(rootView, id);
      if (idTvOp == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new RoomMessageOpBinding((LinearLayout) rootView, idIvHead, idTvName, idTvOp,
          tvUserType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
