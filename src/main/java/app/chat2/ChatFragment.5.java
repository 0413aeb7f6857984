package app.chat2;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.PhoneContract;
import app.contract.ReportContract;
import app.contract2.GoodsOrderCallbacks;
import app.contract2.SwitchCallbacks;
import app.contract2.TripleIntContract;
import app.contract2.UserRelationContract;
import app.contract6.ChatHistoryContract;
import app.contract6.GiftContract;
import app.contract6.UserContract;
import app.event3.EmptyEventE;
import app.event3.EmptyEventL0;
import app.event3.MessageReceiptEvent;
import app.event3.UserRemarksEvent;
import app.event4.ChatHistoryEvent;
import app.event4.ChatHistoryPositionEvent;
import app.event4.ChatItemEvent;
import app.event4.ChatPositionEvent;
import app.event4.ConversationEvent;
import app.event4.FlashStatusEvent;
import app.event4.MessageIdEvent;
import app.event4.UserIdEvent;
import app.holder.BindingViewHolder;
import app.im.RongYunManager;
import app.keyboard.KeyboardHeightEvent;
import app.keyboard.KeyboardHideEvent;
import app.manager2.FriendListManager;
import app.manager2.OutfitManager;
import app.manager2.PackageManager2;
import app.message.ImageLoader;
import app.message.RoomInfoManager;
import app.model.UserIdCarrier;
import app.presenter5.RelationManager;
import app.session.UserSession;
import app.userinfo.FriendRequestPresenter;
import app.userinfo.UserInfoHelper;
import app.util.AppCommonUtils;
import app.util.CropLauncher;
import app.util.SafeNumbers;
import app.util.SoftKeyboardWatcher;
import app.lantaren.event.RoomMenuEvent;
import callback.ResultCallback;
import app.binding.ChatSystemNotifyBinding;
import app.binding.FragmentRoomChatBinding;
import app.binding.ItemChatSelfMessageBinding;
import app.binding.OtherMessageItemBinding;
import com.brarito.guigui.R;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.chat.bean.ExtendContentsBean;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.hjq.toast.Toaster;

import dialog.LoadingDialog;
import dialog.SingleButtonDialog;
import popup.ChatMessagePopup;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import java.util.List;

import k.p0_2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.base.ViewBindingFragment;

/**
 * 聊天
 */
public class ChatFragment extends ViewBindingFragment<FragmentRoomChatBinding> implements ResultCallback<List<Message>>,
        ChatHistoryContract.ChatHistoryView, wz.g_2<View>, UserInfoHelper.UserInfoListener, ImageLoader.ImageLoadListener,
        PhoneContract.PhoneView, GiftContract.GiftView, CropLauncher.CropCallback, UserContract.UserView,
        GoodsOrderCallbacks.GoodsView, SwitchCallbacks.SwitchView, TripleIntContract.TripleIntView,
        ReportContract.ReportView, UserRelationContract.RelationView, SoftKeyboardWatcher.KeyboardListener {
    public static final int REQUEST_CODE = 101;

    public int roomId;
    public String friendUserId;
    public int chatType;
    public int chatSource;

    public FriendInfoBean friendInfo;
    public ChatAdapter chatAdapter;

    public RoomInfoManager messageList;
    public FriendRequestPresenter friendRequestPresenter;
    public ImageLoader imageLoader;
    public boolean isLoading;

    public ChatHistoryContract.ChatHistoryCallback giftListener;
    public CustomChatHistoryBean pendingMessage;
    public GiftContract.GiftPanelCallback giftPanelPresenter;
    public RelationManager relationManager;
    public boolean isFirstLoad = true;

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        // The error callback can arrive after the view binding is released, so return without
        // touching views.
        if (binding == null) {
            return;
        }
        binding.refreshLayout.s();
    }

    // ---------------  RongCloud Render --------------------------------------------

    public class ChatAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        public static final int VIEW_TYPE_DEFAULT = 1111;
        public static final int VIEW_TYPE_MESSAGE = 2222;
        public static final int VIEW_TYPE_INVITE = 3333;

        @Override
        public int getItemViewType(int position) {
            // Maps the stored messageItemType 0/1/2 to view types. Any other value falls back to
            // the default layout instead of failing.
            int type = ChatFragment.getChatMenu(ChatFragment.this).getMessages().get(position).messageItemType;
            switch (type) {
                case 0:
                    return VIEW_TYPE_DEFAULT;

                case 1:
                    return VIEW_TYPE_MESSAGE;

                case 2:
                    return VIEW_TYPE_INVITE;

                default:
                    return VIEW_TYPE_DEFAULT;
            }
        }

        @Override
        public int getItemCount() {
            return ChatFragment.getChatMenu(ChatFragment.this).getMessages().size();
        }

        @Override
        public void onBindViewHolder(@p0_2 BindingViewHolder holder, int position) {
            holder.bind(ChatFragment.getChatMenu(ChatFragment.this).getMessages().get(position), position);
        }

        @p0_2
        @Override
        public BindingViewHolder onCreateViewHolder(@p0_2 ViewGroup parent, int viewType) {
            switch (viewType) {
                case VIEW_TYPE_DEFAULT: {
                    return new ChatMessageHolder(ChatSystemNotifyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                }

                case VIEW_TYPE_MESSAGE: {
                    return new FlashMessageViewHolder(ItemChatSelfMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                }

                case VIEW_TYPE_INVITE: {
                    return new ChatMessageBinder(OtherMessageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                }

                // getItemViewType only returns the three constants above, so this branch is not
                // reached from this adapter.
                default:
                    return null;
            }
        }
    }

    public class ChatMessageBinder extends BindingViewHolder<CustomChatHistoryBean,
            OtherMessageItemBinding> {

        public ChatMessageBinder(OtherMessageItemBinding binding) {
            super(binding);
        }

        @p0_2
        private ClickableSpan createUserSpan(ExtendContentsBean bean) {
            final int userId = bean.getUserId();
            final int type = bean.getType();
            ClickableSpan clickSpan = new ClickableSpan() {
                @Override
                public void onClick(@p0_2 View widget) {
                    // Tapping the name only opens a profile for type 1 with a positive user id.
                    // Other spans are styled but do nothing on tap.
                    if (type == 1 && userId > 0) {
                        NewUserDetailActivity.startWithApplyType(getActivity(), userId, 0, 0);
                    }
                }

                @Override
                public void updateDrawState(@p0_2 TextPaint ds) {
                    super.updateDrawState(ds);
                    // Colour and no underline are applied through updateDrawState, so they hold on
                    // every redraw of the span.
                    ds.setColor(AppCommonUtils.getColorValue(R.color.c_73EEB2));
                    ds.setUnderlineText(false);
                }
            };
            return clickSpan;
        }

        private void onAvatarClick(View view) throws Exception {
            // The target id is converted with SafeNumbers rather than Integer.valueOf, so a
            // non-numeric id does not throw here.
            NewUserDetailActivity.startWithApplyType(ChatFragment.getContextOf(ChatFragment.this), SafeNumbers.INSTANCE.toInt(ChatFragment.getTargetUserId(ChatFragment.this)), 0, 0);
        }

        public static void onAvatarLongClick(View view) throws Exception {
        }

        public static void onIgnoredClick(View view) throws Exception {
        }

        public final boolean showMessageMenu(CustomChatHistoryBean data, View anchor) {
            // The popup is created once per fragment and reused. It is rebound to the current
            // message and its position on every long press.
            if (ChatFragment.getMediaHelper(ChatFragment.this) == null) {
                ChatFragment.setPhotoChooser(ChatFragment.this, new ChatMessagePopup(ChatFragment.getContextOf(ChatFragment.this), ChatFragment.getTargetUserId(ChatFragment.this)));
            }
            ChatFragment.getMediaHelper(ChatFragment.this).bind(false, data, getLayoutPosition());
            ChatFragment.getMediaHelper(ChatFragment.this).setClickListener(new FriendActionCallback() {
                @Override
                public void showDeleteMenu() {
                    ChatFragment.getMediaHelper(ChatFragment.this).deleteView();
                }
            });
            ChatFragment.getMediaHelper(ChatFragment.this).showAboveView(((OtherMessageItemBinding) binding).flAllMessage);
            return false;
        }

        private void updateInviteState(CustomChatHistoryBean data, boolean isSupport) {
            // 500 is shown as accepted. 501, 503, 504 and 505 are all shown as rejected. 502 is
            // shown as expired. Every finished state dims the relation icon to 0.4 and hides the
            // buttons.
            if (data.receiveState == 500) {
                ((OtherMessageItemBinding) binding).tvAccept.setVisibility(View.GONE);
                ((OtherMessageItemBinding) binding).tvReject.setVisibility(View.GONE);
                ((OtherMessageItemBinding) binding).tvStatus.setVisibility(View.VISIBLE);
                ((OtherMessageItemBinding) binding).tvStatus.setText(AppCommonUtils.getString2(R.string.already_accept));
                ((OtherMessageItemBinding) binding).ivRelationType.setAlpha(0.4f);


            } else if (data.receiveState == 501 ||
                    data.receiveState == 503 ||
                    data.receiveState == 504 ||
                    data.receiveState == 505) {
                ((OtherMessageItemBinding) binding).tvAccept.setVisibility(View.GONE);
                ((OtherMessageItemBinding) binding).tvReject.setVisibility(View.GONE);
                ((OtherMessageItemBinding) binding).tvStatus.setVisibility(View.VISIBLE);
                ((OtherMessageItemBinding) binding).tvStatus.setText(AppCommonUtils.getString2(R.string.text_rejected));
                ((OtherMessageItemBinding) binding).ivRelationType.setAlpha(0.4f);

            } else if (data.receiveState == 502) {
                ((OtherMessageItemBinding) binding).tvAccept.setVisibility(View.GONE);
                ((OtherMessageItemBinding) binding).tvReject.setVisibility(View.GONE);
                ((OtherMessageItemBinding) binding).tvStatus.setVisibility(View.VISIBLE);
                ((OtherMessageItemBinding) binding).tvStatus.setText(AppCommonUtils.getString2(R.string.text_invitation_expired));
                ((OtherMessageItemBinding) binding).ivRelationType.setAlpha(0.4f);

            } else {
                // Only a pending invite of a supported relation type gets accept and reject
                // buttons at full opacity. An unsupported type reads as not supported yet.
                if (isSupport) {
                    ((OtherMessageItemBinding) binding).tvAccept.setVisibility(View.VISIBLE);
                    ((OtherMessageItemBinding) binding).tvReject.setVisibility(View.VISIBLE);
                    ((OtherMessageItemBinding) binding).tvStatus.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) binding).ivRelationType.setAlpha(1.0f);

                } else {
                    ((OtherMessageItemBinding) binding).tvAccept.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) binding).tvReject.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) binding).tvStatus.setVisibility(View.VISIBLE);
                    ((OtherMessageItemBinding) binding).ivRelationType.setAlpha(0.4f);
                    ((OtherMessageItemBinding) binding).tvStatus.setText(AppCommonUtils.getString2(R.string.text_not_supported_yet_relation));

                }

            }


        }

    }

    // 接收已读消息回执
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageReceiptEvent evt) {
        List<CustomChatHistoryBean> beans = messageList.getMessages();
        int index = 0;
        // The loop has no break, so every bean carrying this RongCloud id gets the new
        // receiveState and its own redraw.
        for (index = 0; index < beans.size(); index++) {
            CustomChatHistoryBean temp = beans.get(index);
            if (temp.rongCloudMessageId == evt.messageId) {
                beans.get(index).receiveState = evt.receiveState.getFlag();
                chatAdapter.notifyItemChanged(index);
            }
        }
    }

    public boolean isRefreshing = false;
    public boolean hasMoreMessages;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CustomChatHistoryBean data) {
        if (!data.sendUserId.equals(friendUserId)) {
            return;
        }

        // Only the first incoming message with messageState 2 is flagged as new. isRefreshing is
        // never reset in this handler, so later messages are added without the flag.
        if (!isRefreshing && data.messageState == 2) {
            data.isNewMessage = true;
            isRefreshing = true;
        }

        messageList.addMessage(data);
        // Insert notice at count-1 assumes addMessage appends to the end of the list. The scroll
        // keeps the newest message in view.
        chatAdapter.notifyItemInserted(chatAdapter.getItemCount() - 1);
        binding.recyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
        sendUnFriendTips();
        RongYunManager.getInstance().clearUnreadStatus(friendUserId, null);
        // In stealth mode unread is still cleared locally, but no read receipt reaches the sender.
        if (UserSession.getInstance().isVisitMessageStealthy()) {
            return;
        }
        // Read receipt time is 10000 past the later of receive and send time, so clock skew
        // between them cannot place it before the message. Example: receive 5000, send 7000 gives
        // 17000.
        long timestamp = Math.max(data.receiveTime, data.sendTime) + 10000;
        RongYunManager.getInstance().sendReadReceipt(data.sendUserId, timestamp);
    }

    public void sendUnFriendTips() {
        // 未开启免打扰，不需要提醒
        if (FriendListManager.getInstance().isFriend(SafeNumbers.INSTANCE.toInt(friendUserId))
                || !UserSession.getInstance().getUser().getSetting().unFriendChatSwitch) {
            return;
        }

        if (!messageList.isChatAllowed()) {
            return;
        }
        // 本地插入 这条消息只有自己能看到
        CustomChatHistoryBean tipsMessage = CustomChatHistoryBean.createSystemRefuseMessage(getString(R.string.text_un_friend_receive_tips));
        // Stored in RongCloud as an already-SENT outgoing message and added to the list, so the
        // tip survives reloads and shows on the local side.
        RongYunManager.getInstance().insertOutgoingMessageNow(friendUserId, Message.SentStatus.SENT, tipsMessage.toSystemMessage(), null);
        messageList.addMessage(tipsMessage);
        chatAdapter.notifyItemInserted(chatAdapter.getItemCount() - 1);
        // binding is checked here but not in onEvent(CustomChatHistoryBean), so this method must
        // not rely on the view existing.
        if (binding != null) {
            binding.recyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
        }
    }

    // ----------- 通知消息处理 ---------------

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserIdCarrier evt) {
        if (evt.userId == Integer.valueOf(friendUserId)) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyEventE evt) {
        backToHome();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConversationEvent evt) {
        if (!evt.targetId.equals(friendUserId)) {  // 不是与当前用户的
            return;
        }

        // Walks from the newest message backward and stops at the first one already READ, since
        // everything older is taken as read too. FAILED messages are skipped and stay failed.
        // Every other message is marked READ.
        int i = messageList.getMessages().size();
        i--;
        int size = 0;
        for (; i >= 0; i--) {
            if (messageList.getMessages().get(i).messageSendStatus == Message.SentStatus.READ) {
                break;
            }

            if (messageList.getMessages().get(i).messageSendStatus == Message.SentStatus.FAILED) {
                continue;
            }

            size++;
            messageList.getMessages().get(i).messageSendStatus = Message.SentStatus.READ;
        }
        // Redraw only when at least one status actually changed.
        if (size > 0) {
            chatAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showGiftTab(int data) {
        // 0 means the friend is in no room, so the entry is hidden. Any other value is kept as
        // roomId for the in-room entry.
        if (data == 0) {
            binding.tvInRoom.setVisibility(View.GONE);
        } else {
            roomId = data;
            binding.tvInRoom.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatPositionEvent evt) {
        int position = evt.position;
        // Removal is by object while the notice uses evt.position. Both must refer to the same
        // row, or the adapter gets out of sync with the list.
        messageList.removeMessage(evt.data);
        chatAdapter.notifyItemRemoved(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatItemEvent evt) {
        hasMoreMessages = true;
        messageList.addMessage(evt.chatItem);
        chatAdapter.notifyItemInserted(chatAdapter.getItemCount() - 1);
        binding.recyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatHistoryPositionEvent evt) {
        hasMoreMessages = true;
        RongYunManager.getInstance().setMessageReceiveState(evt.data.rongCloudMessageId, true, new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                // On success the recalled message is replaced in place by a withdraw notice at the
                // same position, so indices of the other rows stay unchanged.
                CustomChatHistoryBean bean = CustomChatHistoryBean.createSystemMessage(getString(R.string.self_withdraw_message));
                ChatFragment.getChatMenu(ChatFragment.this).updateMessage(evt.position, bean);
                ChatFragment.getChatAdapter(ChatFragment.this).notifyItemChanged(evt.position);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Toaster.show(R.string.text_room_op_error);
                Toaster.show(R.string.text_room_op_error);
            }

        });


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatHistoryEvent evt) {
        hasMoreMessages = true;
        // -5 means "not found", because no list index is negative. Without a break the last
        // matching index wins.
        int position = -5;

        for (int index = 0; index < messageList.getMessages().size(); index++) {
            CustomChatHistoryBean bean = messageList.getMessages().get(index);
            if (bean.rongCloudMessageId == evt.data.rongCloudMessageId) {
                position = index;
            }
        }
        if (position == -5) {
            return;
        }
        messageList.updateMessage(position, evt.data);
        chatAdapter.notifyItemChanged(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserRemarksEvent evt) {
        // Refreshing the title needs both the toolbar view and loaded friend info, so the event is
        // dropped until both exist.
        if (binding.toolBarTitle == null) {
            return;
        }
        if (friendInfo == null) {
            return;
        }
        friendInfo.setRemarks(evt.remarks);
        refreshUserName();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyEventL0 evt) {
        if (binding.toolBarTitle == null) {
            return;
        }
        refreshUserName();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageIdEvent evt) {
        int messageId = evt.messageId;
        int i = messageList.getMessages().size();
        i--;
        // Searches newest first and stops at the first match, so only one bean is set to 444 even
        // if ids repeat.
        for (; i >= 0; i--) {
            if (messageList.getMessages().get(i).rongCloudMessageId == messageId) {
                messageList.getMessages().get(i).receiveState = 444;
                chatAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlashStatusEvent evt) {
        binding.historicalPhotos.checkBox.setChecked(evt.flashStatus);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(KeyboardHeightEvent evt) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(KeyboardHideEvent evt) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomMenuEvent evt) {
        if (binding != null) {
            binding.giftPanel.clearPanel();
            binding.giftPanel.refreshPanel();

        }
    }

    @Override
    public void showSwitchResult(String type, boolean open) {
        LoadingDialog.dismissAll();
        User.SettingInfo settingInfo = UserSession.getInstance().getUser().getSetting();
        switch (type) {
            // Only setting "260" updates the stored non-friend chat switch and redraws the list.
            // The tips dialog is shown for every type.
            case "260":
                settingInfo.unFriendChatSwitch = open;
                chatAdapter.notifyDataSetChanged();
                break;
        }

        SingleButtonDialog textTipsDialog = new SingleButtonDialog(getChatContext());
        textTipsDialog.setMessageText(AppCommonUtils.highlightKeyword(getResources().getColor(R.color.c_agree_light),
                getString(R.string.text_close_no_friend_content), getString(R.string.text_close_no_friend_content_key)));
        textTipsDialog.setExtraTextRes(R.string.text_close_no_friend_tips);
        textTipsDialog.show();
    }

    @Override
    public void showGoodsNum(GoodsNumInfoBean data) {
        LoadingDialog.dismissAll();
        switch (data.getGoodsType()) {
            // Only goods type 113 updates the outfit count and the package, but the success toast
            // always shows.
            case 113:
                OutfitManager.getInstance().putGoodsNum(data.getGoodsId(), data.getGoodsNum());
                PackageManager2.getInstance().updatePackage(data.getGoodsId(), data.getGoodsNum());
                break;
        }
        String showMsg = AppCommonUtils.getString2(R.string.text_relation_apply_success);
        Toaster.show(showMsg);
    }


    @Override
    public void onRequestFailed(int errorCode) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(errorCode);
        // pendingMessage is cleared on failure so a later success callback cannot act on this
        // message.
        pendingMessage = null;
    }

    @Override
    public void onReceiveFailed(int errorCode) {
        LoadingDialog.dismissAll();
        // 60011 gets its own timeout text. Every other code goes to the generic error toast.
        if (errorCode != 60011) {
            AppCommonUtils.showRequestErrorToast(errorCode);
        } else {
            Toaster.show(R.string.new_yonghu_gift_already_timeout);
        }
        // Same reset as in onRequestFailed, so no stale message is carried over.
        pendingMessage = null;
    }

    @Override
    public void onPhoneError(String userId) {
        LoadingDialog.dismissAll();
        // Friend state 4 is set before the event, so listeners on UserIdEvent see the new state.
        friendInfo.setFriendState(4);
        EventBus.getDefault().post(new UserIdEvent(Integer.valueOf(userId)));
        // 更新消息状态
        if (pendingMessage != null) {
            // Writes the same flag to RongCloud and to the local bean, so the row matches what a
            // reload would show.
            Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(0x14d);
            RongYunManager.getInstance().setMessageReceivedStatus2(pendingMessage.rongCloudMessageId, receivedStatus, null);
            pendingMessage.receiveState = receivedStatus.getFlag();
            int index = messageList.getMessages().indexOf(pendingMessage);
            // indexOf returns -1 when the message has already left the list. In that case nothing
            // is redrawn.
            if (index >= 0) {
                chatAdapter.notifyItemChanged(index);
            }
        }
        sendTextMessage(getString(R.string.agree_add_depth_friend_desc));
        // Cleared after the agree text is sent, so each accepted request is answered once.
        pendingMessage = null;
    }

    @Override
    public void onSendError(int errorCode, int type) {
        switch (errorCode) {
            // 20020 is shown inline as a failed system message rather than a toast.
            case 20020: {
                addFailedSystemMessage(AppCommonUtils.getString2(R.string.other_already_add_black_to_you_1));
                break;
            }

            case 60003: {
                // For 60003, type 1 opens recharge and any other type shows the package limit
                // toast.
                if (type == 1) {
                    AppCommonUtils.showRechargeDialogVerified(getChatContext());

                } else {
                    Toaster.show(com.brarito.guigui.R.string.text_package_limit);
                }

                break;
            }

            default:
                AppCommonUtils.showRequestErrorToast(errorCode);
        }
    }

    public interface ActionCallback {

        void onCompleted();
    }

}
