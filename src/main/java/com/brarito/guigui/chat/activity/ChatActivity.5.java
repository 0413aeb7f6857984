package com.brarito.guigui.chat.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import account.AccountManager;
import analytics.event.InviteRoomState;
import annotation.NonNull;
import app.api.LantaRenApi;
import callback.ChatHelper;
import callback.ChatPresenter;
import callback.DownloadPresenter;
import callback.UserInfoHelper;
import app.event4.ChatHistoryEvent;
import app.event4.ChatHistoryPositionEvent;
import app.event4.ChatItemEvent;
import app.event4.ChatPositionEvent;
import app.event4.ConversationEvent;
import app.event4.FlashStatusEvent;
import app.event4.MessageIdEvent;
import app.event4.UserIdEvent;
import app.binding.ChatSystemNotifyBinding;
import app.binding.ItemChatSelfMessageBinding;
import app.binding.OtherMessageItemBinding;
import app.binding.PrivateChatBinding;
import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.chat.bean.ExtendContentsBean;
import com.brarito.guigui.common.bean.FriendIceItemBean;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.gift.view.GiftPanelView;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.activity.PicPreviewActivity;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.hjq.toast.Toaster;
import app.contract.PhoneContract;
import app.contract.ReportContract;
import app.contract6.ChatHistoryContract;
import app.contract6.GiftContract;
import app.contract6.UserContract;
import dialog.LoadingDialog;
import dialog.SingleButtonDialog;
import event.ChatCloseEvent;
import event.FriendNameChangedEvent;
import app.event3.UserRemarksEvent;
import eventbus.EventBus;
import eventbus.Subscribe;
import friend.FriendRequestPresenter;
import functions.Consumer;
import app.holder.BindingViewHolder;
import app.im.RongYunManager;
import app.image.GlideImageLoader;
import messages.ImageLoader;
import messages.RoomInfoManager;
import app.model.UserIdCarrier;
import app.network2.UrlManager;
import picker.PhotoPickerLauncher;
import app.contract2.GoodsOrderCallbacks;
import app.contract2.SwitchCallbacks;
import app.contract2.TripleIntContract;
import app.contract2.UserRelationContract;
import callback.ResultCallback;
import app.session.UserSession;
import transition.PanelTransitions;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.CropLauncher;
import app.util.DeviceUtils;
import app.lantaren.event.RoomMenuEvent;

import org.greenrobot.eventbus.ThreadMode;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import java.util.List;

public class ChatActivity extends BaseActivity<PrivateChatBinding> implements ResultCallback<List<Message>>
        , ChatHistoryContract.ChatHistoryView, Consumer<View>, UserInfoHelper.UserInfoListener,
        ImageLoader.ImageLoadListener, PhoneContract.PhoneView, GiftContract.GiftView
        , CropLauncher.CropCallback, UserContract.UserView
        , UserRelationContract.View2, ReportContract.ReportView, SwitchCallbacks.View2
        , GoodsOrderCallbacks.View2, TripleIntContract.View2 {
    /**
     * This is the minimum friend intimacy a VIP user needs before the voice/keyboard toggle opens
     * text input.
     */
    public static final int INTEGRAL_LIMIT = 20;

    public ChatAdapter messageAdapter;
    public List<FriendIceItemBean> friendIceItems;
    public DownloadPresenter gifPanel;
    public RoomInfoManager messageList;
    public FriendRequestPresenter friendRequestPresenter;
    public String targetUserId;
    public boolean hasNewMessage = false;
    public boolean isHistoryChanged;
    public CustomChatHistoryBean pendingMessage;

    public ChatPresenter chatPresenter;
    public ChatHelper chatHelper;
    public FriendInfoBean friendInfo;
    public boolean isSelectMode = false;
    public int currentPage;
    public UserContract.UserCallback chatCallback;
    public ReportContract.ReportPresenter downloadPresenter;
    public int currentRoomId;
    public boolean isFriend2;

    public final void initGiftPanel() {
        mBinding.giftPanel.setGiftPanelCallback(new GiftPanelView.GiftSendCallback() {
            @Override
            public void onGiftSend(BaseGiftPanelBean giftInfo, int giftNum, boolean isPackage, boolean isCast, int goodsSendId, int isNeedGlobalNotice, UserInfo userInfo) {
                // Routing depends on three things: whether the gift comes from the backpack,
                // whether it is cast, and whether its goods type is 112. Batch sends take mode 2
                // for cast backpack gifts and mode 1 for non-backpack gifts. Type 112 always goes
                // through sendGift, with the backpack flag passed on.
                if (isPackage) {
                    if (isCast) {
                        ChatActivity.getGiftPresenter(ChatActivity.this).sendBatchGift(ChatActivity.getTargetUserId(ChatActivity.this), giftInfo, giftNum, isNeedGlobalNotice, 2, goodsSendId,
                                LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
                    } else {
                        if (giftInfo.getGoodsType() == 112) {
                            ChatActivity.sendGift(ChatActivity.this, ChatActivity.getTargetUserId(ChatActivity.this), giftInfo, true, goodsSendId, isNeedGlobalNotice);
                        } else {
                            ChatActivity.getGiftPresenter(ChatActivity.this).sendGiftToUser(ChatActivity.getTargetUserId(ChatActivity.this), giftInfo, giftNum, isNeedGlobalNotice, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
                        }
                    }
                } else {
                    if (giftInfo.getGoodsType() == 112) {
                        ChatActivity.sendGift(ChatActivity.this, ChatActivity.getTargetUserId(ChatActivity.this), giftInfo, false, goodsSendId, isNeedGlobalNotice);
                    } else {
                        ChatActivity.getGiftPresenter(ChatActivity.this).sendBatchGift(ChatActivity.getTargetUserId(ChatActivity.this), giftInfo, giftNum, isNeedGlobalNotice, 1, goodsSendId,
                                LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
                    }
                }
            }

            @Override
            public void onGoodsRequested(BaseGiftPanelBean giftInfo) {
                // If the gift or its goods info is missing, the user sees a data error instead of
                // a request being made.
                if (giftInfo != null && giftInfo.getGoodsInfo() != null) {
                    ChatActivity.sendGoods(ChatActivity.this, giftInfo.getGoodsInfo());
                } else {
                    Toaster.show(AppCommonUtils.getString(R.string.data_error));
                }
            }
        });
        mBinding.giftPanel.init();
    }

    @Override
    public void showSwitchResult(String type, boolean isOpen) {
        // The loading dialog is dismissed before anything else, so it always closes whatever type
        // was switched.
        LoadingDialog.dismissAll();
        User.SettingInfo settingInfo = UserSession.getInstance().getUser().getSetting();

        switch (type) {
            // Only type "260" changes the local setting and rebinds all items, since their display
            // depends on it. The dialog below is shown for every type.
            case "260": {
                settingInfo.unFriendChatSwitch = isOpen;

                messageAdapter.notifyDataSetChanged();
            }
        }

        SingleButtonDialog dialog = new SingleButtonDialog(this);
        dialog.setMessageText(AppCommonUtils.highlightKeyword(getResources().getColor(R.color.c_agree_light)
                , getString(R.string.text_close_no_friend_content)
                , getString(R.string.text_close_no_friend_content_key)));
        dialog.setExtraTextRes(R.string.text_close_no_friend_tips);
        dialog.show();
    }



    public final void initGifPanel() {
        gifPanel = new DownloadPresenter(new DownloadPresenter.GifCallback() {
            @Override
            public void onGifSelected(String gifPicUrl) {
                // The topic layout is refreshed before the selected GIF URL is sent as a message
                // of type 4.
                ChatActivity.refreshTopicLayout(ChatActivity.this);
                ChatActivity.sendTopicMessage(ChatActivity.this, gifPicUrl, 4, 0);
            }
        }, friendIceItems);
    }

    @Override
    public void onPhoneError(String userId) {
        LoadingDialog.dismissAll();

        // The friend state is set on the cached info before the event is posted, so handlers that
        // read friendInfo see the new state.
        friendInfo.setFriendState(4);
        EventBus.getDefault().post(new UserIdEvent(Integer.valueOf(userId)));
        if (pendingMessage != null) {
            Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(333);
            RongYunManager.getInstance().setMessageReceivedStatus2(pendingMessage.rongCloudMessageId, receivedStatus, null);
            pendingMessage.receiveState = receivedStatus.getFlag();
            // The pending message may no longer be in the list. A negative index skips the rebind,
            // but the stored receive state has already been updated.
            int index = messageList.getList().indexOf(pendingMessage);
            if (index >= 0) {
                messageAdapter.notifyItemChanged(index);
            }
        }
        // A fixed confirmation text is sent to the partner whether or not there was a pending
        // message.
        sendTextMessage(getString(R.string.agree_add_depth_friend_desc));
        // Cleared last, because the block above still reads pendingMessage.
        pendingMessage = null;
    }


    public final void initInputListeners() {
        mBinding.etInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button is visible only while the input holds at least one character.
                if (s.length() > 0) {
                    mBinding.tvSendMessage.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvSendMessage.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.etInputContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both the IME send action and a hardware Enter key send. The event is consumed
                // (returns true) even when the input is empty, so Enter never adds a new line.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (mBinding.etInputContent.getText().length() > 0) {
                        String content = mBinding.etInputContent.getText().toString();
                        ChatActivity.sendInputText(ChatActivity.this, content);
                    }
                    return true;
                }
                return false;
            }
        });
        RongYunManager.getInstance().getTextDraft(targetUserId, new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // The draft arrives asynchronously, so the binding is checked before use. An empty
                // draft leaves the input untouched.
                if (mBinding.etInputContent != null && !TextUtils.isEmpty(s)) {
                    ChatActivity.setDraftText(ChatActivity.this, s);
                    mBinding.etInputContent.setText(s);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    @Override
    public void accept(View v) throws Exception {
        int resId = v.getId();
        if (resId == R.id.iv_ban_back || resId == R.id.toolBarBack) {
            // In select mode, back leaves select mode first. A second press closes the screen.
            if (isSelectMode) {
                exitSelectMode();
            } else {
                finish();
            }
        } else if (resId == R.id.iv_ban_right || resId == R.id.toolBarMenuIcon) {
            Bundle mBundle = new Bundle();
            mBundle.putString("DATA_USER_ID", targetUserId);
            // Request code 11111 identifies the result coming back from the settings screen.
            mActivityHelper.startActivity(ChatSettingActivity.class, mBundle, 11111);
        } else if (resId == R.id.iv_open_face) {
            hideFriendIce();
            if (mBinding.ivOpenFace.isSelected()) {
                hidePanels();
            } else {
                showEmojiPanel();
            }
        } else if (resId == R.id.iv_change_voice_keyboard) {
            hideFriendIce();
            if (mBinding.ivChangeVoiceKeyboard.isSelected()) {
                hidePanels();
            } else {
                if (AccountManager.getInstance().getUserInfo().isVip()) {
                    // Only VIP users face the intimacy gate here. Non-VIP users go straight to
                    // text input. The value shown in the toast is the same INTEGRAL_LIMIT used in
                    // the check.
                    if (friendInfo.getFriendIntegral() < INTEGRAL_LIMIT) {
                        Toaster.show(String.format(getString(R.string.chat_feature_limit_tip), INTEGRAL_LIMIT));
                        return;
                    }
                }
                showTextInput();
            }
        } else if (resId == R.id.iv_menu_album) {
            if (mBinding.ivMenuAlbum.isSelected()) {
                hidePanels();
            } else {
                showPhotoPanel();
            }
        } else if (resId == R.id.iv_menu_camera) {
            if (AccountManager.getInstance().getUserInfo().isVip()) {
                // The camera uses a higher intimacy threshold (50) than the text input gate
                // (INTEGRAL_LIMIT = 20), and again only for VIP users.
                if (friendInfo.getFriendIntegral() < 50){
                    Toaster.show(String.format(getString(R.string.chat_feature_limit_tip), 50));
                    return;
                }
            }
            CropLauncher.CropBuilder builder = CropLauncher.CropBuilder.of(ChatActivity.this);
            builder.crop = false;
            builder.mode = 1;
            // From Android 13, image access uses READ_MEDIA_IMAGES. Older versions need the
            // external storage permissions.
            if (DeviceUtils.SdkVersionChecker.isAndroid13OrAbove()) {
                builder.withPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                builder.withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            builder.requestCode = 19022;
            builder.build().startFragment(ChatActivity.this);
            // The flash option flag is set once the camera flow has started, so the preview screen
            // that follows can offer it.
            PicPreviewActivity.showFlashOption = true;
        } else if (resId == R.id.iv_menu_gift) {
            resetInputState();
        } else if (resId == R.id.iv_menu_topic) {
            hideFriendIce();
            mBinding.ivOpenFace.setSelected(false);
            mBinding.ivMenuAlbum.setSelected(false);
            PanelTransitions.animate(mBinding.llPanelContainer);
            mBinding.viewTopicPanel.hide();
        } else if (resId == R.id.tv_in_room) {
            InviteRoomState.roomAction = InviteRoomState.RoomAction.CHAT_PAGE_ROOM;
            AppNavigator.joinRoom(this, currentRoomId, 0, "");
        } else if (resId == R.id.ivPrompt || resId == R.id.tvPhotoAlbum) {
            //选择相册
            CropLauncher.CropBuilder builder = CropLauncher.CropBuilder.of(ChatActivity.this);
            // Same platform split as the camera branch, but only storage or media access is
            // requested, because no camera is used.
            if (DeviceUtils.SdkVersionChecker.isAndroid13OrAbove()) {
                builder.withPermissions(Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                builder.withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            builder.build().startFragment(new CropLauncher.FallbackCallback() {
                @Override
                public void onFailure(Throwable error) {
                    Toaster.show(AppCommonUtils.getString(R.string.permission_denied_desc));
                }

                @Override
                public void onSuccess() {
                    // The picker opens only after the permissions are granted. Denial shows a
                    // toast instead.
                    PhotoPickerLauncher.open(ChatActivity.this, false, false, GlideImageLoader.getInstance()).setMultiSelect(true).startForResult(101);
                }
            });
        } else if (resId == R.id.clSend) {
            checkPhotoFlash();
        } else if (resId == R.id.tv_send_message) {
            sendTextMessage(mBinding.etInputContent.getText().toString());
        } else if (resId == R.id.rlName) {
            NewUserDetailActivity.startWithApplyType(this, Integer.valueOf(targetUserId), 0, 0);
        } else if (resId == R.id.tv_gif_list_close) {
            hideFriendIce();
        } else if (resId == R.id.llAdvisory) {
            //启动web
            AppNavigator.openWebViewWithTitle(this, UrlManager.getNavUrl("information"), AppCommonUtils.getString(R.string.text_obtain_information));
        } else if (resId == R.id.llCustomerService) {
            stopAudio();
        } else if (resId == R.id.llAppeal) {
            AppealImageActivity.Companion.open(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CustomChatHistoryBean customChatHistoryBean) {
        // Events for any other conversation are ignored. Only messages whose sender is the open
        // chat partner are appended.
        if (!customChatHistoryBean.sendUserId.equals(targetUserId)) {
            return;
        }
        // Only the first incoming message with messageState 2 in this session is flagged as new.
        // After that, hasNewMessage stays true and later messages are not flagged.
        if (!hasNewMessage && customChatHistoryBean.messageState == 2) {
            customChatHistoryBean.isNewMessage = true;
            hasNewMessage = true;
        }
        messageList.add(customChatHistoryBean);
        // The item was appended at the end, so the inserted index is itemCount - 1, measured after
        // the add.
        messageAdapter.notifyItemInserted(messageAdapter.getItemCount() - 1);
        mBinding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
        sendUnFriendTip();
        RongYunManager.getInstance().clearUnreadStatus(targetUserId, null);
        // In stealthy visit mode the unread status above is still cleared, but no read receipt is
        // sent to the other user.
        if (UserSession.getInstance().isVisitMessageStealthy()) {
            return;
        }
        // The receipt timestamp is the later of the receive and send times, plus 10 seconds. For
        // example, receiveTime 1000 and sendTime 2000 give 2000 + 10000 = 12000.
        RongYunManager.getInstance().sendReadReceipt(customChatHistoryBean.sendUserId, Math.max(customChatHistoryBean.receiveTime, customChatHistoryBean.sendTime) + 10 * 1000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserIdCarrier userId) {
        if (userId.userId == Integer.valueOf(targetUserId)) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatCloseEvent closeEvent) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConversationEvent conversationEvent) {
        if (!conversationEvent.targetId.equals(targetUserId)) {
            return;
        }
        //强制刷新 所有已读的状态
        int changeCount = 0;
        // Walks from the newest message back to the oldest and marks each one READ. It stops at
        // the first message that is already READ, because everything older is treated as read.
        // FAILED messages are skipped and keep their status, and they don't stop the walk. For
        // example, with statuses [READ, SENT, FAILED, SENT], the walk marks the two SENT entries,
        // leaves FAILED alone, and ends with changeCount = 2.
        for (int i = messageList.getList().size() - 1; i >= 0; i--) {
            if (messageList.getList().get(i).messageSendStatus == Message.SentStatus.READ) {
                break;
            } else if (messageList.getList().get(i).messageSendStatus != Message.SentStatus.FAILED) {
                changeCount++;
                messageList.getList().get(i).messageSendStatus = Message.SentStatus.READ;
            }
        }

        // A full refresh runs only if at least one status changed, so a conversation that is
        // already fully read triggers no rebind.
        if (changeCount > 0) {
            messageAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatPositionEvent chatPositionEvent) {
        // The item is removed by value, but the removal is reported by the position carried in the
        // event. That position must be the index the item had before removal, or the adapter falls
        // out of step with the list.
        messageList.remove(chatPositionEvent.data);
        messageAdapter.notifyItemRemoved(chatPositionEvent.position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatItemEvent chatItemEvent) {
        isHistoryChanged = true;
        messageList.add(chatItemEvent.chatItem);
        messageAdapter.notifyItemInserted(messageAdapter.getItemCount() - 1);
        mBinding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatHistoryPositionEvent chatHistoryPositionEvent) {
        isHistoryChanged = true;
        RongYunManager.getInstance().setMessageReceiveState(chatHistoryPositionEvent.data.rongCloudMessageId, true, new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                CustomChatHistoryBean customChatHistoryBean = CustomChatHistoryBean.createSystemMessage(getString(R.string.self_withdraw_message));
                // Once the receive state is stored, the entry at the event's position is replaced
                // with a local system notice. This happens only in the success callback, so on
                // error the original message stays in place.
                getMessageStore(ChatActivity.this).set(chatHistoryPositionEvent.position, customChatHistoryBean);
                getMessageAdapter(ChatActivity.this).notifyItemChanged(chatHistoryPositionEvent.position);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Toaster.show(R.string.text_room_op_error);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatHistoryEvent chatHistoryEvent) {
        isHistoryChanged = true;
        // -5 marks "not found". The loop does not break, so if several entries share the id, the
        // last match wins.
        int messageId = -5;
        for (int i = 0; i < messageList.getList().size(); i++) {
            if (messageList.getList().get(i).rongCloudMessageId == chatHistoryEvent.data.rongCloudMessageId) {
                messageId = i;
            }
        }

        // If no entry has this message id, the list is left unchanged and no rebind happens.
        if (messageId == -5) {
            return;
        }
        messageList.set(messageId, chatHistoryEvent.data);
        messageAdapter.notifyItemChanged(messageId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserRemarksEvent remarksEvent) {
        // The title view is checked so that remark or name events arriving without a bound layout
        // do nothing.
        if (mBinding.toolBarTitle == null) {
            return;
        }
        if (friendInfo == null) {
            return;
        }
        // The remark is stored on the cached friend info before the name is redrawn, so the redraw
        // uses the new remark.
        friendInfo.setRemarks(remarksEvent.remarks);
        updateNameColor();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FriendNameChangedEvent nameChangedEvent) {
        if (mBinding.toolBarTitle == null) {
            return;
        }
        updateNameColor();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageIdEvent messageIdEvent) {
        int messageId = messageIdEvent.messageId;
        // Searches from the newest message back. Only the most recent entry with this id is
        // updated, then the loop stops.
        for (int i = messageList.getList().size() - 1; i >= 0; i--) {
            if (messageList.getList().get(i).rongCloudMessageId == messageId) {
                messageList.getList().get(i).receiveState = 444;
                messageAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlashStatusEvent flashStatusEvent) {
        mBinding.ilHistoricalPhotos.checkBox.setChecked(flashStatusEvent.flashStatus);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomMenuEvent roomMenuEvent) {
        // The gift panel is released and then refreshed, and only when a binding exists.
        if (mBinding!=null) {
            mBinding.giftPanel.release();
            mBinding.giftPanel.refresh();
        }
    }

    /**
     * The adapter holds no data of its own. Count, type and binding are all read from the shared
     * message store each time, so every change to that store must be followed by the matching
     * notify call.
     */
    public class ChatAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        public static final int VIEW_TYPE_RECEIVED = 1111;
        public static final int VIEW_TYPE_SENT = 2222;
        public static final int VIEW_TYPE_EXTENDED = 3333;

        @Override
        public int getItemCount() {
            return getMessageStore(ChatActivity.this).getList().size();
        }

        @Override
        public int getItemViewType(int position) {
            // messageItemType 1 maps to the sent layout and 2 to the extended layout. Every other
            // value, including unknown ones, uses the received layout.
            int messageItemType = getMessageStore(ChatActivity.this).getList().get(position).messageItemType;
            if (messageItemType == 1) {
                return VIEW_TYPE_SENT;
            } else if (messageItemType == 2) {
                return VIEW_TYPE_EXTENDED;
            } else {
                return VIEW_TYPE_RECEIVED;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            holder.bind(getMessageStore(ChatActivity.this).getList().get(position), position);
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case VIEW_TYPE_RECEIVED:
                    return new ChatHistoryHolder(ChatSystemNotifyBinding.inflateWithParent(LayoutInflater.from(parent.getContext()), parent, false));
                case VIEW_TYPE_SENT:
                    return new ChatMessageHolder(ItemChatSelfMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case VIEW_TYPE_EXTENDED:
                    return new CustomChatInviteHolder(OtherMessageItemBinding.inflateWithParent(LayoutInflater.from(parent.getContext()), parent, false));
            }
            return null;
        }
    }

    public class CustomChatInviteHolder extends BindingViewHolder<CustomChatHistoryBean, OtherMessageItemBinding> {

        public CustomChatInviteHolder(OtherMessageItemBinding binding) {
            super(binding);
        }

        @NonNull
        public final ClickableSpan createClickableSpan(ExtendContentsBean userContent) {

            int userId = userContent.getUserId();
            int type = userContent.getType();

            return new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    // Only type 1 with a positive user id opens the user page. Other spans render
                    // but do nothing on click.
                    if (type == 1 && userId > 0) {
                        NewUserDetailActivity.startWithApplyType(ChatActivity.this, userId, 0, 0);

                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(AppCommonUtils.getColorValue(R.color.c_73EEB2));
                    // The underline is removed after the default styling, so the span shows only
                    // the custom colour.
                    ds.setUnderlineText(false);
                }
            };
        }

    }

}
