package com.brarito.guigui.chat.activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.base.roomDb.utils.UserOrFriendDbUtil;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.common.bean.FacetemBean;
import com.brarito.guigui.common.bean.FriendIceItemBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.lantaren.bean.EmojInfo;
import com.brarito.guigui.lantaren.view.GifPanelView;
import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.Toaster;

import account.UserManager;
import api.FriendApi;
import callback.OnResultCallbackListener;
import chatcontract.ChatContract;
import chatcontract.ChatStateContract;
import chatcontract.UserStateContract;
import chatevent.ChatExitEvent;
import chatevent.ChatHistoryClearedEvent;
import chatevent.ChatPageClosedEvent;
import chatkit.MessageList;
import chatkit.VoiceRecorder;
import chatpresenter.ChatStatePresenter;
import chatview.ChatMenuHelper;
import chatview.FacePagerAdapter;
import chatview.MoodPanel;
import contracts.ApplyContract;
import contracts.FriendContract;
import app.contract6.GiftContract;
import contracts.RelationContract;
import app.binding.PrivateChatBinding;
import dialog.LoadingDialog;
import app.contract4.EmojContract;
import handler.LifecycleHandler;
import homeevent.ConversationRefreshEvent;
import im.RongCloudManager;
import image.ImageUrlUtils;
import app.event3.MessageReceiptEvent;
import app.manager2.BlockListManager;
import app.manager2.FaceResourceManager;
import app.manager2.FriendListManager;
import manager.GoodsManager;
import app.manager2.OutfitManager;
import manager.PackageGoodsManager;
import app.manager2.UserRelationManager;
import media.ChatAudioHelper;
import message.MessageActionContract;
import message.SendMessageContract;
import app.net.ApiSubscriber;
import presenter.UseGoodsPresenter;
import app.manager.ContractGoodsManager;
import app.manager.ContractUtils;
import session.ChatSession;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.AppCommonUtils;
import app.util.AppPreferences;
import util.AudioPlayerManager;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.ImageUtil;
import app.util.LogUtils2;
import app.util.SafeNumbers;
import util.SelectPhotoHelper;
import app.util.TimeUtils;

public class ChatActivity extends BaseActivity<PrivateChatBinding> implements OnResultCallbackListener<List<Message>>,
        ChatContract.IView, wz.g_2<View>, MoodPanel.OnMoodClickListener, VoiceRecorder.OnRecordListener,
        SendMessageContract.IView, UserStateContract.IView, SelectPhotoHelper.Callback, ChatStateContract.IView,
        FriendContract.IView, MessageActionContract.IView, GiftContract.IView, RelationContract.IView,
        ApplyContract.IView {
    public static final int REQUEST_CODE_FILE = 102;
    /**
     * 标识消息记录是否发生了变化
     */
    public boolean isHistoryChanged;
    public CustomChatHistoryBean pendingMessage;
    public LinearLayoutManager layoutManager;
    public ChatContract.IPresenter chatPresenter;
    public SendMessageContract.IPresenter sendMessagePresenter;
    public UserStateContract.IPresenter userStatePresenter;
    public ChatStateContract.IPresenter chatStatePresenter;
    public MessageActionContract.IPresenter messageActionPresenter;
    /**
     * 当前房间id
     */
    public int currentRoomId;
    public List<FriendIceItemBean> friendIceList;
    public boolean isFriend;
    public ChatMenuHelper chatMenuHelper;
    public UseGoodsPresenter useGoodsPresenter;
    public int clickedPosition;
    /**
     * 目标用户
     */
    public String targetUserId;
    public FriendInfoBean friendInfo;
    public MessageAdapter messageAdapter;
    public MessageList messageList;
    public FacePagerAdapter faceAdapter;
    public VoiceRecorder voiceRecorder;
    public boolean hasLoaded;
    public String draftText = "";
    public boolean isSelectMode = false;
    public Set<CustomChatHistoryBean> selectedMessages = new HashSet<>();
    public Handler refreshHandler = new LifecycleHandler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            ChatActivity.handleTimerMessage(ChatActivity.this);
        }
    };

    /**
     * 展示用户信息
     */
    public void updateUserInfoView() {
        // If there is no binding, no friend info, or no user attached, the screen is closed. The
        // header is never shown without a user.
        if (binding != null) {
            FriendInfoBean info = friendInfo;
            if (info != null && info.getUser() != null) {
                // 如果用户被封禁，显示封禁提示
                if (friendInfo.getUser().getUserState() == 2) {
                    binding.flUserBanDesc.llBanContainer.setVisibility(View.VISIBLE);
                    ClickUtils.setOnClick(binding.flUserBanDesc.llBanContainer, this);
                    ClickUtils.setOnClick(binding.flUserBanDesc.tvBanDetail, this);
                    ClickUtils.setOnClick(binding.flUserBanDesc.ivBanClose, this);
                } else {
                    binding.flUserBanDesc.llBanContainer.setVisibility(View.GONE);
                }
                updateColorfulName();
                updateFriendRelation();
                // 如果用户在线隐身，则在最近活跃位置写入【已隐身】，否则写入距离上次在线的时间。
                if (friendInfo.getUser().isOnlineHidden()) {
                    binding.tvLastActive.setText(AppCommonUtils.getString(R.string.text_in_stealth));
                } else {
                    String timeString = TimeUtils.formatLastActive(friendInfo.getUser().getLastActiveTimeRefresh());
                    binding.tvLastActive.setText(String.format(AppCommonUtils.getString(R.string.time_last_active), timeString));
                }
                return;
            }
        }
        finish();
    }

    @Override
    public void onRecordComplete(String filePath, int duration) {
        sendVoiceMessage(filePath, duration);
    }

    @Override
    public void onUserStateChanged(int userId) {}

    public final void checkBlockedByMe() {
        // targetUserId is a string, so it is parsed to an int through SafeNumbers before the block
        // list lookup.
        if (BlockListManager.getInstance().isBlocked(SafeNumbers.INSTANCE.toInt(targetUserId))) {
            insertSystemMessage(AppCommonUtils.getString(R.string.other_already_add_black_by_me));
        }
    }

    public final void updateColorfulName() {
        if (binding != null) {
            FriendInfoBean info = friendInfo;
            if (info != null) {
                int colorfulNameId = info.getUser().colorfulNameId;
                // The styled name is used only when the id is non-zero, a type-25 goods entry
                // exists, it has a resource, and the view accepts it. Every other case falls back
                // to the plain toolbar title.
                if (colorfulNameId != 0) {
                    GoodsItemBean bean = GoodsManager.getInstance().getGoodsOfType25(colorfulNameId);
                    if (bean != null) {
                        if (!TextUtils.isEmpty(bean.goodsResourceWap)) {
                            ColorNameInfo colorNameInfo = ColorNameInfo.Companion.create(bean.goodsResourceWap);
                            if (binding.colorNameView.setColorName(colorNameInfo, friendInfo.getUser().getNickName())) {
                                binding.colorNameView.setVisibility(View.VISIBLE);
                                binding.toolBarTitle.setVisibility(View.GONE);
                            } else {
                                binding.colorNameView.setVisibility(View.GONE);
                                binding.toolBarTitle.setVisibility(View.VISIBLE);
                                binding.toolBarTitle.setUserName(friendInfo.getUser());
                            }
                        } else {
                            binding.colorNameView.setVisibility(View.GONE);
                            binding.toolBarTitle.setVisibility(View.VISIBLE);
                            binding.toolBarTitle.setUserName(friendInfo.getUser());
                        }
                    } else {
                        binding.colorNameView.setVisibility(View.GONE);
                        binding.toolBarTitle.setVisibility(View.VISIBLE);
                        binding.toolBarTitle.setUserName(friendInfo.getUser());
                    }
                } else {
                    binding.colorNameView.setVisibility(View.GONE);
                    binding.toolBarTitle.setVisibility(View.VISIBLE);
                    binding.toolBarTitle.setUserName(friendInfo.getUser());
                }
            }
        }
    }

    @Override
    public void onRequestFailed(int code) {}

    public final void clearChatSession() {
        ChatSession.INSTANCE.clear();
    }

    public final void useGoods(GoodsItemBean goodsInfo) {
        int goodsType = goodsInfo.getGoodsType();
        int toUserId = SafeNumbers.INSTANCE.toInt(targetUserId);
        // Type 113 goes through the contract conflict check. Type 35 needs an existing CP
        // contract. Type 36 needs a contract that is not of a CP type. Any other type is refused
        // with a toast before the presenter is called.
        if (goodsType == 113) {
            useContractGoods(goodsInfo);
        } else if (goodsType == 35) {
            if (UserRelationManager.getInstance().getCpContract(toUserId) == null) {
                Toaster.show(AppCommonUtils.getString(R.string.text_not_yet_cp));
            } else {
                LoadingDialog.show(this);
                useGoodsPresenter.useGoods(goodsInfo.goodsId, goodsInfo.goodsType, toUserId);
            }
        } else if (goodsType == 36) {
            UserContractInfoBean bean = UserRelationManager.getInstance().getContractInfo(toUserId);
            if (bean == null) {
                Toaster.show(AppCommonUtils.getString(R.string.text_unowned_relationship));
            } else if (ContractUtils.INSTANCE.isCpType(bean.getContractType())) {
                Toaster.show(AppCommonUtils.getString(R.string.text_you_have_a_cp_relationship));
            } else {
                LoadingDialog.show(this);
                useGoodsPresenter.useGoods(goodsInfo.goodsId, goodsInfo.goodsType, toUserId);
            }
        } else {
            Toaster.show(AppCommonUtils.getString(R.string.text_use_of_this_item_is_not_supported_yet));
        }
    }

    public final void enterSelectMode() {
        // Entering and leaving select mode both empty the selection and redraw every row, so the
        // checkboxes match the set.
        isSelectMode = true;
        selectedMessages.clear();
        updateSelectModeView();
        messageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onReceiveGiftFailed(int code) {
        LoadingDialog.dismiss();
        // Only code 30007 keeps pendingMessage, because onGiftLimited takes over. Every other code
        // shows the error and drops the pending gift message.
        if (code != 30007) {
            AppCommonUtils.toastErrorCode(code);
            pendingMessage = null;
        } else {
            onGiftLimited(targetUserId);
        }
    }

    public final void exitSelectMode() {
        isSelectMode = false;
        selectedMessages.clear();
        updateSelectModeView();
        messageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 11111) {
                // A null result and any handle type other than 1 are treated the same: the history
                // was cleared, so the list is emptied and onDestroy will post
                // ChatHistoryClearedEvent. Handle type 1 closes the chat and tells other screens
                // to exit it too.
                if (data == null) {
                    isHistoryChanged = true;
                    messageList.clear();
                    messageAdapter.notifyDataSetChanged();
                } else if (data.getIntExtra("DATA_HANDLE_TYPE", 0) == 1) {
                    EventBus.getDefault().post(new ChatExitEvent());
                    finish();
                } else {
                    isHistoryChanged = true;
                    messageList.clear();
                    messageAdapter.notifyDataSetChanged();
                }
            }
            if (requestCode == 101) {
                String path = data.getStringExtra("keyOfEasyPhotosResult");
                LogUtils2.d("path ===\u76f8\u518c", path);
                // The flash flag is read again at result time, so a switch flipped while the album
                // was open still decides how the image is sent.
                boolean isFlash = AppPreferences.getInstance().getBoolean("PHOTO_FLASH_SWITCH_STATUS");
                onPhotoPicked(path);
                sendImageMessage(path, isFlash);
            }
            if (requestCode == REQUEST_CODE_FILE) {
                // Redraws only the item that launched the request, which is tracked by
                // clickedPosition.
                messageAdapter.notifyItemChanged(clickedPosition);
                if (UserManager.getInstance().getUser().isFlashBanned()) {
                    insertTipMessage(AppCommonUtils.getString(R.string.text_unable_to_send_flash));
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (isSelectMode) {
            exitSelectMode();
        }
        binding.ivOpenFace.setSelected(false);
        binding.ivMenuWealth.setSelected(false);
        j5.a_2.g(binding.llPanelContainer);
    }

    @Override
    public void onDestroy() {
        AudioPlayerManager.getInstance().stop();
        if (binding != null) {
            binding.chatInputView.release();
        }
        VoiceRecorder recorder = voiceRecorder;
        if (recorder != null) {
            recorder.release();
            voiceRecorder = null;
        }
        // 保存草稿，内容有变化时才写入
        if (binding != null) {
            if (binding.etInputContent.getText() == null) {
                if (!TextUtils.isEmpty(draftText)) {
                    RongCloudManager.getInstance().saveDraft(targetUserId, "", null);
                }
            } else {
                String text = binding.etInputContent.getText().toString();
                if (!draftText.equals(text)) {
                    RongCloudManager.getInstance().saveDraft(targetUserId, text, null);
                }
            }
        }
        ChatAudioHelper.with(this).release();
        Handler handler = refreshHandler;
        if (handler != null) {
            // Pending timer messages are removed so handleTimerMessage cannot run against this
            // destroyed activity.
            handler.removeMessages(0);
        }
        // These events are posted before super.onDestroy, while targetUserId and the list state
        // are still set. The conversation list refreshes on every close, and the cleared event is
        // sent only when the history changed.
        if (isHistoryChanged) {
            EventBus.getDefault().post(new ChatHistoryClearedEvent(targetUserId));
        }
        EventBus.getDefault().post(new ChatPageClosedEvent(targetUserId));
        EventBus.getDefault().post(new ConversationRefreshEvent());
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageReceiptEvent event) {
        // Every item with a matching IM message id is updated, not only the first, and each one is
        // redrawn separately.
        List<CustomChatHistoryBean> list = messageList.getList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).rongCloudMessageId == event.messageId) {
                list.get(i).receiveState = event.receivedStatus.getFlag();
                messageAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onOperateFailed(int code) {}

    public final void initChatData() {
        FriendListManager friendListManager = FriendListManager.getInstance();
        SafeNumbers numbers = SafeNumbers.INSTANCE;
        // A friend is taken from the friend cache. A non-friend gets a new bean holding the user
        // from the local database, which may be null. In that case the header is not drawn yet.
        if (friendListManager.isFriend(numbers.toInt(targetUserId))) {
            isFriend = true;
            friendInfo = FriendListManager.getInstance().getFriend(numbers.toInt(targetUserId));
        } else {
            isFriend = false;
            (friendInfo = new FriendInfoBean()).setUserId(numbers.toInt(targetUserId));
            UserInfo info = UserOrFriendDbUtil.findUser(numbers.toInt(targetUserId));
            friendInfo.setUser(info);
        }
        FriendInfoBean info = friendInfo;
        if (info != null && info.getUser() != null) {
            updateUserInfoView();
        }
        (chatStatePresenter = new ChatStatePresenter(this)).load(targetUserId);
        // Loads the first page of history, starting from message 0 with 50 messages. This activity
        // receives the result as the OnResultCallbackListener.
        RongCloudManager.getInstance().getHistoryMessages(targetUserId, 0, 50, this);
        userStatePresenter.requestUserRoom(targetUserId);
        userStatePresenter.requestUserState(targetUserId);
    }

    @Override
    public PrivateChatBinding createBinding() {
        return PrivateChatBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onReceiveGiftSuccess() {
        LoadingDialog.dismiss();
        if (pendingMessage != null) {
            // The status is written to the IM store and to the in-memory bean, so the bubble
            // redraws now and stays the same after a reload. The list position is looked up by
            // bean identity, and a bean that is no longer in the list is skipped.
            Message.ReceivedStatus status = new Message.ReceivedStatus(333);
            RongCloudManager.getInstance().setMessageReceivedStatus(pendingMessage.rongCloudMessageId, status, null);
            pendingMessage.receiveState = status.getFlag();
            int index = messageList.getList().indexOf(pendingMessage);
            if (index >= 0) {
                messageAdapter.notifyItemChanged(index);
            }
        }
        sendTextMessage(AppCommonUtils.getString(R.string.new_yonghu_gift_get_desc));
        // Cleared after the thank-you text is sent, so a second success callback cannot mark the
        // same message again.
        pendingMessage = null;
    }

    public final void useContractGoods(GoodsItemBean goodsItemBean) {
        UserRelationManager relationManager = UserRelationManager.getInstance();
        SafeNumbers numbers = SafeNumbers.INSTANCE;
        UserContractInfoBean contractInfo = relationManager.getContractInfo(numbers.toInt(targetUserId));
        UserContractInfoBean specialContract = UserRelationManager.getInstance().getSpecialContract(numbers.toInt(targetUserId));
        int contractType = ContractGoodsManager.getInstance().getContractType(goodsItemBean.getSendGoodsId());
        // 契约类型 11 只与特殊契约比较，其余类型与普通契约比较
        if (contractInfo == null && specialContract == null) {
            applyUseGoods(goodsItemBean);
        } else if (specialContract == null) {
            if (contractType == 11) {
                applyUseGoods(goodsItemBean);
            } else if (contractInfo.getContractType() == contractType) {
                applyUseGoods(goodsItemBean);
            } else {
                showContractConflictDialog(goodsItemBean, contractInfo, contractType);
            }
        } else if (contractInfo == null) {
            if (contractType != 11) {
                applyUseGoods(goodsItemBean);
            } else if (specialContract.getContractType() == contractType) {
                applyUseGoods(goodsItemBean);
            } else {
                showContractConflictDialog(goodsItemBean, specialContract, contractType);
            }
        } else if (contractInfo.getContractType() != contractType && specialContract.getContractType() != contractType) {
            if (contractType == 11) {
                showContractConflictDialog(goodsItemBean, specialContract, contractType);
            } else {
                showContractConflictDialog(goodsItemBean, contractInfo, contractType);
            }
        } else {
            applyUseGoods(goodsItemBean);
        }
    }

    @Override
    public void onMoodSelected(String mood) {
        binding.etInputContent.append("" + mood);
    }

    public final void selectPhoto() {
        boolean isFlash = AppPreferences.getInstance().readBoolean("PHOTO_FLASH_SWITCH_STATUS", false);
        // The flash limit dialog appears only when flash mode is on and sending flash is not
        // allowed. Otherwise the album opens with the current flag.
        if (isFlash && !AppCommonUtils.canSendFlash()) {
            showFlashLimitDialog();
        } else {
            openAlbum(isFlash);
        }
    }

    @Override
    public void onSendFailed(int code, int sendType) {
        // Code 20020 is shown as a system message inside the chat rather than a toast. Code 60003
        // opens the limit dialog only for sendType 1, and any other sendType gets the
        // package-limit toast.
        if (code != 20020) {
            if (code != 60003) {
                AppCommonUtils.toastErrorCode(code);
            } else if (sendType == 1) {
                AppCommonUtils.showSendLimitDialog(this);
            } else {
                Toaster.show(R.string.text_package_limit);
            }
        } else {
            insertSystemMessage(AppCommonUtils.getString(R.string.other_already_add_black_to_you_1));
        }
    }

    @Override
    public void onUseGoodsSuccess(GoodsNumInfoBean data) {
        LoadingDialog.dismiss();
        // Only type 113 updates the locally cached counts, in both the package and the outfit
        // managers, so the two stay in step with the server's number.
        if (data.getGoodsType() == 113) {
            PackageGoodsManager.getInstance().updateGoodsNum(data.getGoodsId(), data.getGoodsNum());
            OutfitManager.getInstance().updateGoodsNum(data.getGoodsId(), data.getGoodsNum());
        }
        Toaster.show(AppCommonUtils.getString(R.string.text_relation_apply_success));
    }

    public final void hideIceBreaker() {
        // This returns early when the strip is already hidden, so closeIceBreaker is recorded only
        // once per visible strip.
        if (binding.ivIceClose.getVisibility() != View.VISIBLE) {
            return;
        }
        binding.ivIceClose.setVisibility(View.GONE);
        binding.rvIceBreaker.setVisibility(View.GONE);
        FriendListManager.getInstance().closeIceBreaker(SafeNumbers.INSTANCE.toInt(targetUserId));
    }

    public final void initMessageList() {
        // The list is vertical (orientation 1) and not reversed.
        LinearLayoutManager manager = layoutManager = new LinearLayoutManager(this, 1, false);
        binding.recyclerView.setLayoutManager(manager);
        MessageAdapter adapter = messageAdapter = new MessageAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.addOnLayoutChangeListener(
                (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> onMessageLayoutChange(view,
                        left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
        binding.refreshLayout.L(false);
        binding.refreshLayout.l(refreshLayout -> onRefreshHistory(refreshLayout));
    }

    public final void initFacePanel() {
        List<FacetemBean> list = FaceResourceManager.getInstance().getFaceList(1);
        FacePagerAdapter adapter = faceAdapter = new FacePagerAdapter(list, this, this, new GifPanelView.OnGifPanelListener() {
            @Override
            public void onLoadFailed(int code) {}

            @Override
            public void onEmojClick(EmojContract.IPresenter presenter, EmojInfo info) {
                j5.a_2.g(binding.llPanelContainer);
                binding.ivOpenFace.setSelected(false);
                // The panel is closed and the face button is deselected before sending, so the
                // input returns to its normal state.
                ChatActivity.sendEmojMessage(ChatActivity.this, String.valueOf(info.getEmojId()), 2, info.getVipLock());
            }

            @Override
            public void onEmojUnlock(int emojId, int result) {}
        });
        binding.facePanel.viewPager.setAdapter(adapter);
        binding.facePanel.tabLayout.setupWithViewPager(binding.facePanel.viewPager);
        // A high offscreen limit keeps every face page alive, so switching tabs does not rebuild
        // the pages.
        binding.facePanel.viewPager.setOffscreenPageLimit(100);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(DensityUtils.dp2px(32.0F), DensityUtils.dp2px(32.0F));
        ImageView selectView = new ImageView(this);
        selectView.setLayoutParams(params);
        selectView.setImageResource(R.mipmap.ic_chat_face_select);
        ImageView gifView = new ImageView(this);
        gifView.setLayoutParams(params);
        gifView.setImageResource(R.mipmap.ic_chat_face_gif);
        TabLayout tabLayout = binding.facePanel.tabLayout;
        tabLayout.getTabAt(0).setCustomView(selectView);
        binding.facePanel.tabLayout.getTabAt(1).setCustomView(gifView);
        // 前两个标签固定，其余为各表情包
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                ImageView iconView = new ImageView(this);
                iconView.setLayoutParams(params);
                ImageUtil.loadImage(iconView, ImageUrlUtils.resize(list.get(i).getIcon(), 200), R.mipmap.ic_chat_face_gif);
                binding.facePanel.tabLayout.getTabAt(i + 2).setCustomView(iconView);
            }
        }
    }

    @Override
    public void onRefreshFailed(RongIMClient.ErrorCode errorCode) {
        // The callback can arrive after destroy, when binding is gone, so it stops the refresh
        // only while the view exists.
        if (binding == null) {
            return;
        }
        binding.refreshLayout.s();
    }

    public final void loadIceBreakers() {
        // The strip stays hidden unless the request returns a non-empty list. An error leaves it
        // hidden.
        binding.ivIceClose.setVisibility(View.GONE);
        binding.rvIceBreaker.setVisibility(View.GONE);
        if (FriendListManager.getInstance().canShowIceBreaker(SafeNumbers.INSTANCE.toInt(targetUserId))) {
            FriendApi.getInstance().getIceBreakerList(new ApiSubscriber<List<FriendIceItemBean>>() {
                @Override
                public void onError(ApiException e) {}

                @Override
                public void onSuccess(List<FriendIceItemBean> friendIceItemBeans) {
                    ChatActivity.setFriendIceList(ChatActivity.this, friendIceItemBeans);
                    if (ChatActivity.getFriendIceList(ChatActivity.this) != null && ChatActivity.getFriendIceList(ChatActivity.this).size() != 0) {
                        binding.rvIceBreaker.setLayoutManager(new LinearLayoutManager(ChatActivity.this, 0, false));
                        ChatActivity.createIceAdapter(ChatActivity.this);
                        binding.rvIceBreaker.setAdapter(ChatActivity.getIceAdapter(ChatActivity.this));
                        ClickUtils.setOnClick(binding.ivIceClose, ChatActivity.this);
                        binding.ivIceClose.setVisibility(View.VISIBLE);
                        binding.rvIceBreaker.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    @Override
    public void onOpenGiftFailed(int code) {
        LoadingDialog.dismiss();
        AppCommonUtils.toastErrorCode(code);
        // Any failure to open the gift drops the pending message, so the next success does not
        // mark a stale bubble.
        pendingMessage = null;
    }

    @Override
    public void onUserRoomLoaded(int roomId) {
        // Room id 0 means the user is in no room. In that case currentRoomId keeps its last value
        // and only the badge is hidden.
        if (roomId == 0) {
            binding.llInRoom.setVisibility(View.GONE);
        } else {
            currentRoomId = roomId;
            binding.llInRoom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNewUserGiftFailed(int code) {
        LoadingDialog.dismiss();
        if (code != 60011) {
            AppCommonUtils.toastErrorCode(code);
        } else {
            Toaster.show(R.string.new_yonghu_gift_already_timeout);
        }
        // Cleared on both branches, so a later gift success cannot act on this message.
        pendingMessage = null;
    }
}
