package app.chat2;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.base.roomDb.table.RecentSendPhotosBean;
import com.brarito.guigui.base.roomDb.utils.RecentlySendPhotoUtil;
import com.brarito.guigui.base.roomDb.utils.UserOrFriendDbUtil;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.chat.activity.AppealImageActivity;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.activity.PicPreviewActivity;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.UserDetailBean;
import com.brarito.guigui.userCenter.bean.resp.UserRelationRespondBean;
import com.hjq.toast.Toaster;
import com.huantansheng.easyphotos.EasyPhotos;

import app.account.AccountManager;
import app.chatcore.ChatMessageList;
import app.chatcore.ChatVoiceHelper;
import app.contract.PhoneContract;
import app.contract.ReportContract;
import app.contract2.GoodsOrderCallbacks;
import app.contract2.SwitchCallbacks;
import app.contract2.TripleIntContract;
import app.contract2.UserRelationContract;
import app.contract6.ChatHistoryContract;
import app.contract6.GiftContract;
import app.contract6.UserContract;
import app.emoji.EmojiKeyboard;
import app.emoji.EmojiManager;
import app.emoji.FaceAdapter;
import app.event.ChatPageClosedEvent;
import app.event4.ChatDataHandledEvent;
import app.event4.ExitChatEvent;
import app.event4.TargetIdEvent;
import app.event4.UserInfoEvent;
import app.handler.SafeHandler;
import app.im.RongYunManager;
import app.image.GlideImageLoader;
import app.imagecache.ImageRequestManager;
import app.manager2.PackageManager2;
import app.network2.UrlManager;
import app.dialog5.ActionDialog;
import app.photoselect.PhotoSelection;
import app.report.ReportDialog;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.ChatResourceManager;
import app.util.CropLauncher;
import app.util.EventBusUtils;
import app.util.KeyboardUtils;
import app.util.LogUtils2;
import app.util.SdkVersionChecker;
import app.util.SoftKeyboardWatcher;
import app.lantaren.event.HalfAlbumSelectionEvent;
import callback.ResultCallback;
import app.binding.FragmentRoomChatBinding;
import dialog.LoadingDialog;
import popup.RecentPhotosPopup;
import io.reactivex.functions.Consumer;
import io.rong.imlib.model.Message;
import java.util.HashMap;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import ui.base.ViewBindingFragment;
import userCenter.relation.RelationHelper;

public class ChatFragment extends ViewBindingFragment<FragmentRoomChatBinding> implements ResultCallback<List<Message>>, ChatHistoryContract.ChatHistoryView, Consumer<View>, EmojiKeyboard.OnEmojiListener, ChatVoiceHelper.VoiceListener, PhoneContract.PhoneView, GiftContract.GiftView, CropLauncher.CropCallback, UserContract.UserView, UserRelationContract.View2, GoodsOrderCallbacks.View2, TripleIntContract.View2, ReportContract.ReportView, SwitchCallbacks.View2, SoftKeyboardWatcher.OnSoftKeyBoardChangeListener {
    public static final int PHOTO_REQUEST_CODE = 101;
    public static final int FRIEND_INTEGRAL_LIMIT = 50;

    public int roomId;
    public boolean isFriend;
    public FaceAdapter faceAdapter;
    public RecentPhotosPopup recentPhotosPopup;
    public Activity uiActivity;
    public ActionCallback backListener;
    public ReportDialog reportDialog;
    public int clickedPosition;
    public String friendUserId;
    public int friendUid;
    public FriendInfoBean friendInfo;
    public ChatAdapter chatAdapter;
    public ChatMessageList messageList;
    public EmojiManager emojiManager;
    public ChatVoiceHelper voiceHelper;
    public boolean conversationChanged;
    public CustomChatHistoryBean pendingMessage;
    public LinearLayoutManager layoutManager;
    public ChatHistoryContract.ChatHistoryCallback chatPresenter;
    public PhoneContract.PhonePresenter phonePresenter;
    public GiftContract.GiftPanelCallback giftPanelPresenter;
    public boolean isFirstLoad2 = true;
    public boolean isRefreshing = false;
    public String draftText = "";
    /**
     * Any message to this handler reruns onResume; onDestroy removes what is queued under what 0.
     */
    public Handler refreshHandler = new SafeHandler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            ChatFragment.callOnResume(ChatFragment.this);
        }
    };
    public boolean isBanned = false;

    public interface ActionCallback {

        void onCompleted();
    }

    @Override
    public void onSendMessageSuccess(CustomChatHistoryBean message, boolean isReSend) {
        refreshTimestamp();
        showBlacklistedToast();

        if (isFriend) {
            // The friend integral goes up by one per successful send while the user is a friend;
            // the camera button compares this against FRIEND_INTEGRAL_LIMIT.
            friendInfo.setFriendIntegral(friendInfo.getFriendIntegral() + 1);
        }
        conversationChanged = true;
        LogUtils2.i("PaoJiaoRongYun", "发送1v1聊天消息成功");
        // Walks from the newest message back, since a just-sent message usually sits near the end
        // of the list; every entry equal to the sent message is updated, not just the first.
        for (int i = messageList.getMessages().size() - 1; i >= 0; --i) {
            if (messageList.getMessages().get(i).equals(message)) {
                // A message already marked READ keeps that state, so a late send callback never
                // downgrades it to SENT.
                if (messageList.getMessages().get(i).messageSendStatus == Message.SentStatus.READ) {
                    continue;
                }
                // The local status is switched to SENT, and the same value is passed to the IM
                // store when this was a resend.
                Message.SentStatus status = messageList.getMessages().get(i).messageSendStatus = Message.SentStatus.SENT;
                chatAdapter.notifyItemChanged(i);
                // A first send scrolls to the newest item; a resend leaves the scroll position
                // alone and only persists the new status.
                if (!isReSend) {
                    if (binding.recyclerView != null) {
                        binding.recyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
                    }
                } else {
                    RongYunManager.getInstance().updateMessageSentStatus(messageList.getMessages().get(i).rongCloudMessageId, status);
                }

            }
        }
    }

    @Override
    public void onReportError(int code) {
        LoadingDialog.dismissAll();
        // Server code 30020 gets its own message; every other code shows the generic room error.
        if (code == 30020) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_Application_information_contains_sensitive_information));
        } else {
            Toaster.show(R.string.text_room_op_error);
        }
    }

    @Override
    public void onIdUpdated(int code) {

    }

    @Override
    public void onRefuseDepthFriendSuccess(String userId) {
        LoadingDialog.dismissAll();
        // With a pending message, its received status is set to flag 333 both in the IM store and
        // on the local bean, so the list and the store agree.
        if (pendingMessage != null) {
            Message.ReceivedStatus status = new Message.ReceivedStatus(333);
            RongYunManager.getInstance().setMessageReceivedStatus(pendingMessage.rongCloudMessageId, status, null);
            pendingMessage.receiveState = status.getFlag();
            int index = messageList.getMessages().indexOf(pendingMessage);
            // indexOf returns -1 when the message is no longer in the list, and only a real
            // position is redrawn.
            if (index >= 0) {
                chatAdapter.notifyItemChanged(index);
            }
        }
        // The reply text is sent whether or not a message was pending; pendingMessage is cleared
        // afterwards so a later callback does not touch it again.
        sendTextMessage(getString(R.string.refuse_add_depth_friend_desc));
        pendingMessage = null;
    }


    @Override
    public void showGoodsUpdate(BaseGiftPanelBean goodsInfo, int num, boolean isMultiple, GoodsNumInfoBean numInfoBean) {
        refreshTimestamp();
        showBlacklistedToast();
        PackageManager2.getInstance().updatePackage(numInfoBean.getGoodsId(), numInfoBean.getGoodsNum());
        sendGiftMessage(goodsInfo.getGoodsId(), ((PackageInfoBean) goodsInfo).getGoodsWorth(), num, numInfoBean);
        binding.giftPanelView.refreshGoods();

    }

    @Override
    public void onTripleResult(int code, int goodId, int type) {
        LoadingDialog.dismissAll();
        // Codes 60003, 130028 and 130039 get specific toasts, and type 35 picks the ring wording
        // over the keepsake wording; anything else uses the generic error toast.
        switch (code) {
            case 60003:
                Toaster.show(AppCommonUtils.getString2(R.string.text_package_limit));
                break;
            case 130028:
                if (type == 35) {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_not_yet_cp));
                } else {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_unowned_relationship));
                }
                break;
            case 130039:
                if (type == 35) {
                    Toaster.show(String.format(AppCommonUtils.getString2(R.string.text_have_used_this), AppCommonUtils.getString2(R.string.text_ring)));
                } else {
                    Toaster.show(String.format(AppCommonUtils.getString2(R.string.text_have_used_this), AppCommonUtils.getString2(R.string.text_keepsake)));
                }
                break;
            default:
                AppCommonUtils.showRequestErrorToast(code);
                break;
        }
    }

    @Override
    public void showReportDone() {
        LoadingDialog.dismissAll();
        if (reportDialog != null) {
            reportDialog.dismiss();
            reportDialog = null;
        }
        chatAdapter.notifyDataSetChanged();
    }

    @Override
    public void showOrderError(ApiException exception, int goodId) {
        LoadingDialog.dismissAll();
        RelationHelper.INSTANCE.showApiError(exception, goodId);
    }


    /**
     * Showing the keyboard closes the emoji and album panels and clears their toggle states, so
     * only one input area is open.
     */
    @Override
    public void onKeyboardShown(int keyboardHeight) {
        // 隐藏表情面板和相册面板
        binding.ivOpenFace.setSelected(false);
        binding.emojiPanel.setVisibility(View.GONE);

        binding.ivMenuAlbum.setSelected(false);
        binding.albumPanel.setVisibility(View.GONE);
        postScrollToBottom();
    }

    public void postUserEvent() {
        EventBus.getDefault().post(new TargetIdEvent(friendUserId));
    }

    @Override
    public void showContractDetails(List<UserContractInfoBean> cpList, List<UserContractInfoBean> gayFriendList, List<UserContractInfoBean> sisItems, List<UserContractInfoBean> masterAndPrenticeData, List<UserContractInfoBean> qinDList, List<UserContractInfoBean> lugList, HashMap<String, Double> maxConfigMap, HashMap<String, List<ShopGoodsInfoListBean>> allShopGoodsMap, HashMap<String, Double> typeNumMap) {

    }

    @Override
    public void onSuccess(List<Message> s) {
        // A page can arrive after the view is destroyed; with no binding there is nothing to
        // update.
        if (binding == null) return;
        binding.refreshLayout.s();
        // An empty or null page means there is no older history, so further pull-to-refresh
        // loading is switched off.
        if (s == null || s.size() == 0) {
            binding.refreshLayout.e0(false);
            return;
        }
        //如果用户已读过来的第一条消息，不再发送已读回执
        if (!isFirstLoad2 || !s.get(0).getReceivedStatus().isRead()) {
            if (!UserSession.getInstance().isVisitMessageStealthy()) {
                // The receipt time is the later of the received and sent times of the first
                // message plus 10000 ms, so a message sent at 1000 and received at 1200 yields
                // 11200.
                RongYunManager.getInstance().sendReadReceipt(friendUserId, (Math.max(s.get(0).getReceivedTime(), s.get(0).getSentTime()) + 10000));
            }
        }

        for (Message m : s) {
            CustomChatHistoryBean message1 = CustomChatHistoryBean.parseImMessage(m);
            messageList.addMessage(message1);
        }
        // Pages hold older messages, so they are inserted at the top of the list starting at
        // position 0.
        chatAdapter.notifyItemRangeInserted(0, s.size());
        // Only the first page scrolls to the bottom, marks the conversation read and sends the
        // non-friend tips; later pages keep the user's scroll position.
        if (isFirstLoad2) {
            isFirstLoad2 = false;
            scrollToBottom();
            markConversationRead();
            sendUnFriendTips();
        }
    }

    @Override
    public void showRelation(UserRelationRespondBean data) {

    }

    @Override
    public void onFriendIntegralPlayCleared() {
        friendInfo.setFriendIntegralPlay(0);
    }

    @Override
    public void onEmojiDelete() {
        // Only the two characters before the cursor are checked, so an emoji is removed only when
        // it is exactly two chars long; with the cursor at 0 or 1 nothing is deleted.
        int selectionEnd = binding.etContent.getSelectionStart();
        if (selectionEnd > 1) {
            String inputValue = binding.etContent.getText().toString();
            String emoji = inputValue.substring(selectionEnd - 2, selectionEnd);
            if (emojiManager.isEmoji(emoji)) {
                binding.etContent.getText().delete(selectionEnd - 2, selectionEnd);
            }
        }
    }

    @Override
    public void onDeleted(int userId) {

    }

    @Override
    public void onDeleteFailed(int code) {

    }

    @Override
    public void showSwitchState(String type, boolean state, int code) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(code);
    }

    @Override
    public void onRetry(int code) {

    }

    public final void postScrollToBottom() {
        // Posting waits for the next layout pass, so newly inserted items are counted before
        // scrolling; an empty adapter is left alone.
        binding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (binding.recyclerView.getAdapter() != null && binding.recyclerView.getAdapter().getItemCount() > 0) {
                    binding.recyclerView.scrollToPosition(binding.recyclerView.getAdapter().getItemCount() - 1);
                }
            }
        });
    }

    @Override
    public void onUserDetailLoaded(UserDetailBean user) {
        LoadingDialog.dismissAll();
        UserInfo info = UserInfo.buildUserDetail(user);
        UserOrFriendDbUtil.insertUserInfo(info);
        friendInfo.setUser(info);
        EventBus.getDefault().post(new UserInfoEvent(info));
        refreshFriendInfo();
    }

    @Override
    public void onChatCheckError(int code) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(code);
        backToHome();
    }

    @Override
    public void onRecordFinished(String filePath, int duration) {

    }

    @Override
    public void onUserRelationChanged(int userId) {

    }

    @Override
    public void onResult(int code) {

    }

    @Override
    public void onReloadView() {
        initView(null);
    }

    @Override
    public void onHandleApplyError(int code) {
        LoadingDialog.dismissAll();
        // Code 30007 is routed to the phone error handling with the friend's id; every other code
        // shows a toast and drops the pending message.
        if (code != 30007) {
            AppCommonUtils.showRequestErrorToast(code);
            pendingMessage = null;
        } else {
            onPhoneError(friendUserId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Request 11111: no data, or any handle type other than 1, clears the local history
            // and flags the conversation as changed; type 1 posts the handled event and leaves the
            // chat.
            if (requestCode == 11111) {
                if (data == null) {
                    conversationChanged = true;
                    messageList.clear();
                    chatAdapter.notifyDataSetChanged();
                } else if (data.getIntExtra("DATA_HANDLE_TYPE", 0) == 1) {
                    EventBus.getDefault().post(new ChatDataHandledEvent());
                    backToHome();
                } else {
                    conversationChanged = true;
                    messageList.clear();
                    chatAdapter.notifyDataSetChanged();
                }
            }
            if (requestCode == PHOTO_REQUEST_CODE) {
                String path = data.getStringExtra("keyOfEasyPhotosResult");
                LogUtils2.d("path ===相册", path);
                // The flash setting is read at send time, so a change made while picking applies
                // to this photo.
                boolean isFlash = AppPreferences.getInstance().getBoolean("PHOTO_FLASH_SWITCH_STATUS");
                saveRecentPhoto(path);
                sendImageMessage(path, isFlash);
            }
            // Request 102 redraws the item that was tapped, so clickedPosition must be set before
            // that screen is opened.
            if (requestCode == 102) {
                chatAdapter.notifyItemChanged(clickedPosition);
                if (AccountManager.getInstance().getSession().isFlashPhotoLimited()) {
                    addSystemMessage(AppCommonUtils.getString2(R.string.text_unable_to_send_flash));
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ChatResourceManager.getInstance().release();
        if (binding != null) {
            binding.giftPanelView.release();
        }
        if (voiceHelper != null) {
            voiceHelper.release();
            voiceHelper = null;
        }
        // The draft is written only when it differs from the one loaded on entry: an empty box
        // clears a non-empty old draft, and edited text replaces it.
        if (binding != null) {
            // 保存输入框草稿
            if (binding.etContent.getText() == null) {
                if (!TextUtils.isEmpty(draftText)) {
                    RongYunManager.getInstance().saveTextMessageDraft(friendUserId, "", null);
                }
            } else {
                String text = binding.etContent.getText().toString();
                if (!draftText.equals(text)) {
                    RongYunManager.getInstance().saveTextMessageDraft(friendUserId, text, null);
                }
            }
        }
        ImageRequestManager.with(getChatContext()).clear();
        if (refreshHandler != null) {
            // Pending refresh messages are removed so callOnResume is not run after the fragment
            // is gone.
            refreshHandler.removeMessages(0);
        }
        // TargetIdEvent is posted only when a message was sent or history was cleared, so
        // listeners refresh just when this conversation changed.
        if (conversationChanged) {
            EventBus.getDefault().post(new TargetIdEvent(friendUserId));
        }
        EventBus.getDefault().post(new ExitChatEvent(friendUserId));
        EventBus.getDefault().post(new ChatPageClosedEvent());
        // Unregistering last lets the events above be posted while this fragment is still
        // subscribed.
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HalfAlbumSelectionEvent event) {
        LogUtils2.d("path ===相册", event.getPath());
        boolean isFlash = AppPreferences.getInstance().getBoolean("PHOTO_FLASH_SWITCH_STATUS");
        saveRecentPhoto(event.getPath());
        sendImageMessage(event.getPath(), isFlash);
    }

    @Override
    public void onGoldChangeFailed(int code) {

    }

    /**
     * Stores the user id both as an int and as a string, and the string is what the IM calls and
     * events use.
     */
    public void setEnterData(int userId) {
        friendUid = userId;
        friendUserId = String.valueOf(userId);
        LogUtils2.v("RoomChatFragment", "setEnterData  userId " + userId);
    }

    public void setBackListener(ActionCallback listener) {
        this.backListener = listener;
    }

    @Override
    public void onNewUserGiftReceived() {
        LoadingDialog.dismissAll();
        if (pendingMessage != null) {
            // Same flow as onRefuseDepthFriendSuccess: mark the pending message with flag 333,
            // redraw it if still listed, then send the reply text.
            Message.ReceivedStatus status = new Message.ReceivedStatus(333);
            RongYunManager.getInstance().setMessageReceivedStatus(pendingMessage.rongCloudMessageId, status, null);
            pendingMessage.receiveState = status.getFlag();
            int index = messageList.getMessages().indexOf(pendingMessage);
            if (index >= 0) {
                chatAdapter.notifyItemChanged(index);
            }
        }
        sendTextMessage(AppCommonUtils.getString2(R.string.new_yonghu_gift_get_desc));
        pendingMessage = null;
    }

@Override
    public void accept(View v) throws Exception {

    switch (v.getId()) {
        case R.id.llCustomerService:
            openCustomerService();
            break;

        case R.id.llAdvisory:
            AppNavigator.openWebPage(getChatContext(), UrlManager.getUrl("information"), AppCommonUtils.getString2(R.string.text_obtain_information));
            break;
        case R.id.iv_ban_back:
        case R.id.toolBarBack:
            // While banned, back only leaves edit mode and the back listener is not called.
            if (isBanned) {
                exitEditMode();
                return;
            }
            if (backListener != null)
                backListener.onCompleted();
            break;
        case R.id.toolBarTitle:
            NewUserDetailActivity.startWithApplyType(getChatContext(),
                    Integer.valueOf(friendUserId), 0, 0);
            break;
        case R.id.clSend:
            boolean status = AppPreferences.getInstance().getBooleanOrDefault("PHOTO_FLASH_SWITCH_STATUS", false);
            List<RecentSendPhotosBean> list = RecentlySendPhotoUtil.queryPhotosList();
            // With flash on and the device check failing, sending waits for the dialog; otherwise
            // the selected photos are sent right away.
            if (status && !AppCommonUtils.isNotOppoOrHonor()) {
                ActionDialog dialog = new ActionDialog(getActivity());
                dialog.show();
                dialog.setListener(new ActionDialog.ActionListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {

                        for (int i = 0; i < PhotoSelection.selectedPhotos.size(); i++) {
                            ChatFragment.callSendImage(ChatFragment.this, PhotoSelection.selectedPhotos.get(i).getPath(), status);
                            // Each sent photo that is also in the recent list gets the current
                            // time, so the recent popup sorts it as newest after insertPhotos.
                            for (int j = 0; j < list.size(); j++) {
                                if (PhotoSelection.selectedPhotos.get(i).getPath().equals(list.get(j).getPath())) {
                                    long time = System.currentTimeMillis();
                                    list.get(j).setTime(time);
                                }
                            }
                        }
                        // The shared selection is cleared after sending so the same photos are not
                        // sent twice.
                        PhotoSelection.selectedPhotos.clear();
                        RecentlySendPhotoUtil.insertPhotos(list);
                        ChatFragment.callRefreshRecentPhotos(ChatFragment.this);
                        dialog.dismiss();
                    }
                });
            } else {

                for (int i = 0; i < PhotoSelection.selectedPhotos.size(); i++) {
                    sendImageMessage(PhotoSelection.selectedPhotos.get(i).getPath(), status);
                    for (int j = 0; j < list.size(); j++) {
                        if (PhotoSelection.selectedPhotos.get(i).getPath().equals(list.get(j).getPath())) {
                            long time = System.currentTimeMillis();
                            list.get(j).setTime(time);
                        }
                    }
                }
                PhotoSelection.selectedPhotos.clear();
                RecentlySendPhotoUtil.insertPhotos(list);
                refreshRecentPhotos();
            }
            break;
        case R.id.tvPhotoAlbum:
        case R.id.ivPrompt:
            CropLauncher.CropBuilder builder2 = CropLauncher.CropBuilder.of((BaseActivity) getActivity());
            // From Android 13 (Tiramisu) image access needs READ_MEDIA_IMAGES; earlier releases
            // ask for the external storage permissions.
            if (SdkVersionChecker.INSTANCE.isTiramisuOrLater()) {
                builder2.withPermissions("android.permission.READ_MEDIA_IMAGES");
            } else {
                builder2.withPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");

            }
            builder2.build().startFragment(new CropLauncher.FallbackCallback() {
                @Override
                public void onFailure(Throwable t) {
                    Toaster.show(AppCommonUtils.getString2(R.string.permission_denied_desc));
                }

                @Override
                public void onSuccess() {
                    EasyPhotos.createAlbum(ChatFragment.this.getActivity(), false, false, GlideImageLoader.getInstance())
                            .t(true)
                            .start(PHOTO_REQUEST_CODE);

                }
            });
            break;
        case R.id.img_close:
            FragmentActivity activity = getActivity();
            if (activity instanceof ChatHost) {
                ((ChatHost) activity).closeChat();
                KeyboardUtils.hideSoftInputFromView(binding.etContent);
            }
            break;
        case R.id.iv_menu_album:
            if (!binding.ivMenuAlbum.isSelected()) {
                initPhotoMode();
            } else {
                resetPanelStates();
            }
            break;

        case R.id.iv_open_face:
            dismissIceBreak();
            if (!binding.ivOpenFace.isSelected()) {
                showEmojiMode();
            } else {
                resetPanelStates();
            }
            break;

        case R.id.iv_menu_camera:
            if (AccountManager.getInstance().getSession().isChatFeatureLimited()) {
                // When chat features are limited, the camera opens only once the friend integral
                // reaches FRIEND_INTEGRAL_LIMIT (50); below that a tip with the limit is shown.
                if (friendInfo.getFriendIntegral() < FRIEND_INTEGRAL_LIMIT) {

                    Toaster.show(String.format(getString(R.string.chat_feature_limit_tip), FRIEND_INTEGRAL_LIMIT));
                    break;
                }
            }
            CropLauncher.CropBuilder builder = CropLauncher.CropBuilder.ofCurrentActivity();
            builder.enabled = false;
            builder.currentFmType = 1;

            if (SdkVersionChecker.INSTANCE.isTiramisuOrLater()) {
                builder.withPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");

            } else {
                builder.withPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");

            }
            builder.requestCode = 19022;
            builder.build().startFragment(this);
            // The preview screen is told in advance to offer the flash option and to expect a
            // result for this capture.
            PicPreviewActivity.showFlashOption = true;
            PicPreviewActivity.isPendingResult = true;
            break;
        case R.id.iv_menu_gift:
            showGiftPanel();
            break;

        case R.id.tv_send_message:
            sendTextMessage(binding.etContent.getText().toString());
            break;

        case R.id.llAppeal:
            AppealImageActivity.Companion.start(getChatContext());
            break;

        case R.id.tv_in_room:
            AppNavigator.enterRoom(getActivity(), roomId, 0, "");
            break;

        case R.id.tv_gif_list_close:
            dismissIceBreak();
            break;
        default:
            break;
    }
}

    @Override
    public void appendEmoji(String content) {
        binding.etContent.append("" + content);
    }

    public void setUiActivity(Activity uiActivity) {
        this.uiActivity = uiActivity;
    }
}
