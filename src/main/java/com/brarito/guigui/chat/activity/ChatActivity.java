package com.brarito.guigui.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import analytics.event.GiftSoundPlayer;
import app.binding.PrivateChatBinding;
import app.contract.PhoneContract;
import app.contract.ReportContract;
import app.contract2.GoodsOrderCallbacks;
import app.contract2.SwitchCallbacks;
import app.contract2.TripleIntContract;
import app.contract2.UserRelationContract;
import app.contract6.ChatHistoryContract;
import app.contract6.GiftContract;
import app.contract6.UserContract;
import app.dialog.ApplyFriendDialog;
import app.im.RongYunManager;
import app.manager2.GiftPanelManager;
import app.photoselect.PhotoSelection;
import app.presenter5.ActiveRingTokenPresenter;
import app.presenter5.RelationCardPresenter;
import app.presenter5.RelationManager;
import app.push2.PushChannelManager;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.AppPreferences;
import app.util.ClickUtils;
import app.util.CropLauncher;
import app.util.DensityUtils;
import util.LogUtils;
import app.util.MediaFileUtils;
import chatdata.ImageLoader;
import chatdata.RoomInfoManager;
import callback.ResultCallback;
import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.roomDb.table.RecentSendPhotosBean;
import com.brarito.guigui.base.roomDb.utils.RecentlySendPhotoUtil;
import com.brarito.guigui.chat.bean.CurrentRoomInfo;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.chat.view.ForbiddenWordsView;
import com.brarito.guigui.common.bean.FriendIceItemBean;
import com.brarito.guigui.common.bean.TopicItemBean;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.resp.ContractWaitProcessBean;
import com.brarito.guigui.lantaren.view.TopicPanelView;
import com.hjq.toast.Toaster;
import dialog.LoadingDialog;
import handler.SafeHandler;
import keyboard.KeyboardUtils;
import popup.RecentPhotosPopup;
import userCenter.relation.RelationHelper;
import chatui.DownloadPresenter;
import chatui.FriendRequestPresenter;
import chatui.RecentPhotosAdapter;
import chatui.UserInfoHelper;
import io.rong.imlib.model.Message;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ChatActivity extends BaseActivity<PrivateChatBinding> implements ResultCallback<List<Message>>,
        ChatHistoryContract.ChatHistoryView, wz.g_2<View>, UserInfoHelper.UserInfoListener, ImageLoader.ImageLoadListener, PhoneContract.PhoneView, GiftContract.GiftView, CropLauncher.CropCallback, UserContract.UserView, UserRelationContract.View2, ReportContract.ReportView, SwitchCallbacks.View2, GoodsOrderCallbacks.View2, TripleIntContract.View2 {
    public static final String USER_ID_EXTRA = "DATA_USER_ID";
    public static final int INTEGRAL_LIMIT = 20;

    public String targetUserId;
    public RoomInfoManager messageList;
    public ChatAdapter messageAdapter;
    public boolean isHistoryChanged;
    public boolean historyEnabled = true;
    public boolean hasNewMessage = false;
    public LinearLayoutManager layoutManager;
    public List<FriendIceItemBean> friendIceItems;
    public FriendInfoBean friendInfo;
    public boolean isFriend;

    public boolean isFriend2;
    public String draftText = "";


    public int currentRoomId;

    public ChatHistoryContract.ChatHistoryCallback chatPresenter;

    public GiftContract.GiftPanelCallback giftPresenter;

    public SwitchCallbacks.Request2 friendPresenter2;

    public RelationCardPresenter goodsSender;

    public FriendRequestPresenter actionPanel;

    public PhoneContract.PhonePresenter friendPresenter;

    public ActiveRingTokenPresenter extraPanel;

    public UserContract.UserCallback chatCallback;

    public ReportContract.ReportPresenter downloadPresenter;

    public ImageLoader imageLoader;

    public DownloadPresenter downloadHelper;

    public RecentPhotosPopup menuDialog;
    public static final int REQUEST_CODE_PHOTO = 101;
    public static final int REQUEST_CODE_FILE = 102;

    public Set<CustomChatHistoryBean> selectedMessages = new HashSet<>();

    public static final int FETCH_MESSAGE_COUNT = 50;

    /**
     * The panel height is converted from 220 dp to pixels once, when the class loads.
     */
    public static final int PANEL_HEIGHT = DensityUtils.dpToPx(220.0F);

    public static void startChat(Context context, String userId) {
        // Chat cannot open when the mic controller reports it is unavailable. A permission toast
        // is shown instead.
        if (!PushChannelManager.getInstance().getMicController().isAvailable()) {
            Toaster.show(AppCommonUtils.getString(R.string.permission_less));
            return;
        }

        Intent it = new Intent(context, ChatActivity.class);
        it.putExtra(USER_ID_EXTRA, userId);
        context.startActivity(it);
    }

    public CustomChatHistoryBean pendingMessage;//当前等待接收的关系建立消息

    public RelationManager chatSession;

    public boolean isSelectMode = false;

    public Handler refreshHandler = new SafeHandler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            // Any message posted to this handler refreshes the friend day count, whatever its what
            // value.
            refreshFriendDays();
        }
    };

    public int currentPage;

    public static final int HISTORY_PAGE_SIZE = 50;

    public static final int MAX_LOCAL_COUNT = 11111;

    public static final int STACK_FROM_END_THRESHOLD = 11;

    public RecentPhotosAdapter recentPhotoAdapter;

    public ApplyFriendDialog audioHelper;


    private void loadRecentPhotos() {
        List<RecentSendPhotosBean> photosList = RecentlySendPhotoUtil.queryPhotosList();
        // Emptiness is checked before missing files are pruned. A list whose files are all gone
        // therefore shows the recycler view with no items.
        if (photosList.isEmpty()) {
            binding.ilHistoricalPhotos.recyclerView.setVisibility(View.GONE);
            binding.ilHistoricalPhotos.tvEmpty.setVisibility(View.VISIBLE);
            binding.ilHistoricalPhotos.llEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.ilHistoricalPhotos.recyclerView.setVisibility(View.VISIBLE);
            binding.ilHistoricalPhotos.tvEmpty.setVisibility(View.GONE);
            binding.ilHistoricalPhotos.llEmpty.setVisibility(View.GONE);
            // The iterator's remove is used so that stale rows can be dropped during the loop
            // without a concurrent modification error. Each missing file is also deleted from the
            // stored list.
            Iterator<RecentSendPhotosBean> iterator = photosList.iterator();
            while (iterator.hasNext()) {
                RecentSendPhotosBean item = iterator.next();
                // 检查文件是否存在
                if (!MediaFileUtils.fileExists(item.getPath())) {
                    // 删除文件不存在的数据
                    RecentlySendPhotoUtil.delPhoto(item.getPath());
                    // 从列表中移除
                    iterator.remove();
                }
            }
            recentPhotoAdapter.setItems(photosList); // 更新适配器数据
        }
        // The send button state is recomputed after every reload, including the empty case.
        updateSendButtonState();
    }

    public final void setupRecentPhotos() {
        recentPhotoAdapter = new RecentPhotosAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.ilHistoricalPhotos.recyclerView.setLayoutManager(layoutManager);
        binding.ilHistoricalPhotos.recyclerView.setAdapter(recentPhotoAdapter);
        loadRecentPhotos();
        recentPhotoAdapter.setActionListener(new RecentPhotosAdapter.PhotoActionListener() {
            @Override
            public void onAddClick() {
                // The add entry passes no photo and position -1. Its last flag comes from whether
                // the photo selection is empty.
                showDeletePhotoDialog(null, -1, PhotoSelection.isEmpty());
            }

            @Override
            public void onPhotoClick(int position, RecentSendPhotosBean item) {
                updateSendButtonState();
            }

            @Override
            public void onPhotoLongClick(int position, RecentSendPhotosBean photoBean, View view) {
                menuDialog = new RecentPhotosPopup(ChatActivity.this);
                menuDialog.bind(photoBean,position);
                menuDialog.showAboveView(view.findViewById(R.id.iv_photo));
                menuDialog.setCallback(new RecentPhotosPopup.Callback() {
                    @Override
                    public void onDelete(RecentSendPhotosBean data, int position) {
                        showDeletePhotoDialog(data, position, false);
                    }

                    @Override
                    public void onPin(RecentSendPhotosBean data, int position) {
                        // Pinning refreshes the stored time as well as the flag, while unpinning
                        // keeps the old time. Both reload the list from storage.
                        data.setTime(System.currentTimeMillis());
                        data.setIsTop(true);
                        RecentlySendPhotoUtil.updatePhoto(data);
                        loadRecentPhotos(); // 重新加载列表
                    }

                    @Override
                    public void onUnpin(RecentSendPhotosBean data, int position) {
                        data.setIsTop(false);
                        RecentlySendPhotoUtil.updatePhoto(data);
                        loadRecentPhotos(); // 重新加载列表
                    }

                });
            }
        });
    }

    public final void onLayoutChanged(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The bottom edge moves up when the layout shrinks, for example when the keyboard opens.
        // The last message is then scrolled back into view.
        if (bottom < oldBottom) {
            binding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
        }
    }

    /**
     * 根据状态设置标题栏
     */
    public final void updateFriendLayout() {
        // For a friend the title shows the remark and is centred, and the menu and subtitle are
        // hidden. Otherwise click listeners are registered again on every call.
        if (isFriend2) {

            binding.llSubTitle.setVisibility(View.GONE);
            binding.toolBarMenuIcon.setVisibility(View.GONE);
            binding.toolBarTitle.setText(friendInfo.getRemarks());
            binding.colorNameView.setVisibility(View.GONE);

            // 设置标题居中
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            binding.toolBarTitle.setLayoutParams(params);
        } else {
            binding.toolBarMenuIcon.setVisibility(View.VISIBLE);

            ClickUtils.clicks(binding.toolBarMenuIcon, this);
            ClickUtils.clicks(binding.rlName, this);

            binding.llSubTitle.setVisibility(View.VISIBLE);
        }
    }

    public final void setupTopicPanel() {
        binding.viewTopicPanel.setViewTypeRoom(201);
        binding.viewTopicPanel.setTopicPanelCallback(new TopicPanelView.TopicPanelCallback() {
            @Override
            public void onTopicSelected(TopicItemBean.TopicBean topic, boolean isSelect) {
                // A chosen topic is sent as a message with type 3, and the panel is then hidden.
                sendGifMessage(topic.talk, 3, 0);
                binding.viewTopicPanel.hidePanel();
            }

            @Override
            public void onBackgroundClick() {
                binding.viewTopicPanel.hidePanel();
            }

            @Override
            public void onRefresh(fw.j_2 refreshLayout) {

            }

            @Override
            public void onPageDestroyed(fw.j_2 refreshLayout) {

            }

            @Override
            public void onCloseClick() {

            }
        });
    }

    @Override
    public void onError(Throwable e) {
        Toaster.show(e.getMessage());
    }

    @Override
    public void showRoomInfo(CurrentRoomInfo currentRoomInfo) {
        applyRoomInfo(currentRoomInfo);
    }

    @Override
    public void onIdLoaded(int code) {

    }

    /**
     * 显示历史图片面板
     */
    public final void showRecordMode() {
        binding.llPanelContainer.setVisibility(View.VISIBLE);
        binding.flChatFace.setVisibility(View.GONE);
        binding.llChatFace.faceContainer.setVisibility(View.GONE);
        binding.flHistoricalPhotos.setVisibility(View.VISIBLE);
        binding.ilHistoricalPhotos.llHistoryRoot.setVisibility(View.VISIBLE);
    }


    @Override
    public void onCropped(File file) {
        LogUtils.debug("file.getPath() ===" + "相机", file.getPath());
        // The flash flag is read from preferences each time a cropped photo is sent. The photo is
        // added to the recent list before it is sent.
        boolean isFlash = AppPreferences.getInstance().getBoolean("PREVIEW_FLASH_SWITCH_STATUS");
        updateRecentPhotos(file.getPath());
        sendImageMessage(file.getPath(), isFlash);
    }

    @Override
    public void onCountLoaded(int code) {
        binding.tvInRoom.setVisibility(View.GONE);
    }

    /**
     * 显示表情面板
     */
    public final void showTextMode() {
        binding.llPanelContainer.setVisibility(View.VISIBLE);
        binding.flChatFace.setVisibility(View.VISIBLE);
        binding.llChatFace.faceContainer.setVisibility(View.VISIBLE);
        binding.flHistoricalPhotos.setVisibility(View.GONE);
        binding.ilHistoricalPhotos.llHistoryRoot.setVisibility(View.GONE);
    }

    @Override
    public void showWaitProcesses(List<ContractWaitProcessBean> dataList) {

    }

    @Override
    public void onPairLoaded(int userId, int contractType) {

    }

    @Override
    public void onGiftCountChanged(int code) {
        LoadingDialog.dismissAll();
        // The relation error is shown using the contract type of the waiting relation message, and
        // that message is then cleared.
        RelationHelper.INSTANCE.showRelationError(code, pendingMessage.contractType);
        pendingMessage = null;
    }

    @Override
    public void showUser(UserInfo toUserInfo) {
        LoadingDialog.dismissAll();
        if (pendingMessage != null) {
            Message.ReceivedStatus status = new Message.ReceivedStatus(501);
            RongYunManager.getInstance().setMessageReceivedStatus(pendingMessage.rongCloudMessageId, status, null);
            pendingMessage.receiveState = status.getFlag();

            // The message may no longer be in the list, so a negative index skips the redraw.
            int index = messageList.getItems().indexOf(pendingMessage);
            if (index >= 0) {
                messageAdapter.notifyItemChanged(index);
            }
        }
        // The pending relation message is cleared whether or not one was waiting, so a later reply
        // cannot touch it.
        pendingMessage = null;
        Toaster.show(AppCommonUtils.getString(R.string.text_make_a_relation_reject));
    }

    /**
     * 获取历史消息记录
     */
    public final void loadMoreHistory(fw.j_2 refreshLayout) {
        // Paging is anchored on the id of the first item in the list, and 0 is used when the list
        // is empty. Each request asks for 50 messages.
        int lastRongYunId = 0;
        if (messageList.getItems().size() > 0) {
            lastRongYunId = messageList.getItems().get(0).rongCloudMessageId;
        }
        RongYunManager.getInstance().getHistoryMessages(targetUserId, lastRongYunId, FETCH_MESSAGE_COUNT, this);
    }

    public final void setPanelVisible(boolean visible) {
        LogUtils.info(activityName, "是否展示面板::" + visible);
        // Only hiding is handled, so passing true changes nothing. The selector icons are reset
        // only if the panel was actually visible.
        if (!visible) {
            if (binding.llPanelContainer.getVisibility() == View.VISIBLE) {
                binding.llPanelContainer.setVisibility(View.GONE);
                binding.ivOpenFace.setSelected(false);
                binding.ivMenuAlbum.setSelected(false);
            }
        }
    }

    /**
     * 重置所有输入状态
     */
    private void resetInputState() {
        hideFriendIce();
        binding.ivOpenFace.setSelected(false);
        binding.ivMenuAlbum.setSelected(false);
        KeyboardUtils.hide(binding.llPanelContainer);
        // Closing the inputs reports whether the gift panel has gifts before it resets and closes
        // the gift list.
        GiftSoundPlayer.INSTANCE.report(GiftSoundPlayer.EventType.CHAT, GiftPanelManager.getInstance().hasGifts());
        binding.giftPanel.resetPanel();
        binding.giftPanel.closeGiftList();
    }

    @Override
    public void onPairResult(int goodsId, int goodsType) {
        LoadingDialog.dismissAll();

        Toaster.show(AppCommonUtils.getString(R.string.gift_wall_remove_head_success));
    }

    @Override
    public void showChatMessage(int code, CustomChatHistoryBean message, boolean isReSend, Object newCpNum) {
        // The session time is extended even though this callback reports a failed send.
        extendSessionTime();
        LogUtils.info("AppRongYun", "发送1v1聊天消息失败：" + code);
        switch (code) {
            case 20031:
                showChatHistory(message, false);
                break;
            case 20070: // 消息违规
                sendSystemMessage(AppCommonUtils.getString(R.string.text_Message_violation_copy));
                break;
            case 20040: // 不是好友
                Toaster.show(AppCommonUtils.getString(R.string.text_you_not_friends_anymore));
                break;
            case 20042: // 被禁言
                // Parsing via toString accepts any numeric type, but the ban time is stored only
                // when the value is a Double. The fraction is dropped, so 3600.7 becomes 3600
                // seconds.
                double time = Double.parseDouble(newCpNum.toString());
                long seconds = new Double(time).longValue();
                if (newCpNum instanceof Double) {
                    UserSession.getInstance().getUser().privateChatBanTime = seconds;
                    ForbiddenWordsView.postRefreshEvent();

                    Toaster.show(AppCommonUtils.getString(R.string.text_a_gag_order_has_been_imposed));
                }
                break;
            case 20029: // 亲密值不足
                Toaster.show(R.string.cp_num_less);
                // The intimacy value is stored only when the server sent an Integer.
                if (newCpNum instanceof Integer) {
                    int integer = (int) newCpNum;
                    friendInfo.setFriendIntegral(integer);
                }
                break;
            case 20020: // 被对方拉黑
                sendFailedSystemMessage(AppCommonUtils.getString(R.string.other_already_add_black_to_you_1));
                break;
            case 20054:
            case 20082:
                sendSystemFriendMessage(code);
                break;
            case 20088:
                Toaster.show(AppCommonUtils.getString(R.string.text_flash_photo_limit));
                break;
            case 41003:
                Toaster.show(R.string.format_not_support);
                break;
            default:
                AppCommonUtils.toastErrorCode(code);
                break;
        }

        // Every entry equal to the message is marked failed, both in memory and in the RongYun
        // store.
        for (int i = 0; i < messageList.getItems().size(); i++) {
            if (messageList.getItems().get(i).equals(message)) {
                messageList.getItems().get(i).messageSendStatus = Message.SentStatus.FAILED;
                RongYunManager.getInstance().updateMessageSentStatus(messageList.getItems().get(i).rongCloudMessageId, Message.SentStatus.FAILED);
                messageAdapter.notifyItemChanged(i);

                // Only a first send scrolls to the bottom and flags the history as changed. A
                // resend leaves the position alone.
                if (!isReSend) {
                    isHistoryChanged = true;
                    if (null != binding.recyclerView) {
                        binding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
                    }
                }
            }
        }
    }


    /**
     * 触摸抬起时收起面板
     */
    public final boolean onInputTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            binding.ivOpenFace.setSelected(false);
            binding.ivMenuAlbum.setSelected(false);
            KeyboardUtils.hide(binding.llPanelContainer);
        }
        // Returning false lets the touch go on to the input view, so typing still works after the
        // panel collapses.
        return false;
    }

    @Override
    public void onUserLoaded(UserInfo toUserInfo) {
        LoadingDialog.dismissAll();
        if (pendingMessage != null) {
            Message.ReceivedStatus status = new Message.ReceivedStatus(500);
            RongYunManager.getInstance().setMessageReceivedStatus(pendingMessage.rongCloudMessageId, status, null);
            pendingMessage.receiveState = status.getFlag();

            // The message may no longer be in the list, so a negative index skips the redraw.
            int index = messageList.getItems().indexOf(pendingMessage);
            if (index >= 0) {
                messageAdapter.notifyItemChanged(index);
            }
        }
        // The pending relation message is cleared whether or not one was waiting, so a later reply
        // cannot touch it.
        pendingMessage = null;
        Toaster.show(AppCommonUtils.getString(R.string.text_make_a_relation_accept));
    }

    @Override
    public void onSuccess(List<Message> messages) {
        // The callback can arrive after the views are torn down, so a missing refresh layout ends
        // the handling.
        if (binding.refreshLayout == null) {
            return;
        }
        binding.refreshLayout.s();
        // An empty or null page stops the refresh with false and inserts nothing.
        if (messages == null || messages.size() == 0) {
            binding.refreshLayout.e0(false);
            return;
        }

        // A receipt goes out on the first page load whatever its read state, and on later pages
        // only when the first message is unread. Stealth browsing suppresses it in both cases.
        if (!historyEnabled || !messages.get(0).getReceivedStatus().isRead()) {
            if (!UserSession.getInstance().isVisitMessageStealthy()) {
                // The read receipt time is the later of the first message's received and sent
                // times plus 10000 ms. For example, received 1000 and sent 1200 gives 11200.
                RongYunManager.getInstance().sendReadReceipt(targetUserId, Math.max(messages.get(0).getReceivedTime(), messages.get(0).getSentTime()) + 10000L);
            }
        }
        for (Message message : messages) {
            CustomChatHistoryBean customChatHistoryBean = CustomChatHistoryBean.parseImMessage(message);
            messageList.addItem(customChatHistoryBean);
        }
        // The insert notice always starts at position 0 and spans the size of the page just
        // received.
        messageAdapter.notifyItemRangeInserted(0, messages.size());

        if (historyEnabled) {
            // More than 11 messages on the first page makes the list stack from the end, so it
            // fills from the bottom. A page of 11 or fewer stays top aligned.
            if (messages.size() > STACK_FROM_END_THRESHOLD) {
                layoutManager.setStackFromEnd(true);
            } else {
                layoutManager.setStackFromEnd(false);
            }

            // Clearing the flag limits the stacking, the scroll to the bottom, the unread check
            // and the unfriend tip to the first page. Older pages loaded later keep the user's
            // scroll position.
            historyEnabled = false;
            binding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
            checkUnreadMessages();
            sendUnFriendTip();
        }
    }

}
