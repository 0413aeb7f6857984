package com.brarito.guigui.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import account.AccountManager;
import app.api.LantaRenApi;
import app.binding.PrivateChatBinding;
import callback.ResultCallback;
import app.contract2.GoodsOrderCallbacks;
import app.contract2.SwitchCallbacks;
import app.contract2.TripleIntContract;
import app.contract2.UserRelationContract;
import app.contract6.ChatHistoryContract;
import app.contract6.GiftContract;
import app.contract6.UserContract;
import chathelper.ChatActionPanel;
import chathelper.ChatPresenter;
import chathelper.UserInfoHelper;
import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.base.roomDb.table.RecentSendPhotosBean;
import com.brarito.guigui.base.roomDb.utils.RecentlySendPhotoUtil;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.common.bean.FriendIceItemBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.permission.verify.PermissionVerifier;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.hjq.toast.Toaster;

import app.contract.PhoneContract;
import app.contract.ReportContract;

import dialog.ActionDialog;
import dialog.LoadingDialog;

import app.dialog.ApplyFriendDialog;

import friendpresenter.FriendRequestPresenter;
import app.presenter3.StringRequestPresenter;

import app.im.RongYunManager;

import image.ImageLoader;
import image.RoomInfoManager;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.manager2.ContractManager2;
import app.manager2.FriendListManager;
import app.manager2.PackageManager2;

import app.photoselect.PhotoSelection;

import presenter.ChatHistoryPresenter;
import app.presenter.GiftPresenter;

import userCenter.relation.RelationHelper;

import rx.Consumer;

import app.session.UserSession;

import teen.TeenModeManager;

import app.presenter5.ActiveRingTokenPresenter;
import app.presenter5.RelationCardPresenter;
import app.presenter5.RelationManager;
import app.presenter5.SettingPresenter;

import app.util.AppCommonUtils;
import app.util.AppPreferences;
import app.util.ClickUtils;
import app.util.CropLauncher;
import app.util.LogUtils2;
import app.util.PanelSwitchHelper;
import app.util.SafeNumbers;

import resource.WalletManager;

/**
 * 单聊的会话界面，用来显示单聊的对话列表
 */
public class ChatActivity extends BaseActivity<PrivateChatBinding> implements ResultCallback<List<Message>>, ChatHistoryContract.ChatHistoryView, Consumer<View>, UserInfoHelper.UserInfoListener, ImageLoader.ImageLoadListener, PhoneContract.PhoneView, GiftContract.GiftView, CropLauncher.CropCallback, UserContract.UserView, UserRelationContract.View2, ReportContract.ReportView, SwitchCallbacks.View2, GoodsOrderCallbacks.View2, TripleIntContract.View2 {
    public String targetUserId;
    public ChatAdapter messageAdapter;
    public LinearLayoutManager layoutManager;
    public RoomInfoManager messageList;
    public ChatPresenter messagePresenter;
    public ChatHistoryContract.ChatHistoryCallback chatPresenter;
    public FriendInfoBean friendInfo;
    public PhoneContract.PhonePresenter friendPresenter;
    public GiftContract.GiftPanelCallback giftPresenter;
    public RelationManager chatSession;
    public RelationCardPresenter goodsSender;
    public ActiveRingTokenPresenter extraPanel;
    public boolean isFriend2;
    public ReportContract.ReportPresenter downloadPresenter;
    public SwitchCallbacks.Request2 friendPresenter2;
    public ChatActionPanel actionPanel;
    public ImageLoader chatManager;
    public ApplyFriendDialog audioHelper;
    public boolean isFriend;
    public CustomChatHistoryBean pendingMessage;
    public List<FriendIceItemBean> friendIceItems;
    public String draftText = "";
    public int currentPage;
    public boolean isHistoryChanged;
    @Override
    public void onStatusLoaded(int code) {
    }

    @Override
    public void onStatusChanged(int code) {
        // Every failure path closes all loading dialogs before it shows a toast.
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(code);
        // Dropping the pending message on failure stops a later verification callback from acting
        // on it.
        pendingMessage = null;
    }

    public final void setupInputListeners() {
        PanelSwitchHelper.bindFocusPanels(
                binding.llPanelContainer,
                binding.etInputContent,
                this::setPanelVisible
        );

        // Touches on the message list go to onInputTouch.
        binding.recyclerView.setOnTouchListener(this::onInputTouch);
    }

    @Override
    public void showChatHistory(CustomChatHistoryBean message, boolean isReSend) {
        extendSessionTime();
        checkBlacklistedByMe();
        // With more than 11 messages the list stacks from the end so the newest stay at the
        // bottom; with 11 or fewer it fills from the top.
        if (messageList.getMessages().size() > 11) {
            if (layoutManager != null && !layoutManager.getStackFromEnd()) {
                layoutManager.setStackFromEnd(true);
            }
        } else {
            layoutManager.setStackFromEnd(false);
        }
        // 只有好友才加分
        if (isFriend) {
            friendInfo.setFriendIntegral(friendInfo.getFriendIntegral() + 1);
        }
        // Records that the history changed during this visit.
        isHistoryChanged = true;
        LogUtils2.logInfo("PaoJiaoRongYun", "发送1v1聊天消息成功");
        // Walks from the newest entry back to the oldest, so the message just sent (normally at
        // the end) is found early. Every equal entry that is not already READ is set to SENT, so a
        // READ status is never lowered.
        for (int i = messageList.getMessages().size() - 1; i >= 0; i--) {
            if (messageList.getMessages().get(i).equals(message) && messageList.getMessages().get(i).messageSendStatus != Message.SentStatus.READ) {
                Message.SentStatus msgStatus = Message.SentStatus.SENT;
                messageList.getMessages().get(i).messageSendStatus = msgStatus;
                messageAdapter.notifyItemChanged(i);
                // A fresh send scrolls to the bottom. A resend leaves the scroll position alone
                // and instead writes the SENT status back into the IM client's stored copy of the
                // message.
                if (!isReSend) {
                    if (binding.recyclerView != null) {
                        binding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
                    }
                } else {
                    RongYunManager.getInstance().updateMessageSentStatus(messageList.getMessages().get(i).rongCloudMessageId, msgStatus);
                }
            }
        }
    }

    @Override
    public void onIdUpdated(int code) {
    }

    @Override
    public void onApplyFailed(int code) {
        LoadingDialog.dismissAll();
        // This code gets its own message; every other code gets the generic operation-error toast.
        if (code == 30020) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_Application_information_contains_sensitive_information));
            return;
        }
        Toaster.show(R.string.text_room_op_error);
    }

    @Override
    public void onPhoneVerified(String userId) {
        LoadingDialog.dismissAll();
        // Only a pending message gets its received status changed and its row redrawn; the index
        // check skips rows no longer in the list.
        if (pendingMessage != null) {
            int status = 333;
            Message.ReceivedStatus msgStatus = new Message.ReceivedStatus(status);
            RongYunManager.getInstance().setMessageReceivedStatus2(pendingMessage.rongCloudMessageId, msgStatus, null);
            pendingMessage.receiveState = msgStatus.getFlag();
            int index = messageList.getMessages().indexOf(pendingMessage);
            if (index >= 0) {
                messageAdapter.notifyItemChanged(index);
            }
        }
        // The refusal text is sent even when no message was pending, and the pending message is
        // then cleared.
        sendTextMessage(this.getString(R.string.refuse_add_depth_friend_desc));
        pendingMessage = null;
    }

    @Override
    public void showSendResult(BaseGiftPanelBean giftInfo, int giftNum, boolean isBatch, GoodsNumInfoBean data, int goodsSendType) {
        extendSessionTime();
        checkBlacklistedByMe();
        // Type 1 updates the wallet's horn count and the bag; type 2 updates package stock, the
        // package list and the roll. Any other type only sends the gift message.
        switch (goodsSendType) {
            case 1:
                WalletManager.getInstance().updateHornCount(data.getGoodsNum());
                binding.giftPanel.refreshBagCount();
                break;
            case 2:
                PackageManager2.getInstance().updatePackage(data.getGoodsId(), data.getGoodsNum());
                binding.giftPanel.refreshPackages();
                binding.giftPanel.refreshRoomRoll();
                break;
        }
        sendGiftMessage(giftInfo.getGoodsId(), giftInfo.getGoodsPrice(), giftNum, data);
    }

    @Override
    public void showGoodsUpdate(BaseGiftPanelBean infoBean, int num, boolean isBatch, GoodsNumInfoBean data) {
        extendSessionTime();
        checkBlacklistedByMe();
        PackageManager2.getInstance().updatePackage(data.getGoodsId(), data.getGoodsNum());
        // infoBean is cast to PackageInfoBean, so callers must pass one.
        sendGiftMessage(infoBean.getGoodsId(), ((PackageInfoBean) infoBean).getGoodsWorth(), num, data);
        binding.giftPanel.refreshPackages();
    }

    @Override
    public boolean enableSwipeBack() {
        return false;
    }

    @Override
    public void onUseGoodsFailed(int code, int goodsId, int goodsType) {
        LoadingDialog.dismissAll();
        // Codes 130028 and 130039 choose their text by goods type; type 35 gets the ring wording.
        if (code == 60003) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_package_limit));
        } else if (code == 130028) {
            if (goodsType == 35) {
                Toaster.show(AppCommonUtils.getString2(R.string.text_not_yet_cp));
            } else {
                Toaster.show(AppCommonUtils.getString2(R.string.text_unowned_relationship));
            }
        } else if (code == 130039) {
            if (goodsType == 35) {
                Toaster.show(String.format(AppCommonUtils.getString2(R.string.text_have_used_this),
                        AppCommonUtils.getString2(R.string.text_ring)));
            } else {
                Toaster.show(String.format(AppCommonUtils.getString2(R.string.text_have_used_this),
                        AppCommonUtils.getString2(R.string.text_keepsake)));
            }
        } else {
            AppCommonUtils.showRequestErrorToast(code);
        }
    }

    @Override
    public void onApplyHandled() {
        LoadingDialog.dismissAll();
        if (audioHelper != null) {
            audioHelper.dismiss();
            audioHelper = null;
        }
        // Redraws the whole list after the apply dialog closes.
        messageAdapter.notifyDataSetChanged();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // These checks run before any field is set, and each returns right after finish() so no
        // setup follows.
        if (TeenModeManager.instance.isTeenMode()) {
            LogUtils2.logInfo("YoungHomeActivity_", "青少年模式下不允许访问私聊页");
            finish();
            return;
        }
        if (PermissionVerifier.instance.check("IM_MESSAGE_PAGE")) {
            Toaster.show(AppCommonUtils.getString2(R.string.http_code_617));
            finish();
            return;
        }
        this.binding.viewForbiddenWords.configure(
                this.binding.ivChangeClose1, this.binding.ivChangeClose2,
                this.binding.ivChangeClose3, this.binding.ivChangeClose4,
                this.binding.ivChangeClose5
        );

        setKeyboardHideEnabled(false);
        targetUserId = getIntent().getStringExtra("DATA_USER_ID");
        // Without a target user id the page cannot load, so it closes.
        if (TextUtils.isEmpty(targetUserId)) {
            Toaster.show(R.string.data_error);
            finish();
            return;
        }
        messageList = new RoomInfoManager();
        chatPresenter = new ChatHistoryPresenter(this);
        friendPresenter = new StringRequestPresenter(this);
        giftPresenter = new GiftPresenter(this);
        chatSession = new RelationManager(this);
        downloadPresenter = new FriendRequestPresenter(this);
        friendPresenter2 = new SettingPresenter(this);
        goodsSender = new RelationCardPresenter(this);
        extraPanel = new ActiveRingTokenPresenter(this);
        binding.tvSendMessage.setVisibility(View.GONE);
        binding.includeChatFace.chatFaceContainer.setVisibility(View.GONE);
        binding.llPanelContainer.setVisibility(View.GONE);
        initRecyclerViews();
        initInputListeners();
        chatManager = new ImageLoader(this, this, binding.tvSendVoice);
        initEmojiPanel();
        initGiftPanel();
        initChatPanel();
        setupInputListeners();
        loadFriendIce();
        setupRecentPhotos();

        // The send button is bound with a 0 delay; the other buttons use the plain click binding.
        ClickUtils.clicksWithDelay(binding.tvSendMessage, this, 0);
        ClickUtils.clicks(binding.ivOpenFace, this);
        ClickUtils.clicks(binding.ivChangeVoiceKeyboard, this);
        ClickUtils.clicks(binding.ivMenuAlbum, this);
        ClickUtils.clicks(binding.ivMenuCamera, this);
        ClickUtils.clicks(binding.ivMenuGift, this);
        ClickUtils.clicks(binding.ivMenuTopic, this);
        ClickUtils.clicks(binding.toolBarBack, this);
        ClickUtils.clicks(binding.tvInRoom, this);
        ClickUtils.clicks(binding.llCustomerService, this);
        ClickUtils.clicks(binding.llAdvisory, this);
        ClickUtils.clicks(binding.llAppeal, this);

        ClickUtils.clicks(binding.ilHistoricalPhotos.ivClose, this);
        ClickUtils.clicks(binding.ilHistoricalPhotos.tvClear, this);
        // The flash switch appears only for real-name verified users, and not when the channel
        // name contains "honor". Its state is saved in preferences.
        if (AccountManager.getInstance().getUserInfo().isRealNameVerified()) {
            if (AppCommonUtils.getChannelName().contains("honor")) {
                binding.ilHistoricalPhotos.switchFlash.setVisibility(View.GONE);
                binding.ilHistoricalPhotos.tvFlashLabel.setVisibility(View.GONE);
            } else {
                binding.ilHistoricalPhotos.switchFlash.setVisibility(View.VISIBLE);
                binding.ilHistoricalPhotos.tvFlashLabel.setVisibility(View.VISIBLE);
                binding.ilHistoricalPhotos.switchFlash.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            AppPreferences.getInstance().putBoolean("PHOTO_FLASH_SWITCH_STATUS", true);
                        } else {
                            AppPreferences.getInstance().putBoolean("PHOTO_FLASH_SWITCH_STATUS", false);
                        }
                    }
                });
            }

        } else {
            binding.ilHistoricalPhotos.switchFlash.setVisibility(View.GONE);
            binding.ilHistoricalPhotos.tvFlashLabel.setVisibility(View.GONE);
        }


        // This id uses the helper layout: a fixed display name, the first 50 history messages, no
        // input bar and no delete button. Every other id loads normally.
        isFriend2 = "-8".equals(targetUserId);

        if (isFriend2) {
            friendInfo = new FriendInfoBean();
            friendInfo.setUserId(SafeNumbers.instance.toInt(targetUserId));
            friendInfo.setRemarks(getString(R.string.projectName));
            RongYunManager.getInstance().getHistoryMessages2(targetUserId, 0, 50, this);
            binding.llChatInput.setVisibility(View.GONE);
            binding.clHelper.setVisibility(View.VISIBLE);
            binding.tvDel.setVisibility(View.GONE);
        } else {
            updateSelectView();
            binding.clHelper.setVisibility(View.GONE);
            loadChatData();
        }


        updateFriendLayout();
    }

    public Set<CustomChatHistoryBean> selectedMessages = new HashSet<>();

    /**
     * Deletes one message per call and continues from the delete callback with index + 1, so the
     * deletes run strictly one after another. A failed delete still moves on to the next one, and
     * only a successful delete removes the entry from the local list. When index reaches the list
     * size (at once for an empty list), the adapter is refreshed once, select mode ends, success
     * is shown and the loading dialog closes.
     */
    public final void deleteMessages(List<CustomChatHistoryBean> messages, int index) {
        if (index >= messages.size()) {
            messageAdapter.notifyDataSetChanged();
            exitSelectMode();
            Toaster.show("删除成功");
            LoadingDialog.dismissAll();
            return;
        }

        CustomChatHistoryBean message = messages.get(index);
        RongYunManager.getInstance().deleteMessage(message.rongCloudMessageId, new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                ChatActivity.getMessageStore(ChatActivity.this).removeMessage(message);
                ChatActivity.showHistoryList(ChatActivity.this, messages, index + 1);
            }

            @Override
            public void onFailure(RongIMClient.ErrorCode e) {
                ChatActivity.showHistoryList(ChatActivity.this, messages, index + 1);
            }
        });
    }

    public final void deleteSelectedMessages() {
        // An empty selection shows a hint and never opens the loading dialog.
        if (selectedMessages.isEmpty()) {
            Toaster.show("请选择要删除的会话");
            return;
        }
        LoadingDialog.showLoading(this);
        // Copies the selection into a list so it can be walked by index while entries are being
        // deleted.
        deleteMessages(new ArrayList<>(selectedMessages), 0);
    }

    /**
     * Only in stealth-visit mode. Sends a read receipt stamped 10 seconds ahead of now; for
     * example, at 1,000,000 ms it sends 1,010,000.
     */
    public final void extendSessionTime() {
        if (UserSession.getInstance().isVisitMessageStealthy()) {
            RongYunManager.getInstance().sendReadReceipt(targetUserId, System.currentTimeMillis() + 10000L);
        }
    }

    /**
     * With no contract for this user, or with a contract whose goods id matches the gift, the gift
     * is sent at once. With a different contract goods id, the send waits for the user to confirm
     * the change. The single path sends quantity; the batch path also passes batchSize.
     */
    public final void sendGiftWithContractCheck(final String userId, final BaseGiftPanelBean goods, final boolean isSingle,
                                                final int batchSize, final int quantity) {
        // Looks up the contract using the userId argument, but every send goes to targetUserId.
        UserContractInfoBean myContract = ContractManager2.getInstance().findContract(SafeNumbers.instance.toInt(userId));
        if (myContract == null) {
            // 没有契约，直接发送
            if (isSingle) {
                giftPresenter.sendGiftToUser(targetUserId, goods, 1, quantity, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
            } else {
                giftPresenter.sendBatchGift(targetUserId, goods, 1, quantity, 1, batchSize, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
            }
        } else if (myContract.getContractInfo().getGoodsId() == goods.getGoodsId()) {
            // 契约商品和当前契约一样，直接发送
            if (isSingle) {
                giftPresenter.sendGiftToUser(targetUserId, goods, 1, quantity, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
            } else {
                giftPresenter.sendBatchGift(targetUserId, goods, 1, quantity, 1, batchSize, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
            }
        } else {
            // 契约商品和当前契约不一样，需要提醒用户
            ActionDialog dialog = new ActionDialog(this)
                    .setMessageRes(R.string.text_change_contract_confirm);
            // The send runs only from the confirm button; dismissing the dialog sends nothing.
            dialog.setConfirmListenerFor(x -> {
                if (isSingle) {
                    ChatActivity.getGiftPresenter(ChatActivity.this)
                            .sendGiftToUser(ChatActivity.getTargetUserId(ChatActivity.this), goods, 1, quantity, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
                } else {
                    ChatActivity.getGiftPresenter(ChatActivity.this)
                            .sendBatchGift(ChatActivity.getTargetUserId(ChatActivity.this), goods, 1, quantity, 1, batchSize, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
                }
            });
            dialog.show();
        }
    }

    /**
     * Rejects text that is empty after trimming and clears the input. Text that passes is sent
     * untrimmed. The message is added and shown as SENDING before the send request starts, and
     * showChatHistory later flips it to SENT.
     */
    public final void sendTextMessage(String text) {
        if (TextUtils.isEmpty(text.trim())) {
            Toaster.show(R.string.no_send_space_message);
            binding.etInputContent.setText("");
            return;
        }
        hideFriendIce();
        binding.etInputContent.setText("");
        CustomChatHistoryBean chatTxt = CustomChatHistoryBean.createSelfTextMessage(text, Message.SentStatus.SENDING);
        chatTxt.message_extern = LantaRenApi.userInfoToJsonString(UserInfo.buildSelf());
        chatTxt.chatBubbleId = UserSession.getInstance().getUser().chatBubbleId;
        messageList.addMessage(chatTxt);
        messageAdapter.notifyItemInserted(messageAdapter.getItemCount() - 1);
        binding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
        // The trailing 0 is the value sendGifMessage passes as vip.
        chatPresenter.onChatHistoryLoaded(targetUserId, chatTxt, false, 0);
    }

    public final void sendGifMessage(String gifId, int gifType, int vip) {
        CustomChatHistoryBean historyBean = CustomChatHistoryBean.createSelfGifMessage(gifId, gifType);
        // Unlike text, the GIF's sender info is built from its duration and type.
        historyBean.message_extern = LantaRenApi.userInfoToJsonString(UserInfo.buildSelf(historyBean.duration, gifType));
        messageList.addMessage(historyBean);
        messageAdapter.notifyItemInserted(messageAdapter.getItemCount() - 1);
        binding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
        chatPresenter.onChatHistoryLoaded(targetUserId, historyBean, false, vip);
    }

    public final void sendImageMessage(String path, boolean isFlash) {
        CustomChatHistoryBean historyBean = CustomChatHistoryBean.createSelfImgMessage(path, Message.SentStatus.SENDING, isFlash);
        // The image is converted with toSystemMessage before it enters the list.
        historyBean.message_extern = LantaRenApi.userInfoToJsonString(UserInfo.buildSelf(historyBean.duration, 0));
        historyBean.toSystemMessage();
        messageList.addMessage(historyBean);
        messageAdapter.notifyItemInserted(messageAdapter.getItemCount() - 1);
        binding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
        chatPresenter.onChatHistoryLoaded(targetUserId, historyBean, false, 0);
    }

    public final void sendGiftMessage(int goodsId, int goodWorth, int goodsNum, GoodsNumInfoBean goodsNumInfoBean) {
        // Adds gift worth times count to the friend score; for example, worth 20 and 3 gifts adds
        // 60. The gift panel selection is cleared before the message is built.
        FriendListManager.getInstance().addIntegral(SafeNumbers.instance.toInt(targetUserId), goodWorth * goodsNum);
        binding.giftPanel.resetSelection();
        Message.SentStatus status = Message.SentStatus.SENT;
        CustomChatHistoryBean historyBean = CustomChatHistoryBean.createSelfGiftMessage(goodsId, goodsNum, status);
        // The gift message is written straight into the local store as already SENT. It joins the
        // visible list only after that insert succeeds, because the id it returns is needed later
        // for status updates and deletion. A failed insert shows nothing.
        RongYunManager.getInstance().insertOutgoingMessageNow(targetUserId, status, historyBean.toGiftMessage(), new ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                historyBean.rongCloudMessageId = message.getMessageId();
                ChatActivity.getMessageStore(ChatActivity.this).addMessage(historyBean);
                ChatActivity.getMessageAdapter(ChatActivity.this)
                        .notifyItemInserted(ChatActivity.getMessageAdapter(ChatActivity.this).getItemCount() - 1);
                binding.recyclerView.scrollToPosition(ChatActivity.getMessageAdapter(ChatActivity.this).getItemCount() - 1);
                ChatActivity.setShouldScrollToEnd(ChatActivity.this, true);
            }

            @Override
            public void onFailure(RongIMClient.ErrorCode errorCode) {

            }
        });

    }

    public final void sendGoodsItem(GoodsItemBean goodsItemBean) {
        LoadingDialog.showLoading(this);
        goodsSender.requestGoodsOrder(targetUserId, goodsItemBean.getSendGoodsId(), 1, 2, 1, LantaRenApi.userInfoToJsonString(UserInfo.buildSelf()));
    }

    @Override
    public void showOrderError(ApiException e, int goodId) {
        LoadingDialog.dismissAll();
        RelationHelper.INSTANCE.showApiError(e, goodId);
    }

    /**
     * Sends every selected photo as its own image message. Stored recent entries whose path
     * matches get the same timestamp, and the whole stored list is written back. Selected paths
     * not already stored are not added here. The shared selection is cleared after sending so the
     * next pick starts empty.
     */
    public final void sendRecentPhotos(boolean isFlash) {
        List<RecentSendPhotosBean> recentlySendPhotoDbs = RecentlySendPhotoUtil.queryPhotosList();
        Map<String, RecentSendPhotosBean> photoMap = new HashMap<>();
        for (RecentSendPhotosBean photo : recentlySendPhotoDbs) {
            photoMap.put(photo.getPath(), photo);
        }
        long currentTime = System.currentTimeMillis();
        for (RecentSendPhotosBean recentSendPhotosBean : PhotoSelection.selectedPhotos) {
            this.sendImageMessage(recentSendPhotosBean.getPath(), isFlash);

            RecentSendPhotosBean recentSendPhotosBean1 = photoMap.get(recentSendPhotosBean.getPath());
            if (recentSendPhotosBean1 != null) {
                recentSendPhotosBean1.setTime(currentTime);
            }

        }
        PhotoSelection.selectedPhotos.clear();
        RecentlySendPhotoUtil.insertPhotos(recentlySendPhotoDbs);
        this.loadRecentPhotos();

    }

    /**
     * The recent-photo list holds at most 8 entries. A known path only gets a new timestamp. An
     * unknown path is inserted while there is room. When the list is full and not every entry is
     * pinned, it takes over the last entry of the queried list. When all entries are pinned,
     * nothing is stored.
     */
    public final void saveRecentPhoto(String path) {
        List<RecentSendPhotosBean> recentPhotos = RecentlySendPhotoUtil.queryPhotosList();
        boolean found = false;
        boolean allTop = true;
        for (RecentSendPhotosBean photo : recentPhotos) {
            if (photo.getPath().equals(path)) {
                photo.setTime(System.currentTimeMillis());
                RecentlySendPhotoUtil.updatePhoto(photo);
                found = true;
            }
            // allTop stays true only if every entry, including the matched one, is pinned.
            if (!photo.getIsTop()) {
                allTop = false;
            }
        }
        if (!found) {
            if (recentPhotos.size() < 8) {
                long currentTime = System.currentTimeMillis();
                RecentSendPhotosBean photo = new RecentSendPhotosBean();
                photo.setTime(currentTime);
                photo.setIsTop(false);
                photo.setPath(path);
                RecentlySendPhotoUtil.insertPhotos(photo);
            } else if (!allTop) {
                // list is full: reuse the last entry for the new photo
                long currentTime = System.currentTimeMillis();
                RecentSendPhotosBean photo = recentPhotos.get(recentPhotos.size() - 1);
                photo.setTime(currentTime);
                photo.setPath(path);
                RecentlySendPhotoUtil.updatePhoto(photo);
            }
        }
        loadRecentPhotos();
    }
}
