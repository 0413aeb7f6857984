/*
 * Holds typed references to the views of the view_room_chat_message layout: a FrameLayout root,
 * four AppAnimView children and one TextView. Both inflate overloads funnel into bind, which
 * checks the five children in order and throws on the first one that is absent. A binding returned
 * by bind therefore never holds a missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.AppAnimView;

public final class RoomChatMessageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppAnimView animViewLeftBottom;

  @NonNull
  public final AppAnimView animViewLeftTop;

  @NonNull
  public final AppAnimView animViewRightBottom;

  @NonNull
  public final AppAnimView animViewRightTop;

  @NonNull
  public final TextView content;

  /**
   * Stores the views as given, with no checks; the tvContent parameter ends up in the field named
   * content.
   */
  public RoomChatMessageBinding(@NonNull FrameLayout rootView,
      @NonNull AppAnimView animViewLeftBottom, @NonNull AppAnimView animViewLeftTop,
      @NonNull AppAnimView animViewRightBottom, @NonNull AppAnimView animViewRightTop,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.animViewLeftBottom = animViewLeftBottom;
    this.animViewLeftTop = animViewLeftTop;
    this.animViewRightBottom = animViewRightBottom;
    this.animViewRightTop = animViewRightTop;
    this.content = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding the view by hand, keeps bind working on the
    // inflated root itself; an attaching inflate call would return the parent instead.
    View root = inflater.inflate(R.layout.view_room_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomChatMessageBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // Lookups run left-bottom, left-top, right-bottom, right-top, then content, so if both left
    // views were missing, only anim_view_left_bottom would be reported.
    missingId: {
      id = R.id.anim_view_left_bottom;
      AppAnimView animViewLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (animViewLeftBottom == null) {
        break missingId;
      }

      id = R.id.anim_view_left_top;
      AppAnimView animViewLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (animViewLeftTop == null) {
        break missingId;
      }

      id = R.id.anim_view_right_bottom;
      AppAnimView animViewRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (animViewRightBottom == null) {
        break missingId;
      }

      id = R.id.anim_view_right_top;
      AppAnimView animViewRightTop = ViewBindings.findChildViewById(rootView, id);
      if (animViewRightTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new RoomChatMessageBinding((FrameLayout) rootView, animViewLeftBottom, animViewLeftTop,
          animViewRightBottom, animViewRightTop, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
