/*
 * Binds item_room_wonderful_activities, a LinearLayout root with one required ImageView child,
 * iv_pic. inflate builds the tree and passes it to bind, which looks up iv_pic and either returns
 * the binding or throws an exception naming the missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class RoomWonderfulActivitiesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  public RoomWonderfulActivitiesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomWonderfulActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomWonderfulActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached below when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_room_wonderful_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomWonderfulActivitiesBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup breaks out of this block on null, so the exception below reports iv_pic.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException for a root that is not a LinearLayout.
      return new RoomWonderfulActivitiesBinding((LinearLayout) rootView, ivPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
