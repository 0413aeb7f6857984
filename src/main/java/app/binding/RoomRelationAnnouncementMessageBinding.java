/*
 * Wraps a layout whose root is a single TextView and exposes that view twice, as rootView and as
 * contents. bind does no child lookups, so it fails only on a null root or a root that is not a
 * TextView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;

public final class RoomRelationAnnouncementMessageBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView contents;

  public RoomRelationAnnouncementMessageBinding(@NonNull TextView rootView,
                                                @NonNull TextView tvContents) {
    this.rootView = rootView;
    this.contents = tvContents;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomRelationAnnouncementMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomRelationAnnouncementMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_relation_announcement_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomRelationAnnouncementMessageBinding bind(@NonNull View rootView) {
    // This explicit check gives an exception whose message is the parameter name, instead of a
    // failure at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contents is the root itself, so text set through either field lands on the same view.
    TextView contents = (TextView) rootView;

    return new RoomRelationAnnouncementMessageBinding((TextView) rootView, contents);
  }
}
