package app.chat2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.manager2.PackageManager2;

import ui.base.ViewBindingFragment;

import callback.ResultCallback;

import app.contract6.ChatHistoryContract;
import app.contract6.GiftContract;
import app.contract6.UserContract;

import chatkit.ImageLoader;
import chatkit.RoomInfoManager;

import chatpresenter.ChatPresenter;

import com.brarito.guigui.R;
import com.brarito.guigui.chat.bean.CurrentRoomInfo;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.chat.view.ForbiddenWordsView;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.resp.ContractWaitProcessBean;
import com.hjq.toast.Toaster;

import config.AppConfigManager;

import app.contract.PhoneContract;
import app.contract.ReportContract;

import app.contract.PhonePresenter;
import app.contract.ReportPresenter;

import app.binding.FragmentRoomChatBinding;

import dialog.LoadingDialog;

import handler.SafeHandler;

import app.im.RongYunManager;

import app.dialog3.InputDialog;

import io.reactivex.functions.Consumer;
import io.rong.imlib.model.Message;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import media.AudioPlayer;
import media.AudioRecorder;
import media.DownloadPresenter;
import media.UserInfoHelper;

import popup.ChatActionPopup;
import popup.ChatMessagePopup;

import presenter.ChatHistoryPresenter;
import app.presenter.GiftPresenter;

import app.push2.PushChannelManager;

import userCenter.relation.RelationHelper;

import app.presenter5.ActiveRingTokenPresenter;
import app.presenter5.RelationCardPresenter;
import app.presenter5.RelationManager;
import app.presenter5.SettingPresenter;

import app.session.UserSession;

import app.contract2.GoodsOrderCallbacks;
import app.contract2.SwitchCallbacks;
import app.contract2.TripleIntContract;
import app.contract2.UserRelationContract;

import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.ClickUtils;
import app.util.CropLauncher;
import app.util.DensityUtils;
import app.util.KeyboardUtils;
import util.LogUtils;
import app.util.PagHelper;
import app.util.SafeNumbers;
import app.util.ShapeBuilder;
import app.util.SoftKeyboardWatcher;
import app.util.TimeUtils;

import resource.WalletManager;

public class ChatFragment extends ViewBindingFragment<FragmentRoomChatBinding> implements ResultCallback<List<Message>>, ChatHistoryContract.ChatHistoryView, Consumer<View>, UserInfoHelper.UserInfoListener, ImageLoader.ImageLoadListener, PhoneContract.PhoneView, GiftContract.GiftView, CropLauncher.CropCallback, UserContract.UserView, UserRelationContract.View2, GoodsOrderCallbacks.View2, TripleIntContract.View2, ReportContract.ReportView, SwitchCallbacks.View2, SoftKeyboardWatcher.OnSoftKeyBoardChangeListener {

    public static final String EXTRA_USER_ID = "DATA_USER_ID";
    public static final int REQUEST_CODE = 101;
    public static final int HISTORY_PAGE_SIZE = 20;
    public static final int MESSAGE_LIMIT = 50;
    public static final int FRIEND_INTEGRAL_LIMIT = 50;
    public static final int DEFAULT_PANEL_HEIGHT = DensityUtils.dp2px(220.0F);

    public GiftContract.GiftPanelCallback giftPanelPresenter;

    public Set<CustomChatHistoryBean> selectedMessages = new HashSet<>();
    public boolean isFriend;

    public AudioPlayer audioPlayer;
    public ChatActionPopup actionPopup;
    public AudioRecorder audioRecorder;

    public String friendUserId;
    public FriendInfoBean friendInfo;
    public ChatAdapter chatAdapter;
    public RoomInfoManager messageList;
    public ImageLoader chatEventHelper;
    public DownloadPresenter downloadManager;

    public LinearLayoutManager layoutManager;
    public boolean isFirstLoad2 = true;
    public boolean isChiliHelper;
    public int firstVisiblePosition;
    public boolean hasMoreMessages;
    public boolean isRefreshing = false;

    public CustomChatHistoryBean pendingMessage;
    public UserContract.UserCallback cardHelper;
    public ChatPresenter chatPresenter;
    public RelationCardPresenter chatPresenter2;
    public ActiveRingTokenPresenter chatPresenter3;

    public String draftText = "";
    public boolean isBanned = false;

    /**
     * Each message re-runs the resume path. It is rescheduled by updateFriendDays.
     */
    public Handler refreshHandler = new SafeHandler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            callOnResume(ChatFragment.this);
        }
    };

    public Activity activity;
    public RelationManager cpPresenter;
    public ChatHistoryContract.ChatHistoryCallback giftListener;
    public PhoneContract.PhonePresenter dialogListener;
    public ReportContract.ReportPresenter fileListener;

    public SwitchCallbacks.Request2 stickerPanel;

    @Override
    public FragmentRoomChatBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentRoomChatBinding.inflateAttached(inflater, viewGroup, false);
    }

    @Override
    public void showRoomInfo(CurrentRoomInfo currentRoomInfo) {
        updateRoomEntry(currentRoomInfo);
    }

    @Override
    public void onRoomInfoError(int code) {

    }

    /**
     * While banned, the delete button replaces the forbidden-words view, and a click deletes the
     * selected messages.
     */
    private void updateBlockedView() {
        if (isBanned) {
            binding.tvDel.setVisibility(View.VISIBLE);
            ClickUtils.click(binding.tvDel, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    callDeleteSelected(ChatFragment.this);
                }
            });
            binding.viewForbiddenWords.setVisibility(View.GONE);

        } else {
            binding.tvDel.setVisibility(View.GONE);
            binding.viewForbiddenWords.setVisibility(View.VISIBLE);
        }
    }

    private void updateRoomEntry(final CurrentRoomInfo roomInfo) {
        // A roomId of 0 means there is no room to show. A room in state 1 is also hidden while the
        // push channel is disabled.
        if (roomInfo.roomId == 0) {
            binding.flJoinRoom.setVisibility(View.GONE);
        } else if (roomInfo.roomState == 1 && !PushChannelManager.getInstance().getPushChannel().isEnabled()) {
            binding.flJoinRoom.setVisibility(View.GONE);
        } else {
            binding.flJoinRoom.setVisibility(View.VISIBLE);
            ShapeBuilder.newInstance()
                    .setBackgroundColor(R.color.c_0e0e0e)
                    .setStroke(1.0F, R.color.c_80ffffff)
                    .setRadius(8.0F)
                    .buildAndApply(binding.flJoinRoom);
            // Runs once, just before the first draw of the join-room card. The listener removes
            // itself first so later redraws do not restart the animation or reset the texts.
            binding.flJoinRoom.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    binding.flJoinRoom.getViewTreeObserver().removeOnPreDrawListener(this);
                    binding.flJoinRoom.getHeight();
                    PagHelper.playAsset(binding.ivUpMic, "cp/pag_microphone.pag");
                    PagHelper.setupView(binding.ivUpMic, -1);
                    if (roomInfo.upMicro) {
                        binding.tvUpmic.setText(R.string.text_chat_on_the_mic);
                    } else {
                        binding.tvUpmic.setText(R.string.text_watch_under_the_wheat);
                    }
                    if (roomInfo.roomState == 1) {
                        binding.ivLock.setVisibility(View.VISIBLE);
                    }
                    // Returning false cancels this one frame. The next frame is drawn with the new
                    // texts and the lock icon already set.
                    return false;
                }
            });
            ClickUtils.click(binding.flJoinRoom, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // The password prompt is skipped when the friend is in the room the user is
                    // already in, or when the room state is not 1. Otherwise the entered text is
                    // passed as the fourth joinRoomWithExtra argument.
                    if ((UserSession.getInstance().getRoomInfo() != null && roomInfo.roomId == UserSession.getInstance().getRoomInfo().getRoomId())
                            || roomInfo.roomState != 1) {
                        // The room is joined only when the friend's nickname is known, because the
                        // name is passed along to the room screen. Without it the click does
                        // nothing.
                        if (ChatFragment.getFriendInfo(ChatFragment.this).getUser() != null && ChatFragment.getFriendInfo(ChatFragment.this).getUser().getNickName() != null) {
                            String name = ChatFragment.getFriendInfo(ChatFragment.this).getUser().getNickName();
                            AppNavigator.joinRoomWithExtra(getContextOf(ChatFragment.this), roomInfo.roomId, 0, "", 1, name);
                            callShowChatState(ChatFragment.this);
                        }

                    } else {
                        new InputDialog(getContextOf(ChatFragment.this))
                                .setListener(new InputDialog.InputListener() {
                                    @Override
                                    public void onConfirm(String content) {
                                        if (ChatFragment.getFriendInfo(ChatFragment.this).getUser() != null && ChatFragment.getFriendInfo(ChatFragment.this).getUser().getNickName() != null) {
                                            String name = ChatFragment.getFriendInfo(ChatFragment.this).getUser().getNickName();
                                            AppNavigator.joinRoomWithExtra(getContextOf(ChatFragment.this), roomInfo.roomId, 0, content, 1, name);
                                            callShowChatState(ChatFragment.this);
                                        }


                                    }
                                })
                                .setTitle(R.string.text_confirm)
                                .show();
                    }
                }
            });

        }
    }

    @Override
    public void showSendResult(BaseGiftPanelBean giftInfoBean,
                               int giftNumber,
                               boolean isBatch,
                               GoodsNumInfoBean goodsNumInfo,
                               int goodsType) {

        refreshTimestamp();
        showBlacklistedToast();

        // Type 1 refreshes the wallet balance and type 2 refreshes the backpack stock. Any other
        // type leaves both unchanged, but the gift message is still sent.
        switch (goodsType) {
            case 1:
                WalletManager.getInstance().updateBalance(goodsNumInfo.getGoodsNum());
                binding.giftPanel.refreshBalance();
                break;
            case 2:    // 背包

                PackageManager2.getInstance().updatePackage(goodsNumInfo.getGoodsId(), goodsNumInfo.getGoodsNum());
                binding.giftPanel.refreshGoodsList();
                // 刷新背包
                binding.giftPanel.refreshPackage();
                break;
        }
        sendGiftMessage(giftInfoBean.getGoodsId(), giftInfoBean.getGoodsPrice(), giftNumber, goodsNumInfo);
    }

    public static DownloadPresenter getRecorder(ChatFragment fragment) {
        return fragment.downloadManager;
    }

    /**
     * When the keyboard closes, the panel whose toggle is still selected (faces or album) comes
     * back into view.
     */
    @Override
    public void onKeyboardHidden(int height) {
        if (binding.ivOpenFace.isSelected()) {
            binding.flChatFace.setVisibility(View.VISIBLE);
        } else {
            binding.flChatFace.setVisibility(View.GONE);
        }
        if (binding.ivMenuAlbum.isSelected()) {
            binding.flHistoricalPhotos.setVisibility(View.VISIBLE);
        } else {
            binding.flHistoricalPhotos.setVisibility(View.GONE);
        }
    }

    /**
     * Selection is a toggle: a second tap on the same message removes it from the set. Null
     * messages are ignored.
     */
    private void toggleMessageSelection(CustomChatHistoryBean message, int position) {
        if (message == null) {
            return;
        }

        // Messages in the "-8" helper conversation cannot be selected.
        if (friendUserId.equals("-8")) {
            return;
        }
        if (selectedMessages.contains(message)) {
            selectedMessages.remove(message);
        } else {
            selectedMessages.add(message);
        }
        chatAdapter.notifyItemChanged(position);
    }

    public static ChatMessagePopup getMediaHelper(ChatFragment fragment) {
        return fragment.avatarProvider;
    }

    public ChatMessagePopup avatarProvider;

    /**
     * The album panel and the faces panel are shown one at a time: selecting one deselects the
     * other and hides the keyboard.
     */
    private void initPhotoMode() {
        refreshRecentPhotos();
        binding.historicalPhotos.flashSwitch.setChecked(AppPreferences.getInstance().getBoolean("PHOTO_FLASH_SWITCH_STATUS", false));
        binding.ivOpenFace.setSelected(false);
        binding.ivMenuAlbum.setSelected(true);
        binding.tvSendVoice.setVisibility(View.GONE);
        binding.flTextInput.setVisibility(View.VISIBLE);
        binding.flChatFace.setVisibility(View.GONE);
        binding.flHistoricalPhotos.setVisibility(View.VISIBLE);
        scrollToBottom2();
        KeyboardUtils.hideSoftInput(binding.etInputContent);
    }


    private void updateFriendDays() {
        if (binding != null && friendInfo != null) {
            if (isFriend) {
                String days = TimeUtils.formatDays(System.currentTimeMillis() - friendInfo.getFriendTime());
                binding.tvFriendDays.setText(String.format(AppCommonUtils.getString(R.string.text_s_day), days));

                // Any queued refresh is removed before a new one is posted, so at most one delayed
                // resume is pending. Together with callOnResume this re-runs about every 100 ms
                // while the chat is with a friend.
                refreshHandler.removeMessages(0);
                refreshHandler.sendEmptyMessageDelayed(0, 100L);
            } else {
                binding.llFriendTime.setVisibility(View.GONE);
            }
        }
    }

    public void refreshUserInfo() {
        if (binding != null) {
            if (friendInfo != null && friendInfo.getUser() != null) {
                // User state 2 shows the state banner and wires its three controls to this
                // fragment's click handler.
                if (friendInfo.getUser().getUserState() == 2) {
                    binding.includeUserState.llUserState.setVisibility(View.VISIBLE);
                    ClickUtils.click(binding.includeUserState.llUserState, this);
                    ClickUtils.click(binding.includeUserState.tvStateAction, this);
                    ClickUtils.click(binding.includeUserState.ivStateClose, this);
                } else {
                    binding.includeUserState.llUserState.setVisibility(View.GONE);
                }
                refreshUserName();
                updateFriendDays();
                if (friendInfo.getUser().isOnlineHidden()) {
                    binding.tvLastActive.setText(R.string.text_in_stealth);
                } else {
                    String lastActive = TimeUtils.formatLastActive(friendInfo.getUser().getLastActiveTimeRefresh());
                    binding.tvLastActive.setText(String.format(AppCommonUtils.getString(R.string.time_last_active), lastActive));
                }
                if (isFriend) {
                    friendInfo.getFriendIntegral().intValue();
                    // The friend integral is requested only when the play value is positive. A
                    // zero or negative value never triggers the request.
                    if (friendInfo.getFriendIntegralPlay() > 0) {
                        giftPanelPresenter.requestFriendIntegral(friendInfo.getUserId());
                    }
                }
                return;
            }
        }
        // Reached when the binding, the friend info or its user is missing, and the screen is left
        // through the host activity.
        backToHome();
    }

    public static FriendInfoBean getFriendInfo(ChatFragment fragment) {
        return fragment.friendInfo;
    }

    /**
     * Closes the chat only when the host activity implements RoomManagerCallback. Other hosts are
     * left as they are.
     */
    public final void backToHome() {
        FragmentActivity activity = getActivity();
        if (activity instanceof RoomManagerCallback) {
            ((RoomManagerCallback) activity).onEmpty();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        Toaster.show(throwable.getMessage());
    }

    @Override
    public void onPairLoaded(int goodsId, int goodsType) {
        LoadingDialog.dismissAll();
        Toaster.show(AppCommonUtils.getString(R.string.gift_wall_remove_head_success));
    }

    /**
     * pendingMessage is read without a null check, so it must be set before a request that reports
     * back here.
     */
    @Override
    public void onCountLoaded(int code) {
        LoadingDialog.dismissAll();
        RelationHelper.INSTANCE.showRelationError(code, pendingMessage.contractType);
        pendingMessage = null;
    }

    /**
     * The pending relation message is marked with received status 501 and the reject toast is
     * shown. pendingMessage is cleared even when it was null.
     */
    @Override
    public void showUser(UserInfo toUserInfo) {
        LoadingDialog.dismissAll();
        if (pendingMessage != null) {
            Message.ReceivedStatus status = new Message.ReceivedStatus(501);
            RongYunManager.getInstance().setMessageReceivedStatus2(pendingMessage.rongCloudMessageId, status, null);
            pendingMessage.receiveState = status.getFlag();
            // The message may have left the list since the request was made. A negative index
            // skips the redraw, while the stored status is still updated.
            int anchor = messageList.getMessages().indexOf(pendingMessage);
            if (anchor >= 0) {
                chatAdapter.notifyItemChanged(anchor);
            }
        }
        pendingMessage = null;
        Toaster.show(AppCommonUtils.getString(R.string.text_make_a_relation_reject));
    }

    /**
     * Same as showUser, but marks the message with status 500 and shows the accept toast.
     */
    @Override
    public void onUserLoaded(UserInfo toUserInfo) {
        LoadingDialog.dismissAll();
        if (pendingMessage != null) {
            Message.ReceivedStatus status = new Message.ReceivedStatus(500);
            RongYunManager.getInstance().setMessageReceivedStatus2(pendingMessage.rongCloudMessageId, status, null);
            pendingMessage.receiveState = status.getFlag();
            int anchor = messageList.getMessages().indexOf(pendingMessage);
            if (anchor >= 0) {
                chatAdapter.notifyItemChanged(anchor);
            }
        }
        pendingMessage = null;
        Toaster.show(AppCommonUtils.getString(R.string.text_make_a_relation_accept));

    }

    @Override
    public void onStatusLoaded(int code) {

    }

    @Override
    public void onStatusChanged(int code) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(code);
        pendingMessage = null;
    }

    private void showEmojiMode() {
        binding.ivOpenFace.setSelected(true);
        binding.ivMenuAlbum.setSelected(false);
        binding.tvSendVoice.setVisibility(View.GONE);
        binding.flTextInput.setVisibility(View.VISIBLE);
        binding.flChatFace.setVisibility(View.VISIBLE);
        binding.flHistoricalPhotos.setVisibility(View.GONE);
        scrollToBottom2();
        KeyboardUtils.hideSoftInput(binding.etInputContent);
    }

    /**
     * The keyboard is hidden only when the host implements RoomManagerCallback.
     */
    public final void navigateBack() {
        FragmentActivity activity = getActivity();
        if (activity instanceof RoomManagerCallback) {
            ((RoomManagerCallback) activity).onRefresh();
            KeyboardUtils.hideSoftInput(binding.etInputContent);
        }
    }

    @Override
    public void onGiftCountChanged(int code) {
        binding.tvInRoom.setVisibility(View.GONE);
    }

    @Override
    public void onContractWaitListLoaded(List<ContractWaitProcessBean> dataList) {

    }

    @Override
    public void onContractProcessed(int userId, int contractType) {

    }

    /**
     * A captured photo is saved to the recent list before it is sent. The flash flag comes from
     * the preview preference, not from the album switch.
     */
    @Override
    public void onCropped(File file) {
        LogUtils.debug("file.getPath() ===相机", file.getPath());
        boolean status = AppPreferences.getInstance().readBoolean("PREVIEW_FLASH_SWITCH_STATUS");
        saveRecentPhoto(file.getPath());
        sendImageMessage(file.getPath(), status);
    }

    @Override
    public void showChatMessage(int status, CustomChatHistoryBean message, boolean isReSend, Object data) {
        LogUtils.error("PaoJiaoRongYun", new Object[]{"发送1v1聊天消息失败：" + status});
        switch (status) {
            case 20082:
                addSystemFriendMessage(status);
                break;
            case 20020://被拉黑
                addFailedSystemMessage(AppCommonUtils.getString(R.string.other_already_add_black_to_you_1));
                break;
            case 20040://已不是好友
                Toaster.show(AppCommonUtils.getString(R.string.text_you_not_friends_anymore));
                break;
            case 20070:
                addSystemMessage(AppCommonUtils.getString(R.string.text_Message_violation_copy));
                break;
            case 20029: //CP值不足
                Toaster.show(R.string.cp_num_less);
                if (data instanceof Integer) {
                    friendInfo.setFriendIntegral((Integer) data);
                }

                break;
            case 20054:
                addSystemFriendMessage(status);
                break;
            case 20042: //被禁言
                // The ban time is parsed from data's string form before the type check, so data
                // must not be null here even though the value is used only when data is a Double.
                long banTime = new Double(Double.parseDouble(data.toString())).longValue();
                if (data instanceof Double) {
                    UserSession.getInstance().getUser().privateChatBanTime = banTime;
                    ForbiddenWordsView.refreshBanState();
                    // 提示被禁言
                    Toaster.show(AppCommonUtils.getString(R.string.text_a_gag_order_has_been_imposed));
                }

                break;
            case 20088: // 限制闪图
                Toaster.show(AppCommonUtils.getString(R.string.text_flash_photo_limit));
                break;
            case 20031:
                showChatHistory(message, false);
                break;
            case 41003:
                Toaster.show(R.string.format_not_support);
                break;

            default:
                AppCommonUtils.showRequestErrorToast(status);
                break;
        }
        // Every list entry equal to the failed message is marked FAILED, both in memory and in the
        // RongYun store, so a resend shows the same state after reload.
        for (int i = 0; i < messageList.getMessages().size(); i++) {
            if (((CustomChatHistoryBean) messageList.getMessages().get(i)).equals(message)) {
                ((CustomChatHistoryBean) messageList.getMessages().get(i)).messageSendStatus = Message.SentStatus.FAILED;
                RongYunManager.getInstance().updateMessageSentStatus(((CustomChatHistoryBean) messageList.getMessages().get(i)).rongCloudMessageId, Message.SentStatus.FAILED);
                chatAdapter.notifyItemChanged(i);
                // A first send that fails scrolls to the last item so the failed message stays in
                // view. A resend keeps the current scroll position.
                if (!isReSend) {
                    hasMoreMessages = true;
                    if (binding.recyclerView != null) {
                        binding.recyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
                    }
                }
            }
        }
    }

    /**
     * Falls back from the stored activity to getContext(), then getActivity(), then the binding's
     * root view context. If none is available the screen is closed and null is returned, so
     * callers must handle null.
     */
    public final Context getChatContext() {
        Activity activity = this.activity;
        if (activity != null) {
            return activity;
        }
        Context context = getContext();
        if (context != null) {
            return context;
        }
        Context hostContext = getActivity();
        if (hostContext != null) {
            return hostContext;
        }
        if (binding != null) {
            hostContext = binding.getRoot().getContext();
        }
        if (hostContext != null) {
            return hostContext;
        }
        backToHome();
        return null;
    }

    /**
     * Presenters and the message list are created before the recycler views and panels that may
     * use them. Click handlers are attached afterwards.
     */
    public void initView(@Nullable Bundle savedInstanceState) {
        SoftKeyboardWatcher.register(requireActivity(), this);
        binding.recordView.attachViews(binding.ivRecord, binding.tvRecordTime, binding.flRecordCancel);
        messageList = new RoomInfoManager();
        giftListener = new ChatHistoryPresenter(this);
        dialogListener = new PhonePresenter(this);
        giftPanelPresenter = new GiftPresenter(this);
        chatPresenter3 = new ActiveRingTokenPresenter(this);
        fileListener = new ReportPresenter(this);
        stickerPanel = new SettingPresenter(this);
        cpPresenter = new RelationManager(this);
        chatPresenter2 = new RelationCardPresenter(this);
        binding.ivSendMessage.setVisibility(View.GONE);
        binding.flChatFace.setVisibility(View.GONE);
        binding.flHistoricalPhotos.setVisibility(View.GONE);
        initRecyclerViews();
        initInputListeners();
        chatEventHelper = new ImageLoader(getActivity(), this, binding.tvSendVoice);
        initEmojiPanel();
        initGiftPanel();
        loadIceItems();
        initRecentPhotos();
        // The send button uses an interval of 0, so repeated taps are not throttled the way the
        // other buttons may be.
        ClickUtils.clickWithInterval(binding.ivSendMessage, this, 0);
        ClickUtils.click(binding.ivOpenFace, this);
        ClickUtils.click(binding.ivMenuAlbum, this);
        ClickUtils.click(binding.ivMenuCamera, this);
        ClickUtils.click(binding.ivMenuGift, this);
        ClickUtils.click(binding.ivMore, this);
        ClickUtils.click(binding.tvInRoom, this);
        ClickUtils.click(binding.ivMenuVoice, this);
        ClickUtils.click(binding.tvAddFriend, this);
        ClickUtils.click(binding.ivUserAvatar, this);
        ClickUtils.click(binding.tvUserName, this);
        ClickUtils.click(binding.historicalPhotos.tvSendPhoto, this);
        ClickUtils.click(binding.historicalPhotos.ivOpenAlbum, this);
        if (AppConfigManager.getInstance().getConfig().isFlashPhotoEnabled()) {
            // Honor devices never see the flash-photo switch, even when the feature is enabled in
            // the config.
            if (AppCommonUtils.getDeviceBrand().contains("honor")) {
                binding.historicalPhotos.flashSwitch.setVisibility(View.GONE);
                binding.historicalPhotos.tvFlashLabel.setVisibility(View.GONE);
            } else {
                binding.historicalPhotos.flashSwitch.setVisibility(View.VISIBLE);
                binding.historicalPhotos.tvFlashLabel.setVisibility(View.VISIBLE);
                binding.historicalPhotos.flashSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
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
            binding.historicalPhotos.flashSwitch.setVisibility(View.GONE);
            binding.historicalPhotos.tvFlashLabel.setVisibility(View.GONE);
        }
        // friendUserId must be set before initView, since it decides between the helper chat and a
        // normal chat.
        isChiliHelper = "-8".equals(friendUserId);
        // The helper chat builds its friend info locally and loads the first 50 history messages
        // straight from RongYun, without loadChatTarget. It also hides the forbidden-words view
        // and the delete button.
        if (isChiliHelper) {
            friendInfo = new FriendInfoBean();
            friendInfo.setUserId(SafeNumbers.INSTANCE.parseInt(friendUserId));
            friendInfo.setRemarks(getString(R.string.chili_helper));
            RongYunManager.getInstance().loadHistoryMessages(friendUserId, 0, 50, this);
            binding.viewForbiddenWords.setVisibility(View.GONE);
            binding.llHelperTip.setVisibility(View.VISIBLE);
            binding.tvDel.setVisibility(View.GONE);
        } else {
            updateBlockedView();
            binding.llHelperTip.setVisibility(View.GONE);
            loadChatTarget();
        }
        updateRemarkView();
        loadData();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity activity = ChatFragment.this.getActivity();
                if (activity instanceof RoomManagerCallback) {
                    ((RoomManagerCallback) activity).onEmpty();
                }
            }
        });
        // Consumes the click so it does not reach the views below.
        binding.historicalPhotos.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Consumes the click so it does not reach the views below.
        binding.llTitleBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * The 200 ms delay lets the adapter and layout settle before the scroll to the last item. With
     * an empty adapter the target position is -1.
     */
    public final void scrollToBottom() {
        binding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.recyclerView.scrollToPosition(getChatAdapter(ChatFragment.this).getItemCount() - 1);
            }
        }, 200L);
    }
}
