/*
 * Holds a direct reference to every child view of the item_chat_self_message layout, so callers
 * can reach them without repeated id lookups. The inflate overloads turn the layout resource into
 * a view tree and hand its root to bind, which is where the views are actually resolved. bind
 * looks up each child by id in a fixed order and stops at the first one that is absent. Only when
 * all of them are present does it build the holder through the constructor. Every field is final
 * and set once, and getRoot exposes the top-level LinearLayout of the tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.main.view.AnimationGifView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.userCenter.view.chatbubble.ChatBubbleView;

/**
 * Implements ViewBinding, so generic code can work with it through getRoot alone, while
 * layout-specific code reads the public fields.
 */
public final class ItemChatSelfMessageBinding implements ViewBinding {
  /**
   * The top-level view passed to bind, narrowed there to LinearLayout; getRoot returns this same
   * reference, so the whole tree stays reachable from it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRingToken;

  @NonNull
  public final ConstraintLayout clSelfMessage;

  @NonNull
  public final FrameLayout flAllMessage;

  /**
   * Typed as ConstraintLayout despite the fl prefix, matching the cast bind applies to the view
   * found under the fl_chat_send_gift id.
   */
  @NonNull
  public final ConstraintLayout flChatSendGift;

  @NonNull
  public final ImageView ivDelSelect;

  @NonNull
  public final ImageView ivInviteDepthPic;

  @NonNull
  public final ImageView ivInviteRoomLock;

  /**
   * Held as NiceImageView, so the view under iv_invite_room_pic must be of that class; otherwise
   * bind fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final NiceImageView ivInviteRoomPic;

  @NonNull
  public final ImageView ivMessageFlash;

  /**
   * The view under iv_message_gif must be an AnimationGifView, for the same cast reason as the
   * NiceImageView fields.
   */
  @NonNull
  public final AnimationGifView ivMessageGif;

  @NonNull
  public final NiceImageView ivMessageImg;

  @NonNull
  public final ImageView ivMessageNewFriendGif;

  @NonNull
  public final ImageView ivMessageSendState;

  @NonNull
  public final ImageView ivMessageVoiceState;

  /**
   * The view under iv_pic must be a UserPicView, since the lookup result is cast to the declared
   * field type.
   */
  @NonNull
  public final UserPicView ivPic;

  @NonNull
  public final ImageView ivRelationType;

  @NonNull
  public final ImageView ivRingTokenGoodsIcon;

  @NonNull
  public final ImageView ivSendGiftPic;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llInviteDepth;

  @NonNull
  public final LinearLayout llMessageFlash;

  @NonNull
  public final LinearLayout llMessageTopic;

  @NonNull
  public final LinearLayout llMessageVoice;

  @NonNull
  public final LinearLayout llSelfMessageRelation;

  @NonNull
  public final RelativeLayout rlInviteRoom;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvInviteDepthDesc;

  @NonNull
  public final TextView tvInviteRoomName;

  @NonNull
  public final TextView tvInviteRoomOwner;

  @NonNull
  public final TextView tvInviteRoomTitle;

  @NonNull
  public final TextView tvMessageFlash;

  @NonNull
  public final TextView tvMessageFlashTips;

  @NonNull
  public final TextView tvMessageReadState;

  /**
   * Despite the tv prefix this field is typed ChatBubbleView, and bind requires the view under
   * tv_message_text to be one.
   */
  @NonNull
  public final ChatBubbleView tvMessageText;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMessageTopicContent;

  @NonNull
  public final TextView tvMessageVoiceTime;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvRingTokenGoodsValue;

  @NonNull
  public final TextView tvRingTokenTitle;

  @NonNull
  public final TextView tvSendGiftTitle;

  @NonNull
  public final TextView tvSendGiftWorth;

  @NonNull
  public final TextView tvStatus;

  /**
   * Plain View with no narrower type, so bind accepts any view class under the viewDel id.
   */
  @NonNull
  public final View viewDel;

  public ItemChatSelfMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRingToken, @NonNull ConstraintLayout clSelfMessage,
      @NonNull FrameLayout flAllMessage, @NonNull ConstraintLayout flChatSendGift,
      @NonNull ImageView ivDelSelect, @NonNull ImageView ivInviteDepthPic,
      @NonNull ImageView ivInviteRoomLock, @NonNull NiceImageView ivInviteRoomPic,
      @NonNull ImageView ivMessageFlash, @NonNull AnimationGifView ivMessageGif,
      @NonNull NiceImageView ivMessageImg, @NonNull ImageView ivMessageNewFriendGif,
      @NonNull ImageView ivMessageSendState, @NonNull ImageView ivMessageVoiceState,
      @NonNull UserPicView ivPic, @NonNull ImageView ivRelationType,
      @NonNull ImageView ivRingTokenGoodsIcon, @NonNull ImageView ivSendGiftPic,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llInviteDepth,
      @NonNull LinearLayout llMessageFlash, @NonNull LinearLayout llMessageTopic,
      @NonNull LinearLayout llMessageVoice, @NonNull LinearLayout llSelfMessageRelation,
      @NonNull RelativeLayout rlInviteRoom, @NonNull TextView tvAccept,
      @NonNull TextView tvInviteDepthDesc, @NonNull TextView tvInviteRoomName,
      @NonNull TextView tvInviteRoomOwner, @NonNull TextView tvInviteRoomTitle,
      @NonNull TextView tvMessageFlash, @NonNull TextView tvMessageFlashTips,
      @NonNull TextView tvMessageReadState, @NonNull ChatBubbleView tvMessageText,
      @NonNull TextView tvMessageTime, @NonNull TextView tvMessageTopicContent,
      @NonNull TextView tvMessageVoiceTime, @NonNull TextView tvReject,
      @NonNull TextView tvRingTokenGoodsValue, @NonNull TextView tvRingTokenTitle,
      @NonNull TextView tvSendGiftTitle, @NonNull TextView tvSendGiftWorth,
      @NonNull TextView tvStatus, @NonNull View viewDel) {
    // The parameters are matched by position, and many of them share a type. The argument order in
    // bind's constructor call must therefore track this list exactly, because a swapped pair of
    // same-typed views would still compile.
    this.rootView = rootView;
    this.clRingToken = clRingToken;
    this.clSelfMessage = clSelfMessage;
    this.flAllMessage = flAllMessage;
    this.flChatSendGift = flChatSendGift;
    this.ivDelSelect = ivDelSelect;
    this.ivInviteDepthPic = ivInviteDepthPic;
    this.ivInviteRoomLock = ivInviteRoomLock;
    this.ivInviteRoomPic = ivInviteRoomPic;
    this.ivMessageFlash = ivMessageFlash;
    this.ivMessageGif = ivMessageGif;
    this.ivMessageImg = ivMessageImg;
    this.ivMessageNewFriendGif = ivMessageNewFriendGif;
    this.ivMessageSendState = ivMessageSendState;
    this.ivMessageVoiceState = ivMessageVoiceState;
    this.ivPic = ivPic;
    this.ivRelationType = ivRelationType;
    this.ivRingTokenGoodsIcon = ivRingTokenGoodsIcon;
    this.ivSendGiftPic = ivSendGiftPic;
    this.llBtn = llBtn;
    this.llInviteDepth = llInviteDepth;
    this.llMessageFlash = llMessageFlash;
    this.llMessageTopic = llMessageTopic;
    this.llMessageVoice = llMessageVoice;
    this.llSelfMessageRelation = llSelfMessageRelation;
    this.rlInviteRoom = rlInviteRoom;
    this.tvAccept = tvAccept;
    this.tvInviteDepthDesc = tvInviteDepthDesc;
    this.tvInviteRoomName = tvInviteRoomName;
    this.tvInviteRoomOwner = tvInviteRoomOwner;
    this.tvInviteRoomTitle = tvInviteRoomTitle;
    this.tvMessageFlash = tvMessageFlash;
    this.tvMessageFlashTips = tvMessageFlashTips;
    this.tvMessageReadState = tvMessageReadState;
    this.tvMessageText = tvMessageText;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageTopicContent = tvMessageTopicContent;
    this.tvMessageVoiceTime = tvMessageVoiceTime;
    this.tvReject = tvReject;
    this.tvRingTokenGoodsValue = tvRingTokenGoodsValue;
    this.tvRingTokenTitle = tvRingTokenTitle;
    this.tvSendGiftTitle = tvSendGiftTitle;
    this.tvSendGiftWorth = tvSendGiftWorth;
    this.tvStatus = tvStatus;
    this.viewDel = viewDel;
  }

  /**
   * Returns the root with its narrower LinearLayout type, which the ViewBinding contract allows
   * through a covariant return.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes produce no
   * LayoutParams until some caller adds it to a parent.
   */
  @NonNull
  public static ItemChatSelfMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSelfMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams from the root's layout_
    // attributes. Attachment is always false here and done separately below, so the returned root
    // is the inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.item_chat_self_message, parent, false);
    // When attachToParent is true the parent must be non-null; with a null parent the addView call
    // throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a LinearLayout, not only on one made by
   * inflate. It resolves each id on every call and returns a new holder each time, with no
   * caching.
   */
  @NonNull
  public static ItemChatSelfMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Each successful lookup falls through to the next, while a null result breaks out of the
    // block and skips the return. Control then reaches the throw below with id still holding the
    // id that failed. Because the order is fixed, when several views are missing only the first in
    // this order is reported.
    missingId: {
      id = R.id.clRingToken;
      // findChildViewById searches below rootView and returns null when no descendant has this id.
      // The result is cast to the declared type, so a view of another class here fails with a
      // ClassCastException rather than the message below.
      ConstraintLayout clRingToken = ViewBindings.findChildViewById(rootView, id);
      if (clRingToken == null) {
        break missingId;
      }

      id = R.id.clSelfMessage;
      ConstraintLayout clSelfMessage = ViewBindings.findChildViewById(rootView, id);
      if (clSelfMessage == null) {
        break missingId;
      }

      // Ids mix snake_case and camelCase, as with fl_all_message here against clRingToken above.
      // The fields always use camelCase, so renaming an id in the layout means changing the R.id
      // reference here as well.
      id = R.id.fl_all_message;
      FrameLayout flAllMessage = ViewBindings.findChildViewById(rootView, id);
      if (flAllMessage == null) {
        break missingId;
      }

      id = R.id.fl_chat_send_gift;
      ConstraintLayout flChatSendGift = ViewBindings.findChildViewById(rootView, id);
      if (flChatSendGift == null) {
        break missingId;
      }

      id = R.id.ivDelSelect;
      ImageView ivDelSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivDelSelect == null) {
        break missingId;
      }

      id = R.id.iv_invite_depth_pic;
      ImageView ivInviteDepthPic = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteDepthPic == null) {
        break missingId;
      }

      id = R.id.iv_invite_room_lock;
      ImageView ivInviteRoomLock = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteRoomLock == null) {
        break missingId;
      }

      id = R.id.iv_invite_room_pic;
      NiceImageView ivInviteRoomPic = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteRoomPic == null) {
        break missingId;
      }

      id = R.id.iv_message_flash;
      ImageView ivMessageFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageFlash == null) {
        break missingId;
      }

      id = R.id.iv_message_gif;
      AnimationGifView ivMessageGif = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageGif == null) {
        break missingId;
      }

      id = R.id.iv_message_img;
      NiceImageView ivMessageImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageImg == null) {
        break missingId;
      }

      id = R.id.iv_message_new_friend_gif;
      ImageView ivMessageNewFriendGif = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageNewFriendGif == null) {
        break missingId;
      }

      id = R.id.iv_message_send_state;
      ImageView ivMessageSendState = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageSendState == null) {
        break missingId;
      }

      id = R.id.iv_message_voice_state;
      ImageView ivMessageVoiceState = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageVoiceState == null) {
        break missingId;
      }

      // Example: if the layout lacks iv_pic, the fourteen lookups above succeed and id is set to
      // R.id.iv_pic. The null check then breaks out, and the exception names iv_pic; the views
      // after it are never looked up.
      id = R.id.iv_pic;
      UserPicView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivRelationType;
      ImageView ivRelationType = ViewBindings.findChildViewById(rootView, id);
      if (ivRelationType == null) {
        break missingId;
      }

      id = R.id.ivRingTokenGoodsIcon;
      ImageView ivRingTokenGoodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRingTokenGoodsIcon == null) {
        break missingId;
      }

      id = R.id.iv_send_gift_pic;
      ImageView ivSendGiftPic = ViewBindings.findChildViewById(rootView, id);
      if (ivSendGiftPic == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_invite_depth;
      LinearLayout llInviteDepth = ViewBindings.findChildViewById(rootView, id);
      if (llInviteDepth == null) {
        break missingId;
      }

      id = R.id.ll_message_flash;
      LinearLayout llMessageFlash = ViewBindings.findChildViewById(rootView, id);
      if (llMessageFlash == null) {
        break missingId;
      }

      id = R.id.ll_message_topic;
      LinearLayout llMessageTopic = ViewBindings.findChildViewById(rootView, id);
      if (llMessageTopic == null) {
        break missingId;
      }

      id = R.id.ll_message_voice;
      LinearLayout llMessageVoice = ViewBindings.findChildViewById(rootView, id);
      if (llMessageVoice == null) {
        break missingId;
      }

      id = R.id.llSelfMessageRelation;
      LinearLayout llSelfMessageRelation = ViewBindings.findChildViewById(rootView, id);
      if (llSelfMessageRelation == null) {
        break missingId;
      }

      id = R.id.rl_invite_room;
      RelativeLayout rlInviteRoom = ViewBindings.findChildViewById(rootView, id);
      if (rlInviteRoom == null) {
        break missingId;
      }

      // Every view is required, including ones a caller may keep hidden, so a layout that drops
      // any one of these ids makes bind throw.
      id = R.id.tvAccept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_invite_depth_desc;
      TextView tvInviteDepthDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteDepthDesc == null) {
        break missingId;
      }

      id = R.id.tv_invite_room_name;
      TextView tvInviteRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteRoomName == null) {
        break missingId;
      }

      id = R.id.tv_invite_room_owner;
      TextView tvInviteRoomOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteRoomOwner == null) {
        break missingId;
      }

      id = R.id.tv_invite_room_title;
      TextView tvInviteRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteRoomTitle == null) {
        break missingId;
      }

      id = R.id.tv_message_flash;
      TextView tvMessageFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageFlash == null) {
        break missingId;
      }

      id = R.id.tv_message_flash_tips;
      TextView tvMessageFlashTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageFlashTips == null) {
        break missingId;
      }

      id = R.id.tv_message_read_state;
      TextView tvMessageReadState = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageReadState == null) {
        break missingId;
      }

      // The lookup's target type comes from the declared variable, so here the view found must be
      // a ChatBubbleView.
      id = R.id.tv_message_text;
      ChatBubbleView tvMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageText == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_message_topic_content;
      TextView tvMessageTopicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTopicContent == null) {
        break missingId;
      }

      id = R.id.tv_message_voice_time;
      TextView tvMessageVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageVoiceTime == null) {
        break missingId;
      }

      id = R.id.tvReject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tvRingTokenGoodsValue;
      TextView tvRingTokenGoodsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRingTokenGoodsValue == null) {
        break missingId;
      }

      id = R.id.tvRingTokenTitle;
      TextView tvRingTokenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRingTokenTitle == null) {
        break missingId;
      }

      id = R.id.tv_send_gift_title;
      TextView tvSendGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGiftTitle == null) {
        break missingId;
      }

      id = R.id.tv_send_gift_worth;
      TextView tvSendGiftWorth = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGiftWorth == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Last lookup; execution reaches the constructor call only when every earlier check passed,
      // so all locals passed below are non-null.
      id = R.id.viewDel;
      View viewDel = ViewBindings.findChildViewById(rootView, id);
      if (viewDel == null) {
        break missingId;
      }

      // No instanceof check precedes the cast of rootView to LinearLayout, so a tree with a
      // different root class passes every lookup and then fails here with a ClassCastException.
      // The arguments follow the constructor's parameters one for one.
      return new ItemChatSelfMessageBinding((LinearLayout) rootView, clRingToken, clSelfMessage,
          flAllMessage, flChatSendGift, ivDelSelect, ivInviteDepthPic, ivInviteRoomLock,
          ivInviteRoomPic, ivMessageFlash, ivMessageGif, ivMessageImg, ivMessageNewFriendGif,
          ivMessageSendState, ivMessageVoiceState, ivPic, ivRelationType, ivRingTokenGoodsIcon,
          ivSendGiftPic, llBtn, llInviteDepth, llMessageFlash, llMessageTopic, llMessageVoice,
          llSelfMessageRelation, rlInviteRoom, tvAccept, tvInviteDepthDesc, tvInviteRoomName,
          tvInviteRoomOwner, tvInviteRoomTitle, tvMessageFlash, tvMessageFlashTips,
          tvMessageReadState, tvMessageText, tvMessageTime, tvMessageTopicContent,
          tvMessageVoiceTime, tvReject, tvRingTokenGoodsValue, tvRingTokenTitle, tvSendGiftTitle,
          tvSendGiftWorth, tvStatus, viewDel);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, which is
    // appended to the fixed message text. If the id is unknown to these resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so that is the type a caller must
    // catch to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
