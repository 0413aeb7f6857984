/*
 * Binds a room chat message item: a RelativeLayout root with a user picture, an included nick-name
 * layout and a ChatBubbleView for the text. bind looks up the head picture, then the include,
 * which it wraps through RoomNickViewBinding.bind, then the message view. The first id not found
 * stops it with an exception. Callers reach the nick layout's inner views through roomNickView.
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
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.userCenter.view.chatbubble.ChatBubbleView;

public final class RoomMessageChatBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final UserPicView userPic;

  @NonNull
  public final RoomNickViewBinding roomNickView;

  @NonNull
  public final ChatBubbleView message;

  /**
   * idIvHead becomes userPic, includeRoomNickView becomes roomNickView (a nested binding, not a
   * View) and tvMessage becomes message. None is checked here.
   */
  public RoomMessageChatBinding(@NonNull RelativeLayout rootView, @NonNull UserPicView idIvHead,
      @NonNull RoomNickViewBinding includeRoomNickView, @NonNull ChatBubbleView tvMessage) {
    this.rootView = rootView;
    this.userPic = idIvHead;
    this.roomNickView = includeRoomNickView;
    this.message = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMessageChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMessageChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching goes through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_room_message_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMessageChatBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports which one is missing.
    int id;
    missingId: {
      id = R.id.id_iv_head;
      UserPicView idIvHead = ViewBindings.findChildViewById(rootView, id);
      if (idIvHead == null) {
        break missingId;
      }

      id = R.id.include_room_nick_view;
      // The included layout is fetched as a plain View because its own binding class, not this
      // one, knows its children.
      View includeRoomNickView = ViewBindings.findChildViewById(rootView, id);
      if (includeRoomNickView == null) {
        break missingId;
      }
      // This nested bind runs before tv_message is checked, so anything it throws surfaces ahead
      // of a missing message view.
      RoomNickViewBinding binding_includeRoomNickView = RoomNickViewBinding.bind(includeRoomNickView);

      id = R.id.tv_message;
      ChatBubbleView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new RoomMessageChatBinding((RelativeLayout) rootView, idIvHead,
          binding_includeRoomNickView, tvMessage);
    }
    // For example, a missing include reports a name of the form package:id/include_room_nick_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
