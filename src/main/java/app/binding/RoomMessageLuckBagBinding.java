/*
 * Binds item_room_message_luck_bag, keeping the RelativeLayout root, gift and head images,
 * receiver and bag-name texts, plus a nested binding for an included nick view. The inflate
 * overloads create the view and call bind, which looks up each child beneath the root in
 * declaration order. For include_room_nick_view it finds the included root view and passes it to
 * RoomNickViewBinding.bind, so the nested layout is reached through roomNickView. A missing direct
 * child stops the lookups and raises a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.UserPicView;

/**
 * View binding for the {@code item_room_message_luck_bag} layout.
 */
public final class RoomMessageLuckBagBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final UserPicView headIcon;

  @NonNull
  public final TextView receiverText;

  /**
   * This is a binding object, not a View; it is built from the view found under
   * include_room_nick_view.
   */
  @NonNull
  public final RoomNickViewBinding roomNickView;

  @NonNull
  public final TextView luckBagNameText;

  public RoomMessageLuckBagBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idIvGift,
      @NonNull UserPicView idIvHead, @NonNull TextView idTvReceiver,
      @NonNull RoomNickViewBinding includeRoomNickView, @NonNull TextView tvLuckBagName) {
    this.root = rootView;
    this.giftIcon = idIvGift;
    this.headIcon = idIvHead;
    this.receiverText = idTvReceiver;
    this.roomNickView = includeRoomNickView;
    this.luckBagNameText = tvLuckBagName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoomMessageLuckBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMessageLuckBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_message_luck_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMessageLuckBagBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.id_iv_gift;
      ImageView idIvGift = ViewBindings.findChildViewById(rootView, id);
      if (idIvGift == null) {
        break missingId;
      }

      id = R.id.id_iv_head;
      UserPicView idIvHead = ViewBindings.findChildViewById(rootView, id);
      if (idIvHead == null) {
        break missingId;
      }

      id = R.id.id_tv_receiver;
      TextView idTvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (idTvReceiver == null) {
        break missingId;
      }

      id = R.id.include_room_nick_view;
      View includeRoomNickView = ViewBindings.findChildViewById(rootView, id);
      if (includeRoomNickView == null) {
        break missingId;
      }
      // This runs only after the include root was found. Whatever the nested bind throws
      // propagates directly rather than through the missing-id path below, and tv_luck_bag_name is
      // then never looked up.
      RoomNickViewBinding binding__includeRoomNickView = RoomNickViewBinding.bind(includeRoomNickView);

      id = R.id.tv_luck_bag_name;
      TextView tvLuckBagName = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckBagName == null) {
        break missingId;
      }

      return new RoomMessageLuckBagBinding((RelativeLayout) rootView, idIvGift, idIvHead,
          idTvReceiver, binding__includeRoomNickView, tvLuckBagName);
    }
    // id is left at the first absent direct child. For example, if id_tv_receiver is missing, the
    // nick-view include and tv_luck_bag_name are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
