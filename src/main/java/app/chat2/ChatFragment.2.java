package app.chat2;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.brarito.guigui.base.roomDb.table.RecentSendPhotosBean;
import com.brarito.guigui.base.roomDb.utils.RecentlySendPhotoUtil;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.hjq.toast.Toaster;

import adapter.FaceAdapter;
import adapter.RecentPhotoAdapter;
import adapter.UserInfoHelper;
import analytics.event.GiftSoundPlayer;
import app.api.LantaRenApi;
import ui.base.ViewBindingFragment;
import callback.ResultCallback;
import app.contract6.ChatHistoryContract;
import app.contract6.GiftContract;
import app.contract6.UserContract;
import app.binding.FragmentRoomChatBinding;
import dialog.ActionDialog;
import dialog.LoadingDialog;
import app.dialog.ApplyFriendDialog;
import history.ImageLoader;
import history.RoomInfoManager;
import app.im.RongYunManager;
import app.manager2.ContractManager2;
import app.manager2.FriendListManager;
import manager.NameCardManager;
import app.dialog2.ContractRelationDialog;
import app.dialog5.ClearPhotosDialog;
import popup.RecentPhotosPopup;
import app.presenter5.RelationCardPresenter;
import app.contract2.GoodsOrderCallbacks;
import app.contract2.SwitchCallbacks;
import app.contract2.TripleIntContract;
import app.contract2.UserRelationContract;
import app.contract.PhoneContract;
import app.contract.ReportContract;
import app.photoselect.PhotoSelection;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.AppPreferences;
import app.util.ClickUtils;
import app.util.CropLauncher;
import app.util.KeyboardUtils;
import app.util.MediaFileUtils;
import app.util.SafeNumbers;
import app.util.SoftKeyboardWatcher;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 聊天页面
 */
public class ChatFragment extends ViewBindingFragment<FragmentRoomChatBinding> implements
        ResultCallback<List<Message>>,
        ChatHistoryContract.ChatHistoryView,
        wz.g_2<View>,
        UserInfoHelper.UserInfoListener,
        ImageLoader.ImageLoadListener,
        PhoneContract.PhoneView,
        GiftContract.GiftView,
        CropLauncher.CropCallback,
        UserContract.UserView,
        UserRelationContract.View2,
        GoodsOrderCallbacks.View2,
        TripleIntContract.View2,
        ReportContract.ReportView,
        SwitchCallbacks.View2,
        SoftKeyboardWatcher.OnSoftKeyBoardChangeListener {

    public int roomId;
    public RecentPhotoAdapter recentPhotoAdapter;
    public RecentPhotosPopup flashHelper;
    public RelationCardPresenter relationCardPresenter;
    public ContractRelationDialog bottomPanel;
    public ApplyFriendDialog applyFriendDialog;

    public ChatAdapter chatAdapter;
    public RoomInfoManager messageList;
    public boolean isFirstLoad = true;


    public FaceAdapter faceAdapter;
    public ImageLoader chatEventHelper;

    public int chatType;
    public String friendUserId;

    public boolean isLoading;
    public boolean hasMoreMessages;
    public static final int REQUEST_CODE = 101;

    public int firstVisiblePosition;
    public LinearLayoutManager layoutManager;

    // 多选模式下已选中的消息
    public Set<CustomChatHistoryBean> selectedMessages = new HashSet<>();

    public ChatHistoryContract.ChatHistoryCallback messagePresenter;
    public GiftContract.GiftPanelCallback giftPanelPresenter;
    public UserContract.UserCallback cardHelper;
    public ReportContract.ReportPresenter reportPresenter;

    public static ChatFragment newInstance() {
        Bundle bundle = new Bundle();
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 列表底边上移时滚动到最新一条消息
     */
    private void scrollToBottomOnLayout(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a shrinking bottom edge triggers the scroll, as when the soft keyboard opens;
        // growing or sideways layout changes leave the scroll position alone.
        if (bottom < oldBottom) {
            this.binding.recyclerView.scrollToPosition(this.chatAdapter.getItemCount() - 1);
        }
    }

    /**
     * 加载更多历史消息
     * @param refresh 刷新布局
     */
    private void loadMoreMessages(fw.j_2 refresh) {
        // With an empty list the anchor stays 0, which is passed as the starting message id when
        // nothing is loaded yet; otherwise the first entry is the oldest loaded message and paging
        // continues before it.
        int oldestMessageId = 0;
        if (this.messageList.getMessages().size() > 0) {
            oldestMessageId = this.messageList.getMessages().get(0).rongCloudMessageId;
        }

        // Pages are fetched 50 at a time and the result comes back to this fragment through its
        // ResultCallback<List<Message>>; the refresh layout argument is not used here.
        RongYunManager.getInstance().getHistoryMessages2(this.friendUserId, oldestMessageId, 50, this);
    }

    /**
     * 删除选中的会话
     */
    private void deleteSelectedSessions() {
        if (selectedMessages.isEmpty()) {
            Toaster.show("请选择要删除的会话");
            return;
        }

        LoadingDialog.showLoading(getActivityContext());

        // The selection is copied into a list so the chain can walk it by index; the set itself is
        // not changed while deletion runs.
        List<CustomChatHistoryBean> messagesToDelete = new ArrayList<>(selectedMessages);

        // Deletion is chained, one call per message, starting at index 0; the next delete starts
        // only after the previous callback returns.
        deleteMessagesFrom(messagesToDelete, 0);
    }

    /**
     * 逐条删除消息
     * @param messages 待删除消息列表
     * @param currentIndex 当前索引
     */
    private void deleteMessagesFrom(List<CustomChatHistoryBean> messages, int currentIndex) {
        // End of the chain: the list is refreshed, edit mode exits and the loading dialog closes
        // once, after every message has had its callback.
        if (currentIndex >= messages.size()) {
            // 所有消息已处理完成，刷新UI
            chatAdapter.notifyDataSetChanged();
            exitEditMode();
            Toaster.show("删除成功");
            LoadingDialog.dismissAll();
            return;
        }

        CustomChatHistoryBean message = messages.get(currentIndex);

        // Each message is removed from the local list only after the server delete succeeds, so a
        // failed one stays visible.
        RongYunManager.getInstance().deleteMessage(message.rongCloudMessageId, new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean isDelete) {
                // 删除成功，更新消息列表
                messageList.removeMessage(message);
                // 处理下一条
                deleteMessagesFrom(messages, currentIndex + 1);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                // 删除失败，继续处理下一条
                deleteMessagesFrom(messages, currentIndex + 1);
            }
        });
    }

    /** 刷新最近发送的图片列表，并清理已不存在的文件 */
    private void refreshRecentPhotos() {
        List<RecentSendPhotosBean> list = RecentlySendPhotoUtil.queryPhotosList();
        // Entries whose file is gone are dropped from both storage and the list; i is stepped back
        // after remove so the element shifted into slot i is not skipped.
        for (int i = 0; i < list.size(); i++) {
            if (!MediaFileUtils.fileExists(list.get(i).getPath())) {
                RecentlySendPhotoUtil.delPhoto(list.get(i).getPath());
                list.remove(i);
                i--;
            }
        }

        // The empty views are shown only when no stored photo still has a file on disk.
        if (list.size() == 0) {
            this.binding.historicalPhotos.rvPhotos.setVisibility(View.GONE);
            this.binding.historicalPhotos.tvEmpty.setVisibility(View.VISIBLE);
            this.binding.historicalPhotos.ivEmpty.setVisibility(View.VISIBLE);
        } else {
            this.binding.historicalPhotos.rvPhotos.setVisibility(View.VISIBLE);
            this.binding.historicalPhotos.tvEmpty.setVisibility(View.GONE);
            this.binding.historicalPhotos.ivEmpty.setVisibility(View.GONE);
        }

        this.updateSendButtonState();
        this.recentPhotoAdapter.setRecentPhotos(list);
    }

    /** 保存最近发送的照片记录 */
    private void saveRecentPhoto(String path) {
        boolean exists = false;
        boolean isTop = true;

        List<RecentSendPhotosBean> list = RecentlySendPhotoUtil.queryPhotosList();

        // One pass does two things: it refreshes the time of a matching path and notes whether
        // every stored entry is pinned (isTop).
        for (RecentSendPhotosBean bean : list) {
            if (bean.getPath().equals(path)) {
                exists = true;
                bean.setTime(System.currentTimeMillis());
                RecentlySendPhotoUtil.updatePhoto(bean);
            }

            // isTop ends up true only if every entry is pinned, and also stays true for an empty
            // list.
            if (!bean.getIsTop()) {
                isTop = false;
            }
        }

        if (!exists) {
            // The store holds at most 8 entries; below that the new path is simply inserted
            // unpinned.
            if (list.size() < 8) {
                long currentTimeMillis = System.currentTimeMillis();
                RecentSendPhotosBean bean = new RecentSendPhotosBean();
                bean.setTime(currentTimeMillis);
                bean.setIsTop(false);
                bean.setPath(path);
                RecentlySendPhotoUtil.insertPhotos(bean);
            } else if (!isTop){
                long currentTimeMillis = System.currentTimeMillis();
                // The reused entry keeps its own isTop flag, and this code does not check that the
                // last entry is the unpinned one.
                RecentSendPhotosBean bean = list.get(list.size() - 1);
                bean.setTime(currentTimeMillis);
                bean.setPath(path);
                RecentlySendPhotoUtil.updatePhoto(bean);
            }
        }

        this.refreshRecentPhotos();
    }

    /** 显示确认删除照片对话框 */
    private void showDeletePhotoDialog(RecentSendPhotosBean photo, int position, boolean clearAll) {
        ClearPhotosDialog baseBottomDialog = new ClearPhotosDialog(this.getActivityContext());
        baseBottomDialog.setClearAll(clearAll);
        baseBottomDialog.show();
        // The callback flag picks the action: true clears the whole store, false removes a single
        // photo or the current selection.
        baseBottomDialog.setCallback(isDeleteAll -> {
            if (isDeleteAll) {
                RecentlySendPhotoUtil.delAllPhoto();
                this.refreshRecentPhotos();
            } else {
                // With photos selected, the photo is also removed from the selection so the send
                // count stays right.
                if (PhotoSelection.count() != 0) {
                    if (photo != null) {
                        // An Iterator is used so the match can be removed from selectedPhotos
                        // inside the loop; break stops after the first matching path.
                        for (Iterator<RecentSendPhotosBean> it = PhotoSelection.selectedPhotos.iterator(); it.hasNext();) {
                            if(it.next().getPath().equals(photo.getPath())){
                                it.remove();
                                RecentlySendPhotoUtil.delPhoto(photo.getPath());
                                // The position is range-checked before removeItem, because the
                                // adapter may already be shorter than it was when the dialog
                                // opened.
                                if (position >= 0 && position < this.recentPhotoAdapter.getItemCount()) {
                                    this.recentPhotoAdapter.removeItem(position);
                                }
                                break;
                            }
                        }
                    } else {
                        for (int i = 0; i < PhotoSelection.selectedPhotos.size(); i++) {
                            RecentlySendPhotoUtil.delPhoto(PhotoSelection.selectedPhotos.get(i).getPath());
                        }

                        PhotoSelection.selectedPhotos.clear();
                        this.refreshRecentPhotos();
                    }

                    // The send label is rewritten with the new selected count after either branch.
                    this.binding.historicalPhotos.tvSend.setText(String.format(AppCommonUtils.getString(com.brarito.guigui.R.string.text_send_d), PhotoSelection.count()));
                } else {
                    // With nothing selected only the given photo is removed; a null photo does
                    // nothing.
                    if (photo != null) {
                        RecentlySendPhotoUtil.delPhoto(photo.getPath());
                        if (position >= 0 && position < this.recentPhotoAdapter.getItemCount()) {
                            this.recentPhotoAdapter.removeItem(position);
                        }
                    }
                }
            }
        });
    }

    private void sendGoodsContract(GoodsItemBean goodsItemBean) {
        LoadingDialog.showLoading(getContext());
        this.relationCardPresenter.requestGoodsOrder(this.friendUserId, goodsItemBean.getSendGoodsId(), 1, 2, 1, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
    }

    /** 插入系统好友消息 */
    private void addSystemFriendMessage(int type) {
        CustomChatHistoryBean message = CustomChatHistoryBean.createSystemFriendMessage(type);
        // The system message is written to the IM store with no callback, so the local copy added
        // next never gets a rongCloudMessageId.
        RongYunManager.getInstance().insertOutgoingMessageNow(this.friendUserId, Message.SentStatus.SENT, message.toSystemMessage(), null);
        this.messageList.addMessage(message);
        this.chatAdapter.notifyItemInserted(this.chatAdapter.getItemCount() - 1);

        // binding can be null when this runs after the view is gone; the data still changes but
        // the scroll is skipped.
        if (this.binding != null) {
            this.binding.recyclerView.scrollToPosition(this.chatAdapter.getItemCount() - 1);
        }
    }

    /**
     * 插入系统消息
     * @param value 系统消息内容
     */
    private void addSystemMessage(String value) {
        CustomChatHistoryBean message = CustomChatHistoryBean.createSystemMessage(value);
        RongYunManager.getInstance().insertOutgoingMessageNow(this.friendUserId, Message.SentStatus.SENT, message.toSystemMessage(), null);
        this.messageList.addMessage(message);
        this.chatAdapter.notifyItemInserted(this.chatAdapter.getItemCount() - 1);

        if (this.binding != null) {
            this.binding.recyclerView.scrollToPosition(this.chatAdapter.getItemCount() - 1);
        }
    }

    /**
     * 插入发送状态为失败的系统消息
     * @param value 系统消息内容
     */
    private void addFailedSystemMessage(String value) {
        CustomChatHistoryBean message = CustomChatHistoryBean.createSystemMessage(value);
        // Same as addSystemMessage, but the stored copy is marked FAILED rather than SENT.
        RongYunManager.getInstance().insertOutgoingMessageNow(this.friendUserId, Message.SentStatus.FAILED, message.toSystemMessage(), null);
        this.messageList.addMessage(message);
        this.chatAdapter.notifyItemInserted(this.chatAdapter.getItemCount() - 1);

        if (this.binding != null) {
            this.binding.recyclerView.scrollToPosition(this.chatAdapter.getItemCount() - 1);
        }
    }

    /** 显示契约关系弹窗 */
    private void showContractDialog(GoodsItemBean goodsItem, UserContractInfoBean infoBean, int contractType) {
        // Any open contract dialog is dismissed and dropped first, so only one is ever shown.
        if (this.bottomPanel != null) {
            this.bottomPanel.dismiss();
            this.bottomPanel = null;
        }

        this.bottomPanel = new ContractRelationDialog(this.getContext());
        this.bottomPanel.show();
        // Contract info is bound after show().
        this.bottomPanel.bindContractInfo(infoBean, contractType);
        this.bottomPanel.setOnUseCallback(() -> {
           LoadingDialog.showLoading(this.getContext());
           this.relationCardPresenter.requestGoodsOrder(friendUserId, goodsItem.getSendGoodsId(), 1, 2, 1, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
           this.bottomPanel.dismiss();
        });
    }

    private void emptyHook() {}

    private void sendGiftWithContractCheck(String userId, BaseGiftPanelBean gift, boolean isSingleGift, int giftCount, int sendCount) {
        // Any existing contract with the target user decides whether to ask first; userId is
        // turned into an int for the lookup, but the gift itself always goes to friendUserId.
        UserContractInfoBean contractInfoBean = ContractManager2.getInstance().findContract(SafeNumbers.INSTANCE.toInt(userId));

        if (contractInfoBean == null) {
            if (isSingleGift) {
                this.giftPanelPresenter.sendGiftToUser(this.friendUserId, gift, 1, sendCount, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
            } else {
                this.giftPanelPresenter.sendBatchGift(this.friendUserId, gift, 1, sendCount, 1, giftCount, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
            }
        } else if (contractInfoBean.getContractInfo().getGoodsId() == gift.getGoodsId()) {
            if (isSingleGift) {
                this.giftPanelPresenter.sendGiftToUser(this.friendUserId, gift, 1, sendCount, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
            } else {
                this.giftPanelPresenter.sendBatchGift(this.friendUserId, gift, 1, sendCount, 1, giftCount, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
            }
        } else {
            // A different gift needs confirmation in the dialog before it is sent; cancelling
            // sends nothing.
            ActionDialog confirmDialog = 
                new ActionDialog(this.getActivityContext())
                    .setMessageRes(com.brarito.guigui.R.string.text_change_contract_confirm);
            confirmDialog.setConfirmListenerFor(new ActionDialog.ConfirmCallback() {
                @Override
                public void onConfirm(ActionDialog dialog) {
                    if (isSingleGift) {
                        ChatFragment.this.giftPanelPresenter.sendGiftToUser(ChatFragment.this.friendUserId, gift, 1, sendCount, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
                    } else {
                        ChatFragment.this.giftPanelPresenter.sendBatchGift(ChatFragment.this.friendUserId, gift, 1, sendCount, 1, giftCount, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
                    }
                }
            });
            confirmDialog.show();
        }
    }

    private void sendTextMessage(String content) {
        // Content that is empty after trimming is not sent; the box is cleared and a toast is
        // shown.
        if (TextUtils.isEmpty(content.trim())) {
            Toaster.show(com.brarito.guigui.R.string.no_send_space_message);
            this.binding.etInputContent.setText("");
            return;
        } else {
            this.dismissIceBreak();
            this.binding.etInputContent.setText("");
            // The message is shown right away as SENDING; the presenter sends it afterwards and
            // its result comes back through the view callbacks.
            CustomChatHistoryBean messageBean = CustomChatHistoryBean.createSelfTextMessage(content, Message.SentStatus.SENDING);
            messageBean.message_extern = LantaRenApi.userInfoToJsonString(UserInfo.buildSelf());
            messageBean.chatBubbleId = UserSession.getInstance().getUser().chatBubbleId;
            this.messageList.addMessage(messageBean);
            this.chatAdapter.notifyItemInserted(this.chatAdapter.getItemCount() - 1);
            this.binding.recyclerView.scrollToPosition(this.chatAdapter.getItemCount() - 1);
            this.messagePresenter.sendMessage(this.friendUserId, messageBean, false, 0);
        }
    }

    private void resetInputPanel() {
        this.dismissIceBreak();
        this.binding.ivOpenFace.setSelected(false);
        this.binding.ivMenuAlbum.setSelected(false);
        // 8 is View.GONE.
        this.binding.flHistoricalPhotos.setVisibility(8);
        this.binding.flChatFace.setVisibility(8);
        KeyboardUtils.hideSoftInputFromView(this.binding.etInputContent);
        this.binding.giftPanel.hidePanel();
        GiftSoundPlayer.instance.track(GiftSoundPlayer.Type.CHAT, NameCardManager.getInstance().getNameCard());
        this.binding.giftPanel.resetPanel();
    }

    private void updateSendButtonState() {
        // With no photo selected, the flash toggle is turned off and its saved switch is reset, so
        // a flash send cannot stay armed with nothing to send.
        if (PhotoSelection.count() == 0) {
            this.binding.historicalPhotos.cbFlash.setClickable(false);
            if (this.binding.historicalPhotos.cbFlash.isChecked()) {
                this.binding.historicalPhotos.cbFlash.setChecked(false);
                AppPreferences.getInstance().putBoolean("PHOTO_FLASH_SWITCH_STATUS", false);
            }

            this.binding.historicalPhotos.llSend.setClickable(false);
            this.binding.historicalPhotos.llSend.setEnabled(false);
            this.binding.historicalPhotos.llSend.setBackgroundResource(com.brarito.guigui.R.drawable.bg_33ffffff_r100);
            this.binding.historicalPhotos.tvSend.setText(AppCommonUtils.getString(com.brarito.guigui.R.string.text_send));
        } else {
            this.binding.historicalPhotos.cbFlash.setClickable(true);
            this.binding.historicalPhotos.llSend.setClickable(true);
            this.binding.historicalPhotos.llSend.setEnabled(true);
            this.binding.historicalPhotos.llSend.setBackgroundResource(com.brarito.guigui.R.drawable.bg_main_r100);
            this.binding.historicalPhotos.tvSend.setText(String.format(AppCommonUtils.getString(com.brarito.guigui.R.string.text_send_d), PhotoSelection.count()));
            // The click listener is bound again on each call that has a selection.
            ClickUtils.clicks(this.binding.historicalPhotos.llSend, this);
        }

    }

    private void sendImageMessage(String path, boolean isFlash) {
        CustomChatHistoryBean imgMessageBean = CustomChatHistoryBean.createSelfImgMessage(path, Message.SentStatus.SENDING, isFlash);
        imgMessageBean.message_extern = LantaRenApi.userInfoToJsonString(UserInfo.buildSelf(imgMessageBean.duration, 0));
        imgMessageBean.toSystemMessage();
        this.messageList.addMessage(imgMessageBean);
        this.chatAdapter.notifyItemInserted(this.chatAdapter.getItemCount() - 1);
        this.binding.recyclerView.scrollToPosition(this.chatAdapter.getItemCount() - 1);
        this.messagePresenter.sendMessage(this.friendUserId, imgMessageBean, false, 0);
    }

    private void sendGifMessage(String gifId, int gifType, int vip) {
        CustomChatHistoryBean messageBean = CustomChatHistoryBean.createSelfGifMessage(gifId, gifType);
        messageBean.message_extern = LantaRenApi.userInfoToJsonString(UserInfo.buildSelf(messageBean.duration, gifType));
        this.messageList.addMessage(messageBean);
        this.chatAdapter.notifyItemInserted(this.chatAdapter.getItemCount() - 1);
        this.binding.recyclerView.scrollToPosition(this.chatAdapter.getItemCount() - 1);
        this.messagePresenter.sendMessage(this.friendUserId, messageBean, false, vip);
    }

    private void sendGiftMessage(int goodsId, int goodWorth, int goodsNum, GoodsNumInfoBean goodsNumInfoBean) {
        // Points are added locally as worth times count, for example 20 × 3 = 60, before the
        // message is stored.
        FriendListManager.getInstance().addIntegral(SafeNumbers.INSTANCE.toInt(this.friendUserId), goodWorth * goodsNum);
        this.binding.giftPanel.refreshPanel();
        Message.SentStatus sentStatus = Message.SentStatus.SENT;
        CustomChatHistoryBean message = CustomChatHistoryBean.createSelfGiftMessage(goodsId, goodsNum, sentStatus);

        // The gift message is shown only after the IM store returns its id, so the local copy
        // carries rongCloudMessageId; if the insert fails nothing is shown, but the points above
        // stay added.
        RongYunManager.getInstance().insertOutgoingMessageNow(this.friendUserId, sentStatus, message.toGiftMessage(), new ResultCallback<Message>() {
            @Override
            public void onSuccess(Message o) {
                message.rongCloudMessageId = o.getMessageId();
                messageList.addMessage(message);
                chatAdapter.notifyItemInserted(chatAdapter.getItemCount() - 1);
                binding.recyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
                ChatFragment.setGiftSent(ChatFragment.this, true);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {}
        });
    }

    private void sendReadReceipt() {
        if (UserSession.getInstance().isLogin()) {
            // The receipt timestamp is set 10000 ms ahead of the current time.
            RongYunManager.getInstance().sendReadReceipt(this.friendUserId, System.currentTimeMillis() + 10000L);
        }
    }

    /**
     * 清除当前聊天对象的未读消息标记
     */
    private void markConversationRead() {
        RongYunManager.getInstance().getConversation2(this.friendUserId, new ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                // The clear call is made only when the conversation reports unread messages; a
                // null conversation or a fetch error leaves things as they are.
                if (conversation != null && conversation.getUnreadMessageCount() > 0) {
                    RongYunManager.getInstance().clearUnreadStatus(friendUserId, null);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {}
        });
    }

    private void showReportedTip(String safeTip, TextView textView) {
        String tipText = safeTip + AppCommonUtils.getString(com.brarito.guigui.R.string.already_report);
        SpannableString spannableString = new SpannableString(tipText);
        // The last 3 characters, the reported suffix, are colored; 34 is
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        spannableString.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(com.brarito.guigui.R.color.c_sub_title)), tipText.length() - 3, tipText.length(), 34);
        textView.setText(spannableString);
        // The tip is disabled so a reported message cannot be reported again.
        textView.setEnabled(false);
    }

    /** 将举报提示文本绑定到举报按钮 */
    private void bindReportTip(TextView v, CustomChatHistoryBean data, String safeTip) {
        // receiveState 333 marks the message as already reported.
        if (data.receiveState == 333) {
            this.showReportedTip(safeTip, v);
        } else {
            String tipText = String.format(AppCommonUtils.getString(com.brarito.guigui.R.string.text_report_1), safeTip);
            SpannableString spannableString = new SpannableString(tipText);
            // The last 2 characters of the formatted text are colored and underlined as the
            // clickable part.
            spannableString.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(com.brarito.guigui.R.color.c_e92577)), tipText.length() - 2, tipText.length(), 34);
            spannableString.setSpan(new UnderlineSpan(), tipText.length() - 2, tipText.length(), 34);
            v.setText(spannableString);
            v.setVisibility(View.VISIBLE);
            v.setEnabled(true);
            // The report call gets the TextView, so it can update the tip after reporting.
            ClickUtils.clicks(v, view -> this.reportPresenter.reportMsg(data, safeTip, v));
        }
    }
}
