/*
 * Binds the fragment_room_chat layout's view tree to typed, final fields, so callers reach each
 * chat-room widget without doing their own id lookups. Callers get an instance from one of the two
 * inflate methods, which inflate the layout and pass its root to bind. They can also call bind
 * directly with a root that is already inflated. bind resolves every child id in a fixed order
 * inside one labeled block and wraps the three included layouts in their own binding classes. Only
 * then does it call the constructor, which just stores the references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.chat.view.ForbiddenWordsView;
import com.brarito.guigui.gift.view.GiftPanelView;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.lantaren.view.TextViewDrawable;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.libpag.PAGView;

/**
 * Holds one reference per required view. An instance is built only after bind has found all of
 * them, so none of the NonNull fields is null, and none changes after construction.
 */
public final class FragmentRoomChatBinding implements ViewBinding {
  /**
   * The inflated root itself. bind passes the same object as rootLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clHelper;

  @NonNull
  public final EditText etInputContent;

  @NonNull
  public final FrameLayout flChatFace;

  @NonNull
  public final FrameLayout flHistoricalPhotos;

  @NonNull
  public final LinearLayout flJoinRoom;

  @NonNull
  public final FrameLayout flMenuGift;

  @NonNull
  public final FrameLayout flMessageList;

  @NonNull
  public final FrameLayout flTextInput;

  /**
   * Holds the binding of an included layout rather than a view, so its inner views are reached
   * through that object.
   */
  @NonNull
  public final IncludeBanViewBinding flUserBanDesc;

  @NonNull
  public final GiftPanelView giftPanel;

  /**
   * Also a nested binding, built by IncludeChatRecentPhotosBinding.bind from the view with id
   * historical_photos.
   */
  @NonNull
  public final IncludeChatRecentPhotosBinding historicalPhotos;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivChangeClose3;

  @NonNull
  public final ImageView ivChangeClose4;

  @NonNull
  public final ImageView ivChangeClose5;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivMenuAlbum;

  @NonNull
  public final ImageView ivMenuCamera;

  @NonNull
  public final ImageView ivMenuGift;

  @NonNull
  public final ImageView ivOpenFace;

  /**
   * Typed as PAGView, not ImageView, so PAG animation calls on it need no cast.
   */
  @NonNull
  public final PAGView ivUpMic;

  @NonNull
  public final LinearLayout llAdvisory;

  @NonNull
  public final LinearLayout llAppeal;

  /**
   * Nested binding built by ChatFaceBinding.bind from the view with id ll_chat_face.
   */
  @NonNull
  public final ChatFaceBinding llChatFace;

  @NonNull
  public final LinearLayout llChatInput;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llFriendTime;

  @NonNull
  public final LinearLayout llIcebreaker;

  /**
   * Typed as KPSwitchPanelLinearLayout, so that library's panel methods can be called without a
   * cast.
   */
  @NonNull
  public final KPSwitchPanelLinearLayout llPanelContainer;

  @NonNull
  public final LinearLayout llSubTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewGifList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Same object as rootView. bind fills it by casting the root, not by looking up an id.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView toolBarBack;

  @NonNull
  public final TextViewDrawable toolBarSubTitle;

  @NonNull
  public final UserNameView toolBarTitle;

  @NonNull
  public final TextView tvAdvisory;

  @NonNull
  public final TextView tvAppeal;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvFriendTime;

  @NonNull
  public final TextView tvGifListClose;

  @NonNull
  public final TextView tvInRoom;

  @NonNull
  public final TextView tvSendMessage;

  @NonNull
  public final TextView tvSendVoice;

  @NonNull
  public final TextView tvUpmic;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final ForbiddenWordsView viewForbiddenWords;

  /**
   * Only stores the references and checks nothing. A caller other than bind must therefore pass
   * non-null views itself, and should pass the same FrameLayout as rootView and rootLayout, as
   * bind does.
   */
  public FragmentRoomChatBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clHelper, @NonNull EditText etInputContent,
      @NonNull FrameLayout flChatFace, @NonNull FrameLayout flHistoricalPhotos,
      @NonNull LinearLayout flJoinRoom, @NonNull FrameLayout flMenuGift,
      @NonNull FrameLayout flMessageList, @NonNull FrameLayout flTextInput,
      @NonNull IncludeBanViewBinding flUserBanDesc, @NonNull GiftPanelView giftPanel,
      @NonNull IncludeChatRecentPhotosBinding historicalPhotos, @NonNull ImageView imgClose,
      @NonNull ImageView ivChangeClose3, @NonNull ImageView ivChangeClose4,
      @NonNull ImageView ivChangeClose5, @NonNull ImageView ivLock, @NonNull ImageView ivMenuAlbum,
      @NonNull ImageView ivMenuCamera, @NonNull ImageView ivMenuGift, @NonNull ImageView ivOpenFace,
      @NonNull PAGView ivUpMic, @NonNull LinearLayout llAdvisory, @NonNull LinearLayout llAppeal,
      @NonNull ChatFaceBinding llChatFace, @NonNull LinearLayout llChatInput,
      @NonNull LinearLayout llCustomerService, @NonNull LinearLayout llFriendTime,
      @NonNull LinearLayout llIcebreaker, @NonNull KPSwitchPanelLinearLayout llPanelContainer,
      @NonNull LinearLayout llSubTitle, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewGifList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTitle, @NonNull FrameLayout rootLayout,
      @NonNull ImageView toolBarBack, @NonNull TextViewDrawable toolBarSubTitle,
      @NonNull UserNameView toolBarTitle, @NonNull TextView tvAdvisory, @NonNull TextView tvAppeal,
      @NonNull TextView tvCustomerService, @NonNull TextView tvDel, @NonNull TextView tvFriendTime,
      @NonNull TextView tvGifListClose, @NonNull TextView tvInRoom, @NonNull TextView tvSendMessage,
      @NonNull TextView tvSendVoice, @NonNull TextView tvUpmic, @NonNull View view1,
      @NonNull View view2, @NonNull ForbiddenWordsView viewForbiddenWords) {
    this.rootView = rootView;
    this.clHelper = clHelper;
    this.etInputContent = etInputContent;
    this.flChatFace = flChatFace;
    this.flHistoricalPhotos = flHistoricalPhotos;
    this.flJoinRoom = flJoinRoom;
    this.flMenuGift = flMenuGift;
    this.flMessageList = flMessageList;
    this.flTextInput = flTextInput;
    this.flUserBanDesc = flUserBanDesc;
    this.giftPanel = giftPanel;
    this.historicalPhotos = historicalPhotos;
    this.imgClose = imgClose;
    this.ivChangeClose3 = ivChangeClose3;
    this.ivChangeClose4 = ivChangeClose4;
    this.ivChangeClose5 = ivChangeClose5;
    this.ivLock = ivLock;
    this.ivMenuAlbum = ivMenuAlbum;
    this.ivMenuCamera = ivMenuCamera;
    this.ivMenuGift = ivMenuGift;
    this.ivOpenFace = ivOpenFace;
    this.ivUpMic = ivUpMic;
    this.llAdvisory = llAdvisory;
    this.llAppeal = llAppeal;
    this.llChatFace = llChatFace;
    this.llChatInput = llChatInput;
    this.llCustomerService = llCustomerService;
    this.llFriendTime = llFriendTime;
    this.llIcebreaker = llIcebreaker;
    this.llPanelContainer = llPanelContainer;
    this.llSubTitle = llSubTitle;
    this.recyclerView = recyclerView;
    this.recyclerViewGifList = recyclerViewGifList;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rootLayout = rootLayout;
    this.toolBarBack = toolBarBack;
    this.toolBarSubTitle = toolBarSubTitle;
    this.toolBarTitle = toolBarTitle;
    this.tvAdvisory = tvAdvisory;
    this.tvAppeal = tvAppeal;
    this.tvCustomerService = tvCustomerService;
    this.tvDel = tvDel;
    this.tvFriendTime = tvFriendTime;
    this.tvGifListClose = tvGifListClose;
    this.tvInRoom = tvInRoom;
    this.tvSendMessage = tvSendMessage;
    this.tvSendVoice = tvSendVoice;
    this.tvUpmic = tvUpmic;
    this.view1 = view1;
    this.view2 = view2;
    this.viewForbiddenWords = viewForbiddenWords;
  }

  /**
   * Returns the root stored at construction, typed as FrameLayout instead of View so callers need
   * no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach. Without a parent, the
   * inflater builds no layout params for the root, and the view stays detached.
   */
  @NonNull
  public static FragmentRoomChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and, when asked, adds the root itself, so the binding
   * wraps the layout root and never the parent. parent must be non-null whenever attachToParent is
   * true, because it is dereferenced for addView.
   */
  @NonNull
  public static FragmentRoomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater build layout params that suit the parent's type, even
    // though the view is not attached yet.
    View root = inflater.inflate(R.layout.fragment_room_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id instead of returning a partial
   * binding. A ClassCastException results instead if the root is not a FrameLayout, or if a found
   * view does not match its local's type.
   */
  @NonNull
  public static FragmentRoomChatBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // A break leaves this labeled block and falls through to the throw below. Running to the end
    // of the block cannot happen, because the block ends in a return.
    missingId: {
      // Checks run in this order, so reordering them changes which id is reported when several are
      // absent. Each local is used only after its null check has passed.
      id = R.id.cl_helper;
      ConstraintLayout clHelper = ViewBindings.findChildViewById(rootView, id);
      if (clHelper == null) {
        break missingId;
      }

      id = R.id.et_input_content;
      EditText etInputContent = ViewBindings.findChildViewById(rootView, id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.fl_chat_face;
      FrameLayout flChatFace = ViewBindings.findChildViewById(rootView, id);
      if (flChatFace == null) {
        break missingId;
      }

      id = R.id.fl_historical_photos;
      FrameLayout flHistoricalPhotos = ViewBindings.findChildViewById(rootView, id);
      if (flHistoricalPhotos == null) {
        break missingId;
      }

      id = R.id.fl_join_room;
      LinearLayout flJoinRoom = ViewBindings.findChildViewById(rootView, id);
      if (flJoinRoom == null) {
        break missingId;
      }

      id = R.id.fl_menu_gift;
      FrameLayout flMenuGift = ViewBindings.findChildViewById(rootView, id);
      if (flMenuGift == null) {
        break missingId;
      }

      id = R.id.fl_message_list;
      FrameLayout flMessageList = ViewBindings.findChildViewById(rootView, id);
      if (flMessageList == null) {
        break missingId;
      }

      id = R.id.fl_text_input;
      FrameLayout flTextInput = ViewBindings.findChildViewById(rootView, id);
      if (flTextInput == null) {
        break missingId;
      }

      id = R.id.fl_user_ban_desc;
      // This id marks an included layout, so it is found as a plain View and then handed to
      // IncludeBanViewBinding.bind, which in turn requires that layout's own children to be present.
      View flUserBanDesc = ViewBindings.findChildViewById(rootView, id);
      if (flUserBanDesc == null) {
        break missingId;
      }
      IncludeBanViewBinding binding_flUserBanDesc = IncludeBanViewBinding.bind(flUserBanDesc);

      id = R.id.gift_panel;
      GiftPanelView giftPanel = ViewBindings.findChildViewById(rootView, id);
      if (giftPanel == null) {
        break missingId;
      }

      id = R.id.historical_photos;
      // Like the other included layouts, this root is found as a plain View and wrapped by
      // IncludeChatRecentPhotosBinding.bind; a failure inside that bind surfaces from there, not from
      // this block.
      View historicalPhotos = ViewBindings.findChildViewById(rootView, id);
      if (historicalPhotos == null) {
        break missingId;
      }
      IncludeChatRecentPhotosBinding binding_historicalPhotos = IncludeChatRecentPhotosBinding.bind(historicalPhotos);

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv_change_close3;
      ImageView ivChangeClose3 = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeClose3 == null) {
        break missingId;
      }

      id = R.id.iv_change_close4;
      ImageView ivChangeClose4 = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeClose4 == null) {
        break missingId;
      }

      id = R.id.iv_change_close5;
      ImageView ivChangeClose5 = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeClose5 == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_menu_album;
      ImageView ivMenuAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuAlbum == null) {
        break missingId;
      }

      id = R.id.iv_menu_camera;
      ImageView ivMenuCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuCamera == null) {
        break missingId;
      }

      id = R.id.iv_menu_gift;
      ImageView ivMenuGift = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuGift == null) {
        break missingId;
      }

      id = R.id.iv_open_face;
      ImageView ivOpenFace = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenFace == null) {
        break missingId;
      }

      id = R.id.iv_up_mic;
      PAGView ivUpMic = ViewBindings.findChildViewById(rootView, id);
      if (ivUpMic == null) {
        break missingId;
      }

      id = R.id.llAdvisory;
      LinearLayout llAdvisory = ViewBindings.findChildViewById(rootView, id);
      if (llAdvisory == null) {
        break missingId;
      }

      id = R.id.llAppeal;
      LinearLayout llAppeal = ViewBindings.findChildViewById(rootView, id);
      if (llAppeal == null) {
        break missingId;
      }

      id = R.id.ll_chat_face;
      View llChatFace = ViewBindings.findChildViewById(rootView, id);
      if (llChatFace == null) {
        break missingId;
      }
      // Once the included root is found, ChatFaceBinding.bind checks its inner views. A view
      // missing inside that layout is therefore not reported through this block's id.
      ChatFaceBinding binding_llChatFace = ChatFaceBinding.bind(llChatFace);

      id = R.id.ll_chat_input;
      LinearLayout llChatInput = ViewBindings.findChildViewById(rootView, id);
      if (llChatInput == null) {
        break missingId;
      }

      id = R.id.llCustomerService;
      LinearLayout llCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerService == null) {
        break missingId;
      }

      id = R.id.ll_friend_time;
      LinearLayout llFriendTime = ViewBindings.findChildViewById(rootView, id);
      if (llFriendTime == null) {
        break missingId;
      }

      id = R.id.llIcebreaker;
      LinearLayout llIcebreaker = ViewBindings.findChildViewById(rootView, id);
      if (llIcebreaker == null) {
        break missingId;
      }

      id = R.id.ll_panel_container;
      KPSwitchPanelLinearLayout llPanelContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPanelContainer == null) {
        break missingId;
      }

      id = R.id.ll_sub_title;
      LinearLayout llSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSubTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_gif_list;
      RecyclerView recyclerViewGifList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGifList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // No lookup and no null check. The root is cast directly, so a root of another type fails
      // here with ClassCastException rather than with the missing-view error.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.toolBarBack;
      ImageView toolBarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBack == null) {
        break missingId;
      }

      id = R.id.toolBarSubTitle;
      TextViewDrawable toolBarSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarSubTitle == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      UserNameView toolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      id = R.id.tvAdvisory;
      TextView tvAdvisory = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvisory == null) {
        break missingId;
      }

      id = R.id.tvAppeal;
      TextView tvAppeal = ViewBindings.findChildViewById(rootView, id);
      if (tvAppeal == null) {
        break missingId;
      }

      id = R.id.tvCustomerService;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_friend_time;
      TextView tvFriendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendTime == null) {
        break missingId;
      }

      id = R.id.tv_gif_list_close;
      TextView tvGifListClose = ViewBindings.findChildViewById(rootView, id);
      if (tvGifListClose == null) {
        break missingId;
      }

      id = R.id.tv_in_room;
      TextView tvInRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvInRoom == null) {
        break missingId;
      }

      id = R.id.tv_send_message;
      TextView tvSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMessage == null) {
        break missingId;
      }

      id = R.id.tv_send_voice;
      TextView tvSendVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvSendVoice == null) {
        break missingId;
      }

      id = R.id.tv_upmic;
      TextView tvUpmic = ViewBindings.findChildViewById(rootView, id);
      if (tvUpmic == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_forbidden_words;
      ForbiddenWordsView viewForbiddenWords = ViewBindings.findChildViewById(rootView, id);
      if (viewForbiddenWords == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The root is cast once more for the rootView
      // parameter, and the three nested bindings are passed in place of their raw views.
      return new FragmentRoomChatBinding((FrameLayout) rootView, clHelper, etInputContent,
          flChatFace, flHistoricalPhotos, flJoinRoom, flMenuGift, flMessageList, flTextInput,
          binding_flUserBanDesc, giftPanel, binding_historicalPhotos, imgClose, ivChangeClose3,
          ivChangeClose4, ivChangeClose5, ivLock, ivMenuAlbum, ivMenuCamera, ivMenuGift, ivOpenFace,
          ivUpMic, llAdvisory, llAppeal, binding_llChatFace, llChatInput, llCustomerService,
          llFriendTime, llIcebreaker, llPanelContainer, llSubTitle, recyclerView,
          recyclerViewGifList, refreshLayout, rlTitle, rootLayout, toolBarBack, toolBarSubTitle,
          toolBarTitle, tvAdvisory, tvAppeal, tvCustomerService, tvDel, tvFriendTime,
          tvGifListClose, tvInRoom, tvSendMessage, tvSendVoice, tvUpmic, view1, view2,
          viewForbiddenWords);
    }
    // id still holds the last value set before the break, which is the id that failed. For
    // example, if iv_lock and tvDel are both absent, the iv_lock check breaks first and tvDel is
    // never looked up, so only iv_lock is named.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name in package:id/entry form, so the message reads like
    // "Missing required view with ID: <package>:id/iv_lock".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
