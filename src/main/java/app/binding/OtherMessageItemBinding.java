/*
 * Holds typed references to every child view of the item_chat_other_message layout, so callers can
 * reach each one without repeated lookups. Control runs from inflate to bind to the constructor.
 * inflate builds the view tree. bind then finds each required child by id under the root and, once
 * all are found, hands them to the constructor, which stores them in final fields. If any lookup
 * comes back null, bind throws a NullPointerException that names the missing resource instead of
 * returning a partly filled object. After construction nothing changes, and getRoot gives back the
 * top LinearLayout for the caller to place or reuse.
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
 * Implements the ViewBinding contract, whose only required member is getRoot. It holds 63 final
 * view fields: the root plus 62 children, each assigned exactly once in the constructor.
 */
public final class OtherMessageItemBinding implements ViewBinding {
  /**
   * The root of the layout itself, not a looked-up child. bind casts the view it is given to
   * LinearLayout, so the layout's top element must stay a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clOtherMessage;

  @NonNull
  public final ConstraintLayout clRingToken;

  @NonNull
  public final FrameLayout flAllMessage;

  /**
   * Despite the fl prefix, this field is typed ConstraintLayout because bind looks up
   * fl_chat_receive_gift as one. Treating it as a FrameLayout elsewhere would need a cast that
   * fails at run time.
   */
  @NonNull
  public final ConstraintLayout flChatReceiveGift;

  @NonNull
  public final ImageView ivDelSelect;

  @NonNull
  public final ImageView ivInviteDepthPic;

  @NonNull
  public final ImageView ivInviteRoomLock;

  @NonNull
  public final NiceImageView ivInviteRoomPic;

  /**
   * Typed as AnimationGifView rather than ImageView, so bind requires the view under
   * iv_message_gif to be that class or a subclass of it.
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

  @NonNull
  public final NiceImageView ivNewUserGiftPic;

  @NonNull
  public final ImageView ivOtherMessageFlash;

  @NonNull
  public final ImageView ivOtherMessageVoiceRead;

  /**
   * Typed as UserPicView, so only views of that class can satisfy the iv_pic lookup in bind.
   */
  @NonNull
  public final UserPicView ivPic;

  @NonNull
  public final ImageView ivReceiveGiftPic;

  @NonNull
  public final ImageView ivRelationType;

  @NonNull
  public final ImageView ivRingTokenGoodsIcon;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llInviteDepth;

  @NonNull
  public final LinearLayout llInviteDepthController;

  @NonNull
  public final LinearLayout llMessageTopic;

  @NonNull
  public final LinearLayout llNewUserGift;

  @NonNull
  public final LinearLayout llOtherMessageFlash;

  @NonNull
  public final LinearLayout llOtherMessageRelation;

  @NonNull
  public final LinearLayout llOtherMessageVoice;

  @NonNull
  public final LinearLayout llOtherMessageVoiceContainer;

  @NonNull
  public final RelativeLayout rlInviteRoom;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvCallSendGift;

  @NonNull
  public final TextView tvInviteDepthCancel;

  @NonNull
  public final TextView tvInviteDepthConfirm;

  @NonNull
  public final TextView tvInviteDepthDesc;

  @NonNull
  public final TextView tvInviteRoomName;

  @NonNull
  public final TextView tvInviteRoomOwner;

  @NonNull
  public final TextView tvInviteRoomTitle;

  /**
   * Declared as ChatBubbleView even though it carries the tv prefix. Callers must use it through
   * that type, and the view under tv_message_text must be one.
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
  public final TextView tvNewUserGiftGet;

  @NonNull
  public final TextView tvNewUserGiftName;

  @NonNull
  public final TextView tvNewUserGiftTitle;

  @NonNull
  public final TextView tvOtherMessageFlash;

  @NonNull
  public final TextView tvOtherMessageFlashTips;

  @NonNull
  public final TextView tvReceiveGiftTitle;

  @NonNull
  public final TextView tvReceiveGiftWorth;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvRingTokenGoodsValue;

  @NonNull
  public final TextView tvRingTokenTitle;

  @NonNull
  public final TextView tvSafeTip;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSystemMessageText;

  /**
   * Typed as plain View. Any widget carrying the viewDel id satisfies bind, whatever its class.
   */
  @NonNull
  public final View viewDel;

  @NonNull
  public final View viewInviteDepthLine;

  /**
   * These five fields come after viewInviteDepthLine rather than in the name order used above.
   * Their constructor parameters and the arguments in bind follow this same order.
   */
  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final LinearLayout llEmojiText;

  @NonNull
  public final TextView tvEmojiText;

  @NonNull
  public final LinearLayout llGiftContent;

  /**
   * Parameter order is positional and must match the argument list in bind exactly. Many
   * neighbours share the type TextView or LinearLayout, so swapping two of them would still
   * compile but would silently store the wrong view in each field.
   */
  public OtherMessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clOtherMessage, @NonNull ConstraintLayout clRingToken,
      @NonNull FrameLayout flAllMessage, @NonNull ConstraintLayout flChatReceiveGift,
      @NonNull ImageView ivDelSelect, @NonNull ImageView ivInviteDepthPic,
      @NonNull ImageView ivInviteRoomLock, @NonNull NiceImageView ivInviteRoomPic,
      @NonNull AnimationGifView ivMessageGif, @NonNull NiceImageView ivMessageImg,
      @NonNull ImageView ivMessageNewFriendGif, @NonNull ImageView ivMessageSendState,
      @NonNull ImageView ivMessageVoiceState, @NonNull NiceImageView ivNewUserGiftPic,
      @NonNull ImageView ivOtherMessageFlash, @NonNull ImageView ivOtherMessageVoiceRead,
      @NonNull UserPicView ivPic, @NonNull ImageView ivReceiveGiftPic,
      @NonNull ImageView ivRelationType, @NonNull ImageView ivRingTokenGoodsIcon,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llInviteDepth,
      @NonNull LinearLayout llInviteDepthController, @NonNull LinearLayout llMessageTopic,
      @NonNull LinearLayout llNewUserGift, @NonNull LinearLayout llOtherMessageFlash,
      @NonNull LinearLayout llOtherMessageRelation, @NonNull LinearLayout llOtherMessageVoice,
      @NonNull LinearLayout llOtherMessageVoiceContainer, @NonNull RelativeLayout rlInviteRoom,
      @NonNull TextView tvAccept, @NonNull TextView tvCallSendGift,
      @NonNull TextView tvInviteDepthCancel, @NonNull TextView tvInviteDepthConfirm,
      @NonNull TextView tvInviteDepthDesc, @NonNull TextView tvInviteRoomName,
      @NonNull TextView tvInviteRoomOwner, @NonNull TextView tvInviteRoomTitle,
      @NonNull ChatBubbleView tvMessageText, @NonNull TextView tvMessageTime,
      @NonNull TextView tvMessageTopicContent, @NonNull TextView tvMessageVoiceTime,
      @NonNull TextView tvNewUserGiftGet, @NonNull TextView tvNewUserGiftName,
      @NonNull TextView tvNewUserGiftTitle, @NonNull TextView tvOtherMessageFlash,
      @NonNull TextView tvOtherMessageFlashTips, @NonNull TextView tvReceiveGiftTitle,
      @NonNull TextView tvReceiveGiftWorth, @NonNull TextView tvReject,
      @NonNull TextView tvRingTokenGoodsValue, @NonNull TextView tvRingTokenTitle,
      @NonNull TextView tvSafeTip, @NonNull TextView tvStatus,
      @NonNull TextView tvSystemMessageText, @NonNull View viewDel,
      @NonNull View viewInviteDepthLine,
      @NonNull TextView tvMessage,
      @NonNull ImageView ivGif,
      @NonNull LinearLayout llEmojiText,
      @NonNull TextView tvEmojiText,
      @NonNull LinearLayout llGiftContent) {
    // rootView is the view passed to bind after its LinearLayout cast. All the others are
    // descendants found by id.
    this.rootView = rootView;
    this.clOtherMessage = clOtherMessage;
    this.clRingToken = clRingToken;
    this.flAllMessage = flAllMessage;
    this.flChatReceiveGift = flChatReceiveGift;
    this.ivDelSelect = ivDelSelect;
    this.ivInviteDepthPic = ivInviteDepthPic;
    this.ivInviteRoomLock = ivInviteRoomLock;
    this.ivInviteRoomPic = ivInviteRoomPic;
    this.ivMessageGif = ivMessageGif;
    this.ivMessageImg = ivMessageImg;
    this.ivMessageNewFriendGif = ivMessageNewFriendGif;
    this.ivMessageSendState = ivMessageSendState;
    this.ivMessageVoiceState = ivMessageVoiceState;
    this.ivNewUserGiftPic = ivNewUserGiftPic;
    this.ivOtherMessageFlash = ivOtherMessageFlash;
    this.ivOtherMessageVoiceRead = ivOtherMessageVoiceRead;
    this.ivPic = ivPic;
    this.ivReceiveGiftPic = ivReceiveGiftPic;
    this.ivRelationType = ivRelationType;
    this.ivRingTokenGoodsIcon = ivRingTokenGoodsIcon;
    this.llBtn = llBtn;
    this.llInviteDepth = llInviteDepth;
    this.llInviteDepthController = llInviteDepthController;
    this.llMessageTopic = llMessageTopic;
    this.llNewUserGift = llNewUserGift;
    this.llOtherMessageFlash = llOtherMessageFlash;
    this.llOtherMessageRelation = llOtherMessageRelation;
    this.llOtherMessageVoice = llOtherMessageVoice;
    this.llOtherMessageVoiceContainer = llOtherMessageVoiceContainer;
    this.rlInviteRoom = rlInviteRoom;
    this.tvAccept = tvAccept;
    this.tvCallSendGift = tvCallSendGift;
    this.tvInviteDepthCancel = tvInviteDepthCancel;
    this.tvInviteDepthConfirm = tvInviteDepthConfirm;
    this.tvInviteDepthDesc = tvInviteDepthDesc;
    this.tvInviteRoomName = tvInviteRoomName;
    this.tvInviteRoomOwner = tvInviteRoomOwner;
    this.tvInviteRoomTitle = tvInviteRoomTitle;
    this.tvMessageText = tvMessageText;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageTopicContent = tvMessageTopicContent;
    this.tvMessageVoiceTime = tvMessageVoiceTime;
    this.tvNewUserGiftGet = tvNewUserGiftGet;
    this.tvNewUserGiftName = tvNewUserGiftName;
    this.tvNewUserGiftTitle = tvNewUserGiftTitle;
    this.tvOtherMessageFlash = tvOtherMessageFlash;
    this.tvOtherMessageFlashTips = tvOtherMessageFlashTips;
    this.tvReceiveGiftTitle = tvReceiveGiftTitle;
    this.tvReceiveGiftWorth = tvReceiveGiftWorth;
    this.tvReject = tvReject;
    this.tvRingTokenGoodsValue = tvRingTokenGoodsValue;
    this.tvRingTokenTitle = tvRingTokenTitle;
    this.tvSafeTip = tvSafeTip;
    this.tvStatus = tvStatus;
    this.tvSystemMessageText = tvSystemMessageText;
    this.viewDel = viewDel;
    this.viewInviteDepthLine = viewInviteDepthLine;
    // The five later views are assigned last, in the same order as their parameters.
    this.tvMessage = tvMessage;
    this.ivGif = ivGif;
    this.llEmojiText = llEmojiText;
    this.tvEmojiText = tvEmojiText;
    this.llGiftContent = llGiftContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance every call, typed as LinearLayout through a covariant override, so
    // callers need no cast to use LinearLayout methods.
    return rootView;
  }

  @NonNull
  public static OtherMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no LayoutParams for the root. Its layout_width
    // and layout_height only take effect once a container assigns params when the view is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and does any attaching itself below. With
    // attachToRoot true, LayoutInflater would return the parent rather than the new item root, and
    // bind needs the item root. The parent, when given, is still used to build the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_chat_other_message, parent, false);
    // Asking to attach requires a non-null parent, because the next line calls addView on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation happen in bind, so an inflated tree missing any required id fails
    // here, before the caller receives a binding.
    return bind(root);
  }

  /**
   * Expects rootView to be the LinearLayout top of item_chat_other_message with all 62 ids
   * somewhere beneath it. Each child is checked in a fixed sequence, and the method stops at the
   * first one absent.
   */
  @NonNull
  public static OtherMessageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Every successful path returns from inside this labeled block. Code after the block therefore
    // runs only when a break has left a missing view's id in id.
    missingId: {
      id = R.id.clOtherMessage;
      // ViewBindings.findChildViewById searches rootView's descendants and returns null when
      // nothing matches. The generic result is cast to the declared type at this assignment, so a
      // matching view of the wrong class throws ClassCastException here instead of taking the null
      // path.
      ConstraintLayout clOtherMessage = ViewBindings.findChildViewById(rootView, id);
      if (clOtherMessage == null) {
        break missingId;
      }

      id = R.id.clRingToken;
      // The lookup order decides which id gets reported. If both clRingToken and tv_safe_tip are
      // absent, the exception names clRingToken, because its check comes first and the search
      // stops there.
      ConstraintLayout clRingToken = ViewBindings.findChildViewById(rootView, id);
      if (clRingToken == null) {
        break missingId;
      }

      id = R.id.fl_all_message;
      FrameLayout flAllMessage = ViewBindings.findChildViewById(rootView, id);
      if (flAllMessage == null) {
        break missingId;
      }

      id = R.id.fl_chat_receive_gift;
      // fl_chat_receive_gift must resolve to a ConstraintLayout, matching its field type, or the
      // assignment's implicit cast fails.
      ConstraintLayout flChatReceiveGift = ViewBindings.findChildViewById(rootView, id);
      if (flChatReceiveGift == null) {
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

      id = R.id.iv_message_gif;
      // The view found under iv_message_gif must be an AnimationGifView. A plain ImageView with
      // this id would raise ClassCastException rather than a missing-view error.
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

      id = R.id.iv_new_user_gift_pic;
      NiceImageView ivNewUserGiftPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNewUserGiftPic == null) {
        break missingId;
      }

      id = R.id.iv_other_message_flash;
      ImageView ivOtherMessageFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherMessageFlash == null) {
        break missingId;
      }

      id = R.id.iv_other_message_voice_read;
      ImageView ivOtherMessageVoiceRead = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherMessageVoiceRead == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      // Example trace: if the layout lacks iv_pic, id holds R.id.iv_pic when the break fires. The
      // message then ends with the resource name, in the package:id/iv_pic form.
      UserPicView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_receive_gift_pic;
      ImageView ivReceiveGiftPic = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveGiftPic == null) {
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

      id = R.id.llBtn;
      // Lookups continue in the same pattern. Each assigns id before searching so the failure
      // message can report it.
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_invite_depth;
      LinearLayout llInviteDepth = ViewBindings.findChildViewById(rootView, id);
      if (llInviteDepth == null) {
        break missingId;
      }

      id = R.id.ll_invite_depth_controller;
      LinearLayout llInviteDepthController = ViewBindings.findChildViewById(rootView, id);
      if (llInviteDepthController == null) {
        break missingId;
      }

      id = R.id.ll_message_topic;
      LinearLayout llMessageTopic = ViewBindings.findChildViewById(rootView, id);
      if (llMessageTopic == null) {
        break missingId;
      }

      id = R.id.ll_new_user_gift;
      LinearLayout llNewUserGift = ViewBindings.findChildViewById(rootView, id);
      if (llNewUserGift == null) {
        break missingId;
      }

      id = R.id.ll_other_message_flash;
      LinearLayout llOtherMessageFlash = ViewBindings.findChildViewById(rootView, id);
      if (llOtherMessageFlash == null) {
        break missingId;
      }

      id = R.id.llOtherMessageRelation;
      LinearLayout llOtherMessageRelation = ViewBindings.findChildViewById(rootView, id);
      if (llOtherMessageRelation == null) {
        break missingId;
      }

      id = R.id.ll_other_message_voice;
      LinearLayout llOtherMessageVoice = ViewBindings.findChildViewById(rootView, id);
      if (llOtherMessageVoice == null) {
        break missingId;
      }

      id = R.id.ll_other_message_voice_container;
      // Both the voice row and its container are required separately, even though one may sit
      // inside the other. Finding one does not satisfy the other's check.
      LinearLayout llOtherMessageVoiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOtherMessageVoiceContainer == null) {
        break missingId;
      }

      id = R.id.rl_invite_room;
      RelativeLayout rlInviteRoom = ViewBindings.findChildViewById(rootView, id);
      if (rlInviteRoom == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_call_send_gift;
      TextView tvCallSendGift = ViewBindings.findChildViewById(rootView, id);
      if (tvCallSendGift == null) {
        break missingId;
      }

      id = R.id.tv_invite_depth_cancel;
      TextView tvInviteDepthCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteDepthCancel == null) {
        break missingId;
      }

      id = R.id.tv_invite_depth_confirm;
      TextView tvInviteDepthConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteDepthConfirm == null) {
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

      id = R.id.tv_message_text;
      // tv_message_text is fetched as a ChatBubbleView, consistent with its field, so a plain
      // TextView carrying this id would not be accepted.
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

      id = R.id.tv_new_user_gift_get;
      TextView tvNewUserGiftGet = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUserGiftGet == null) {
        break missingId;
      }

      id = R.id.tv_new_user_gift_name;
      TextView tvNewUserGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUserGiftName == null) {
        break missingId;
      }

      id = R.id.tv_new_user_gift_title;
      TextView tvNewUserGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUserGiftTitle == null) {
        break missingId;
      }

      id = R.id.tv_other_message_flash;
      TextView tvOtherMessageFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherMessageFlash == null) {
        break missingId;
      }

      id = R.id.tv_other_message_flash_tips;
      TextView tvOtherMessageFlashTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherMessageFlashTips == null) {
        break missingId;
      }

      id = R.id.tv_receive_gift_title;
      TextView tvReceiveGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveGiftTitle == null) {
        break missingId;
      }

      id = R.id.tv_receive_gift_worth;
      TextView tvReceiveGiftWorth = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveGiftWorth == null) {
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

      id = R.id.tv_safe_tip;
      TextView tvSafeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeTip == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_system_message_text;
      TextView tvSystemMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMessageText == null) {
        break missingId;
      }

      id = R.id.viewDel;
      // Because the target type is View, any widget with this id passes, and only a null result
      // can fail this step.
      View viewDel = ViewBindings.findChildViewById(rootView, id);
      if (viewDel == null) {
        break missingId;
      }

      id = R.id.view_invite_depth_line;
      View viewInviteDepthLine = ViewBindings.findChildViewById(rootView, id);
      if (viewInviteDepthLine == null) {
        break missingId;
      }

      id = R.id.tv_message;
      // The five later lookups run after the earlier ones, so a missing view among them is
      // reported only when every earlier id was found.
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.ll_emoji_text;
      LinearLayout llEmojiText = ViewBindings.findChildViewById(rootView, id);
      if (llEmojiText == null) {
        break missingId;
      }

      id = R.id.tv_emoji_text;
      TextView tvEmojiText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmojiText == null) {
        break missingId;
      }

      id = R.id.ll_gift_content;
      LinearLayout llGiftContent = ViewBindings.findChildViewById(rootView, id);
      if (llGiftContent == null) {
        break missingId;
      }

      // The LinearLayout cast on rootView happens only after every child lookup has succeeded. A
      // root of another class therefore still surfaces as a ClassCastException here rather than a
      // missing-view message. Arguments follow the constructor's parameter order one for one.
      return new OtherMessageItemBinding((LinearLayout) rootView, clOtherMessage, clRingToken,
          flAllMessage, flChatReceiveGift, ivDelSelect, ivInviteDepthPic, ivInviteRoomLock,
          ivInviteRoomPic, ivMessageGif, ivMessageImg, ivMessageNewFriendGif, ivMessageSendState,
          ivMessageVoiceState, ivNewUserGiftPic, ivOtherMessageFlash, ivOtherMessageVoiceRead, ivPic,
          ivReceiveGiftPic, ivRelationType, ivRingTokenGoodsIcon, llBtn, llInviteDepth,
          llInviteDepthController, llMessageTopic, llNewUserGift, llOtherMessageFlash,
          llOtherMessageRelation, llOtherMessageVoice, llOtherMessageVoiceContainer, rlInviteRoom,
          tvAccept, tvCallSendGift, tvInviteDepthCancel, tvInviteDepthConfirm, tvInviteDepthDesc,
          tvInviteRoomName, tvInviteRoomOwner, tvInviteRoomTitle, tvMessageText, tvMessageTime,
          tvMessageTopicContent, tvMessageVoiceTime, tvNewUserGiftGet, tvNewUserGiftName,
          tvNewUserGiftTitle, tvOtherMessageFlash, tvOtherMessageFlashTips, tvReceiveGiftTitle,
          tvReceiveGiftWorth, tvReject, tvRingTokenGoodsValue, tvRingTokenTitle, tvSafeTip,
          tvStatus, tvSystemMessageText, viewDel, viewInviteDepthLine, tvMessage,
          ivGif, llEmojiText, tvEmojiText, llGiftContent);
    }
    // getResourceName turns the numeric id into its package:type/entry name, giving a readable
    // identifier in place of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used for the missing view, with the resolved resource name
    // appended after the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
