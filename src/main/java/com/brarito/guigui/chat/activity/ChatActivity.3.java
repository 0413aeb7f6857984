package com.brarito.guigui.chat.activity;

import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.roomDb.table.RecentSendPhotosBean;
import com.brarito.guigui.base.roomDb.utils.RecentlySendPhotoUtil;
import com.brarito.guigui.base.roomDb.utils.UserOrFriendDbUtil;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.chat.bean.CurrentRoomInfo;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.userCenter.bean.UserDetailBean;
import com.brarito.guigui.userCenter.bean.resp.UserRelationRespondBean;

import app.contract.PhoneContract;
import app.contract.ReportContract;

import app.contract2.GoodsOrderCallbacks;
import app.contract2.SwitchCallbacks;
import app.contract2.TripleIntContract;
import app.contract2.UserRelationContract;

import app.contract6.ChatHistoryContract;
import app.contract6.GiftContract;
import app.contract6.UserContract;

import app.dialog2.ContractRelationDialog;

import app.api.LantaRenApi;
import app.binding.PrivateChatBinding;
import app.im.RongYunManager;
import app.manager2.FriendListManager;
import app.photoselect.PhotoSelection;
import app.push2.PushChannelManager;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.AppPreferences;
import app.util.ClickUtils;
import app.util.CropLauncher;
import app.util.KeyboardUtils;
import app.util.PagHelper;
import app.util.SafeNumbers;
import app.util.ShapeBuilder;
import app.util.TimeUtils;
import app.dialog5.ActionDialog;
import app.dialog5.ClearPhotosDialog;
import app.event4.UserInfoEvent;

import manager.ImageLoader;
import manager.RoomInfoManager;
import callback.ResultCallback;
import dialog.LoadingDialog;
import handler.SafeHandler;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import chathelper.ChatPresenter;
import chathelper.FriendRequestPresenter;
import chathelper.UserInfoHelper;

public class ChatActivity extends BaseActivity<PrivateChatBinding> implements ResultCallback<List<Message>>,
        ChatHistoryContract.ChatHistoryView, wz.g_2<View>,
        UserInfoHelper.UserInfoListener, ImageLoader.ImageLoadListener, PhoneContract.PhoneView,
        GiftContract.GiftView, CropLauncher.CropCallback, UserContract.UserView, UserRelationContract.View2,
        ReportContract.ReportView, SwitchCallbacks.View2, GoodsOrderCallbacks.View2,
        TripleIntContract.View2 {
    public CustomChatHistoryBean pendingMessage;

    public String targetUserId;

    public int currentPage;

    /**
     * This is the page size used for chat history requests.
     */
    public static final int HISTORY_PAGE_SIZE = 50;

    public static final int LOAD_COUNT = 50;

    public static final String DATA_USER_ID = "DATA_USER_ID";

    public boolean isHistoryChanged;

    public boolean isFriend;

    public RoomInfoManager messageList;

    public ChatAdapter messageAdapter;
    public boolean isSelectMode = false;
    public Set<CustomChatHistoryBean> selectedMessages = new HashSet<>();

    public ChatHistoryContract.ChatHistoryCallback chatPresenter;

    public FriendInfoBean friendInfo;

    public FriendRequestPresenter actionPanel;

    public boolean isFriend2;

    /**
     * The handler re-runs the friend-time refresh each time a message is delivered.
     */
    public Handler refreshHandler = new SafeHandler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            ChatActivity.refreshFriendTime(ChatActivity.this);
        }
    };

    public final void sendVoiceMessage(String localPath, int durationMs) {
        CustomChatHistoryBean voiceContent = CustomChatHistoryBean.createSelfVoiceMessage(localPath, durationMs,
                Message.SentStatus.SENDING);
        voiceContent.message_extern = LantaRenApi.userInfoToJsonString(UserInfo.buildSelf(voiceContent.duration, 0));
        messageList.addMessage(voiceContent);
        // Messages are appended at the end, so the new row's index is the item count minus one.
        messageAdapter.notifyItemInserted(messageAdapter.getItemCount() - 1);
        binding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
        // The message is added to the list first and shows as sending before it is passed to the
        // presenter.
        chatPresenter.onChatHistoryLoaded(targetUserId, voiceContent, false, 0);
    }

    public PhoneContract.PhonePresenter friendPresenter;
    public GiftContract.GiftPanelCallback giftPresenter;

    public ReportContract.ReportPresenter downloadPresenter;

    public ChatPresenter presenterImpl;


    public final void showReportedText(String giftName, TextView tvReport) {
        String text = giftName + AppCommonUtils.getString(R.string.already_report);
        SpannableString content = new SpannableString(text);
        // The grey span covers only the last three characters of the combined text. For example, a
        // 10-character string is coloured from index 7 to 10, so this relies on the localized
        // suffix ending in a three-character part.
        content.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(com.brarito.guigui.R.color.c_sub_title)), text.length() - 3, text.length(), SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
        tvReport.setText(content);
        tvReport.setEnabled(false);
    }

    @Override
    public void showContractDetails(List<UserContractInfoBean> cpContractCount, List<UserContractInfoBean> gayFriendContractCount, List<UserContractInfoBean> sisterContractCount, List<UserContractInfoBean> masterAndApprenticeCount, List<UserContractInfoBean> guardContractCount, List<UserContractInfoBean> lugContractCount, HashMap<String, Double> maxValueInfo, HashMap<String, List<ShopGoodsInfoListBean>> thatUserNeedGoods, HashMap<String, Double> userLevelMaxValue) {

    }

    public SpannableString createClickableText(final String originalText) {
        SpannableString spannableString = new SpannableString(originalText);

        // 创建 ClickableSpan 对象
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // 可以设置点击部分的颜色、下划线等属性
                ds.setColor(AppCommonUtils.getColorValue(R.color.c_0091ff));
            }
        };

        // 将 ClickableSpan 应用于整个文本
        spannableString.setSpan(clickableSpan, 0, originalText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        return spannableString;
    }

    @Override
    public void showRelation(UserRelationRespondBean data) {
    }

    @Override
    public void hideGiftPanel() {
        friendInfo.setFriendIntegralPlay(0);
    }

    public final void bindReportText(final TextView report, final CustomChatHistoryBean message, String giftName) {
        // A receiveState of 333 takes the already-reported branch: the view is disabled and no
        // click listener is attached, so it cannot be reported twice.
        if (message.receiveState == 333) {
            showReportedText(giftName, report);
        } else {
            String text = String.format(AppCommonUtils.getString(R.string.text_report_1), giftName);
            SpannableString content = new SpannableString(text);
            // The pink colour and the underline both cover only the last two characters of the
            // formatted text. For a 12-character string that is indices 10 to 12, so the format
            // string must end with the two-character clickable word.
            content.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_e92577)), text.length() - 2, text.length(), SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
            content.setSpan(new UnderlineSpan(), text.length() - 2, text.length(), SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
            report.setText(content);
            report.setVisibility(View.VISIBLE);
            report.setEnabled(true);
            // The listener gets the TextView and the message so it can switch the view to the
            // reported state itself.
            ClickUtils.clicks(report, new ReportClickListener(this, message, giftName, report));
        }
    }

    public final void checkUnreadMessages() {
        RongYunManager.getInstance().
                getConversation2(targetUserId, new ResultCallback<Conversation>() {
                    @Override
                    public void onSuccess(Conversation data) {
                        if (null != data) {
                            // Unread status is cleared only when the conversation exists and has
                            // unread messages. Failures are ignored.
                            if (data.getUnreadMessageCount() > 0) {
                                RongYunManager.getInstance().
                                        clearUnreadStatus(ChatActivity.getTargetUserId(ChatActivity.this), null);
                            }
                        }
                    }

                    @Override
                    public void onRefreshFailed(RongIMClient.ErrorCode errorCode) {

                    }
                });
    }

    // 删除光标前的表情(两个字符)
    @Override
    public void deleteEmoji() {
        int selectionStart = binding.etInputContent.getSelectionStart();
        // The cursor must be at index 2 or later so that substring(start - 2, start) never gets a
        // negative start. With the cursor at 5, characters 3 and 4 are checked.
        if (selectionStart > 1) {
            String content = binding.etInputContent.getText().toString();
            String booleanKey = content.substring(selectionStart - 2, selectionStart);
            // Text is deleted only when those two characters form a known emoji. A single ordinary
            // character before the cursor is left alone.
            if (actionPanel.isEmoji(booleanKey)) {
                binding.etInputContent.getText().delete(selectionStart - 2, selectionStart);
            }
        }
    }

    public final void sendSystemFriendMessage(int type) {
        CustomChatHistoryBean sysMsg = CustomChatHistoryBean.createSystemFriendMessage(type);
        // The message is written to local IM storage as already sent, then added to the visible
        // list.
        RongYunManager.getInstance().
                insertOutgoingMessageNow(targetUserId, Message.SentStatus.SENT,
                        sysMsg.toSystemMessage(), null);
        messageList.addMessage(sysMsg);
        messageAdapter.notifyItemInserted(messageAdapter.getItemCount() - 1);
        // Binding is checked here but not before the adapter update above.
        if (null != binding) {
            binding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
        }
    }

    public final void updateSendButtonState() {
        // With no selection, flash cannot be toggled. A checked flash box is unchecked and the
        // preference is saved as false, so the photo panel reopens with flash off.
        if (PhotoSelection.count() == 0) {
            binding.ilHistoricalPhotos.cbFlash.setClickable(false);
            if (binding.ilHistoricalPhotos.cbFlash.isChecked()) {
                binding.ilHistoricalPhotos.cbFlash.setChecked(false);
                AppPreferences.getInstance().putBoolean("PHOTO_FLASH_SWITCH_STATUS", false);
            }
            binding.ilHistoricalPhotos.flSend.setClickable(false);
            binding.ilHistoricalPhotos.flSend.setEnabled(false);
            binding.ilHistoricalPhotos.flSend.setBackgroundResource(R.drawable.bg_3373eeb2_r12);
            binding.ilHistoricalPhotos.tvSend.setText(AppCommonUtils.getString(R.string.text_send));
        } else {
            binding.ilHistoricalPhotos.cbFlash.setClickable(true);
            binding.ilHistoricalPhotos.flSend.setClickable(true);
            binding.ilHistoricalPhotos.flSend.setEnabled(true);
            binding.ilHistoricalPhotos.flSend.setBackgroundResource(R.drawable.bg_73eeb2_r12);
            binding.ilHistoricalPhotos.tvSend.setText(String.format(AppCommonUtils.getString(R.string.text_send_d), PhotoSelection.count()));
            // The send click listener is registered again on every call that has a selection.
            ClickUtils.clicks(binding.ilHistoricalPhotos.flSend, this);
        }
    }

    public final void sendFailedSystemMessage(String message) {
        CustomChatHistoryBean sysMsg = CustomChatHistoryBean.createSystemMessage(message);
        // The system message is stored with FAILED status. Apart from that, the steps match
        // sendSystemMessage.
        RongYunManager.getInstance().
                insertOutgoingMessageNow(targetUserId, Message.SentStatus.FAILED,
                        sysMsg.toSystemMessage(), null);
        messageList.addMessage(sysMsg);
        messageAdapter.notifyItemInserted(messageAdapter.getItemCount() - 1);
        if (null != binding) {
            binding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
        }
    }

    /*
     *  删除本地照片dialog
     */
    public final void showDeletePhotoDialog(RecentSendPhotosBean bean, int position, boolean isClearAll) {
        ClearPhotosDialog clearPhotosDialog = new ClearPhotosDialog(this);
        clearPhotosDialog.setClearAll(isClearAll);
        clearPhotosDialog.show();
        clearPhotosDialog.setCallback(new ClearPhotosDialog.ClearPhotosListener() {
            @Override
            public void onConfirm(boolean isClearAll) {
                if (isClearAll) {
                    RecentlySendPhotoUtil.delAllPhoto();
                    ChatActivity.reloadRecentPhotos(ChatActivity.this);

                } else {
                    if (PhotoSelection.count() != 0) {
                        //移除照片
                        if (bean != null) {
                            // Removal goes through the iterator so the selected list can be
                            // changed while it is being walked.
                            Iterator<RecentSendPhotosBean> iterator = PhotoSelection.selectedPhotos.iterator();
                            while (iterator.hasNext()) {
                                RecentSendPhotosBean item = iterator.next();
                                if (item.getPath().equals(bean.getPath())) {
                                    iterator.remove();
                                    // 移除数据库数据
                                    RecentlySendPhotoUtil.delPhoto(bean.getPath());
                                    // The index is bounds-checked because the adapter may already
                                    // hold fewer items than the position passed to this method.
                                    if (position >= 0 && position < ChatActivity.getRecentPhotoAdapter(ChatActivity.this).getItemCount()) {
                                        ChatActivity.getRecentPhotoAdapter(ChatActivity.this).removeItem(position);
                                    }
                                    // Only the first photo with a matching path is removed.
                                    break;
                                }
                            }
                        } else {
                            // 移除所有选中模式数据
                            for (int i = 0; i < PhotoSelection.selectedPhotos.size(); i++) {
                                RecentlySendPhotoUtil.delPhoto(PhotoSelection.selectedPhotos.get(i).getPath());
                            }

                            // 清空选中状态
                            PhotoSelection.selectedPhotos.clear();
                            ChatActivity.reloadRecentPhotos(ChatActivity.this);

                        }
                        // 更新发送按钮状态
                        binding.ilHistoricalPhotos.tvSend.setText(String.format(AppCommonUtils.getString(R.string.text_send_d), PhotoSelection.count()));
                    } else {
                        // 移除数据库数据
                        if (null != bean) {
                            // When nothing is selected, only the given photo is removed, and only
                            // if one was passed.
                            RecentlySendPhotoUtil.delPhoto(bean.getPath());
                            if (position >= 0 && position < ChatActivity.getRecentPhotoAdapter(ChatActivity.this).getItemCount()) {
                                ChatActivity.getRecentPhotoAdapter(ChatActivity.this).removeItem(position);
                            }
                        }
                    }
                }

            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Before the binding exists, key events go straight to the default handling.
        if (null == binding) {
            return super.dispatchKeyEvent(event);
        }
        // Back is handled on key-up only. An open gift or topic panel is closed first, then the
        // bottom panel container, and each case consumes the event.
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (binding.giftPanel.getVisibility() == View.VISIBLE || binding.viewTopicPanel.getVisibility() == View.VISIBLE) {
                // Both panels are closed even if only one of them is visible.
                binding.giftPanel.close();
                binding.viewTopicPanel.hide();
                return true;
            } else if (binding.llPanelContainer.getVisibility() == View.VISIBLE) {
                j5.a_2.g(binding.llPanelContainer);
                return true;
            }

        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onError(int errorCode) {

    }

    public final void sendSystemMessage(String message) {
        CustomChatHistoryBean sysMsg = CustomChatHistoryBean.createSystemMessage(message);
        RongYunManager.getInstance().
                insertOutgoingMessageNow(targetUserId, Message.SentStatus.SENT,
                        sysMsg.toSystemMessage(), null);
        messageList.addMessage(sysMsg);
        messageAdapter.notifyItemInserted(messageAdapter.getItemCount() - 1);
        if (null != binding) {
            binding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
        }
    }

    public final void showFlashDialog() {
        ActionDialog flashDialog = new ActionDialog(this);
        flashDialog.show();
        flashDialog.setListener(new ActionDialog.ActionListener() {
            @Override
            public void onOk() {
                // The flash switch is re-applied from the saved preference when the dialog is
                // confirmed.
                boolean isOn = AppPreferences.getInstance()
                        .getBooleanOrDefault("PHOTO_FLASH_SWITCH_STATUS", false);
                ChatActivity.applyFlashSwitch(ChatActivity.this, isOn);
                flashDialog.dismiss();
            }

            @Override
            public void onEtc() {
                flashDialog.dismiss();
            }
        });
    }


    @Override
    public void onRetry(int errorCode) {

    }

    public void sendUnFriendTip() {
        // The tip is only added when the user is not a friend and the user's unFriendChatSwitch
        // setting is on.
        if (!FriendListManager.getInstance()
                .isFriend(SafeNumbers.INSTANCE.toInt(targetUserId)) &&
                UserSession.getInstance().getUser().getSetting().unFriendChatSwitch) {
            // canShowRefuseTip on the message list decides whether the refuse tip is added.
            if (messageList.canShowRefuseTip()) {
                CustomChatHistoryBean sysMsg =
                        CustomChatHistoryBean.createSystemRefuseMessage(
                                getString(R.string.text_un_friend_receive_tips));
                //发送系统提示消息
                RongYunManager.getInstance().
                        insertOutgoingMessageNow(targetUserId, Message.SentStatus.SENT,
                                sysMsg.toSystemMessage(), null);
                messageList.addMessage(sysMsg);
                messageAdapter.notifyItemInserted(messageAdapter.getItemCount() - 1);
                if (null != binding) {
                    binding.recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
                }
            }
        }
    }

    @Override
    public void showSwitchState(String type, boolean switchState, int close) {
        // All loading dialogs are dismissed before the result toast is shown.
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(close);
    }

    public final void showPhotoPanel() {
        loadRecentPhotos();
        binding.ilHistoricalPhotos.cbFlash.setChecked(
                AppPreferences.getInstance().getBooleanOrDefault("PHOTO_FLASH_SWITCH_STATUS", false));

        binding.ivChangeVoiceKeyboard.setSelected(false);
        binding.ivOpenFace.setSelected(false);
        binding.ivMenuAlbum.setSelected(true);
        binding.tvSendVoice.setVisibility(View.GONE);
        binding.flTextInput.setVisibility(View.VISIBLE);

        // 检查面板当前状态和键盘状态
        if (binding.llPanelContainer.getVisibility() == View.VISIBLE || !AppCommonUtils.isKeyboardShown(ChatActivity.this)) {
            // 如果面板已显示或键盘未显示，直接显示相册面板
            binding.llPanelContainer.setVisibility(View.VISIBLE);
            binding.flChatFace.setVisibility(View.GONE);
            binding.llChatFace.llFaceBottom.setVisibility(View.GONE);
            binding.flHistoricalPhotos.setVisibility(View.VISIBLE);
            binding.ilHistoricalPhotos.llSendBar.setVisibility(View.VISIBLE);
        } else {
            // 如果键盘显示，先隐藏键盘再显示相册面板
            KeyboardUtils.hideSoftInputFromView(binding.etInputContent);
            // The 200 ms delay gives the soft keyboard time to close before the panel layout
            // changes.
            binding.llPanelContainer.postDelayed(() -> {
                showRecordMode();
            }, 200);
        }
    }

    public final void showGoodsContractDialog(GoodsItemBean shopMineGoodsListBean, UserContractInfoBean userMeetNeedGoodsCountBean, int loopCount) {
        ContractRelationDialog contractRelationDialog = new ContractRelationDialog(this);
        contractRelationDialog.show();
        contractRelationDialog.bindContractInfo(userMeetNeedGoodsCountBean, loopCount);
        contractRelationDialog.setOnUseCallback(new ContractRelationDialog.UseCallback() {
            @Override
            public void onUse() {
                // The loading dialog stays up until the goods result is handled elsewhere. The
                // dialog itself is dismissed right after the request is started.
                LoadingDialog.showLoading(ChatActivity.this);
                UserInfo currentUserInfo = UserInfo.buildSelf();
                ChatActivity.getRoomController(ChatActivity.this).sendGoods(ChatActivity.getTargetUserId(ChatActivity.this), shopMineGoodsListBean.getSendGoodsId(), 1, 2
                        , 1, LantaRenApi.userInfoToJsonString(currentUserInfo));
                contractRelationDialog.dismiss();
            }
        });
    }

    @Override
    public void onGoldChanged(int code) {

    }

    public final void applyRoomInfo(CurrentRoomInfo roomInfo) {
        // A roomId of 0 hides the join entry and skips all further setup, including the click
        // listener.
        if (roomInfo.roomId == 0) {
            binding.flJoinRoom.setVisibility(View.GONE);
            return;
        }
        // When roomState is 1 and the push channel is disabled, the entry is hidden as well.
        if (roomInfo.roomState == 1 && !PushChannelManager.getInstance().getPushChannel().isEnabled()) {
            binding.flJoinRoom.setVisibility(View.GONE);
            return;
        }
        binding.flJoinRoom.setVisibility(View.VISIBLE);
        ShapeBuilder.newInstance()
                .setBackgroundColor(R.color.c_1affffff)
                .setStroke(1.0f, R.color.c_80ffffff)
                .setRadius(8.0f)
                .buildAndApply(binding.flJoinRoom);
        binding.flJoinRoom.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself on its first call, so this block runs once per
                // applyRoomInfo call.
                binding.flJoinRoom.getViewTreeObserver().removeOnPreDrawListener(this);
                int height = binding.flJoinRoom.getHeight();
                PagHelper.playAsset(binding.ivUpMic, "cp/pag_microphone.pag");
                PagHelper.setupView(binding.ivUpMic, -1);
                if (roomInfo.upMicro) {
                    binding.tvUpmic.setText(AppCommonUtils.getString(R.string.text_chat_on_the_mic));
                } else {
                    binding.tvUpmic.setText(AppCommonUtils.getString(R.string.text_watch_under_the_wheat));
                }
                // The lock icon is only ever set visible here and never hidden again in this
                // method.
                if (roomInfo.roomState == 1) {
                    binding.ivLock.setVisibility(View.VISIBLE);
                }
                // Returning false cancels the current draw pass, so the frame with the new
                // settings is drawn on the next pass.
                return false;
            }
        });

        ClickUtils.clicks(binding.flJoinRoom, new JoinRoomClickListener(this, roomInfo));
    }

    public final void toggleMessageSelection(CustomChatHistoryBean message, int position) {
        if (message == null) return;
        // The "-8" conversation never enters selection mode, so its messages cannot be added to
        // the set.
        if (targetUserId.equals("-8")) return;

        // The call toggles membership. Because the set is a HashSet, it depends on the message
        // bean's equals and hashCode.
        if (selectedMessages.contains(message)) {
            selectedMessages.remove(message);
        } else {
            selectedMessages.add(message);
        }
        // Only the touched row is rebound, so position must match the message's adapter index.
        messageAdapter.notifyItemChanged(position);
    }

    public final void showEmojiPanel() {
        // 更新图标状态
        binding.ivChangeVoiceKeyboard.setSelected(false);
        binding.ivOpenFace.setSelected(true);
        binding.ivMenuAlbum.setSelected(false);
        binding.tvSendVoice.setVisibility(View.GONE);
        binding.flTextInput.setVisibility(View.VISIBLE);

        // 检查面板当前状态和键盘状态
        if (binding.llPanelContainer.getVisibility() == View.VISIBLE || !AppCommonUtils.isKeyboardShown(ChatActivity.this)) {
            // 如果面板已显示或键盘未显示，直接更新表情面板
            binding.llPanelContainer.setVisibility(View.VISIBLE);
            binding.flChatFace.setVisibility(View.VISIBLE);
            binding.llChatFace.llFaceBottom.setVisibility(View.VISIBLE);
            binding.flHistoricalPhotos.setVisibility(View.GONE);
            binding.ilHistoricalPhotos.llSendBar.setVisibility(View.GONE);
        } else {
            // 如果键盘显示，先隐藏键盘再显示表情面板
            KeyboardUtils.hideSoftInputFromView(binding.etInputContent);
            // The emoji path uses the same 200 ms delay so the keyboard finishes hiding first.
            binding.llPanelContainer.postDelayed(() -> {
                showTextMode();
            }, 200);
        }
    }

    public final void updateSelectView() {
        if (isSelectMode) {
            binding.tvDel.setVisibility(View.VISIBLE);
            // A new delete listener is attached every time select mode is shown.
            ClickUtils.clicks(binding.tvDel, new wz.g_2<View>() {
                @Override
                public void accept(View view) throws Exception {
                    ChatActivity.deleteMessages(ChatActivity.this);
                }
            });
            // The input bar is hidden while selecting, so messages cannot be sent during
            // selection.
            binding.llChatInput.setVisibility(View.GONE);
        } else {
            binding.tvDel.setVisibility(View.GONE);
            binding.llChatInput.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showUserDetail(UserDetailBean userDetailBean) {
        UserInfo userInfo = UserInfo.buildUserDetail(userDetailBean);
        // The user info is stored locally and broadcast as an event before the status views are
        // refreshed.
        UserOrFriendDbUtil.insertUserInfo(userInfo);
        friendInfo.setUser(userInfo);
        w50.c_2.f().q(new UserInfoEvent(userInfo));
        updateUserStatus();
    }

    @Override
    public void setFollowState(int followState) {
        AppCommonUtils.showRequestErrorToast(followState);
        // The activity closes after the toast whatever the code value is.
        finish();
    }

    public final void hidePanels() {
        // 更新图标状态
        binding.ivChangeVoiceKeyboard.setSelected(false);
        binding.ivOpenFace.setSelected(false);
        binding.ivMenuAlbum.setSelected(false);
        binding.tvSendVoice.setVisibility(View.GONE);
        binding.flTextInput.setVisibility(View.VISIBLE);
        binding.llPanelContainer.setVisibility(View.GONE);
        // The 200 ms delay lets the panel collapse before the input view is handled. Binding is
        // checked because the activity may be destroyed by then.
        binding.llPanelContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != binding) {
                    j5.c_2.l(binding.etInputContent);
                }
            }
        }, 200);
    }

    public final void refreshFriendDays() {
        if (null != binding) {
            // With no friend info loaded, nothing is changed or scheduled.
            if (friendInfo == null) {
                return;
            }
            // A non-friend has the row hidden and no refresh scheduled.
            if (!isFriend2) {
                binding.llFriendTime.setVisibility(View.GONE);
                return;
            }
            // Elapsed milliseconds since the stored friend time. TimeUtils turns this into days
            // for display.
            long friendTime = System.currentTimeMillis() - friendInfo.getFriendTime();
            String time = TimeUtils.formatDays(friendTime);
            binding.tvFriendTime.setText(String.format(AppCommonUtils.getString(R.string.text_s_day), time));
            // Any pending refresh is dropped before a new one is posted, so at most one is queued.
            // The handler then refreshes the friend time 100 ms later.
            refreshHandler.removeMessages(0);
            refreshHandler.sendEmptyMessageDelayed(0, 100);
        }
    }

    public final void showTextInput() {

        // 更新视图状态
        binding.llPanelContainer.setVisibility(View.GONE);
        binding.llChatFace.llFaceBottom.setVisibility(View.GONE);
        binding.ivChangeVoiceKeyboard.setSelected(true);
        binding.ivOpenFace.setSelected(false);
        binding.ivMenuAlbum.setSelected(false);
        binding.tvSendVoice.setVisibility(View.VISIBLE);
        binding.flTextInput.setVisibility(View.GONE);

        // 确保键盘隐藏
        KeyboardUtils.hideSoftInputFromView(binding.etInputContent);
    }

}
