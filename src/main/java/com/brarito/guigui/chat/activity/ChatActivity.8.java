package com.brarito.guigui.chat.activity;

import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.chat.bean.ChatUseRingTokenBean;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.common.bean.FriendIceItemBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.main.activity.BigImageActivity;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;

import analytics.event.InviteRoomState;
import callback.ResultCallback;
import app.contract6.ChatHistoryContract;
import app.contract6.GiftContract;
import app.contract6.UserContract;
import app.contract.PhoneContract;
import app.contract.ReportContract;
import app.binding.ItemChatSelfMessageBinding;
import app.binding.PrivateChatBinding;
import goods.GoodsManager;
import handler.SafeHandler;
import helper.DownloadPresenter;
import helper.FriendRequestPresenter;
import helper.MessageHelper;
import helper.UserInfoHelper;
import app.holder.BindingViewHolder;
import io.rong.imlib.model.Message;
import app.manager.ContractUtils;
import media.ImageLoader;
import media.RoomInfoManager;
import app.network2.UrlManager;
import popup.ChatMessagePopup;
import popup.RecentPhotosPopup;
import app.presenter5.RelationManager;
import app.push2.PushChannelManager;
import app.contract2.GoodsOrderCallbacks;
import app.contract2.SwitchCallbacks;
import app.contract2.TripleIntContract;
import app.contract2.UserRelationContract;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.CropLauncher;
import app.util.DensityUtils;
import app.util.DownloadUtil;
import app.util.ImageUtil;
import app.util.PathUtils;
import app.util.TimeUtils;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import k.p0_2;
import k.r0;
import org.json.JSONObject;

/**
 * Private chat screen. It implements many view contracts, so the presenters below call back into
 * this activity.
 */
public class ChatActivity extends BaseActivity<PrivateChatBinding> implements
        ResultCallback<List<Message>>, ChatHistoryContract.ChatHistoryView, wz.g_2<View>, UserInfoHelper.UserInfoListener,
        ImageLoader.ImageLoadListener, PhoneContract.PhoneView, GiftContract.GiftView,
        CropLauncher.CropCallback, UserContract.UserView, UserRelationContract.View2,
        ReportContract.ReportView, SwitchCallbacks.View2, GoodsOrderCallbacks.View2, TripleIntContract.View2 {

    public int messageType;

    public String cache;

    public ChatAdapter chatAdapter;

    public RoomInfoManager messageStore;

    public FriendRequestPresenter actionPanel;

    public ImageLoader inputManager;

    public DownloadPresenter downloadPresenter;

    public boolean isOffline;

    public boolean isInBlacklist;

    /**
     * This flag is initialised false here and is read and written by code that is not part of this
     * holder.
     */
    public boolean isLoading = false;

    public CustomChatHistoryBean delete;

    public LinearLayoutManager mLmManager;

    public ChatHistoryContract.ChatHistoryCallback chatPresenter;

    public GiftContract.GiftPanelCallback sendGiftPresenter;

    public UserContract.UserCallback userPresenter;

    public RelationManager mRelationManager;

    public ReportContract.ReportPresenter reportPresenter;

    public SwitchCallbacks.Request2 switchNotifyPresenter;

    /**
     * The input content starts as an empty string rather than null.
     */
    public String inputContent = "";

    public boolean canDial = false;

    public int translatePosition;

    public boolean shockFirstEnter = true;

    public List<FriendIceItemBean> faceIcons;

    public boolean fromLantaRen;

    /**
     * Messages picked in selection mode. Row binding checks membership here, so equality of
     * CustomChatHistoryBean decides which rows show as selected.
     */
    public Set<CustomChatHistoryBean> selectedMessages = new HashSet<>();

    /**
     * Any message posted to this handler hides the input panels. The message contents are ignored.
     */
    public Handler preventionChatEditPage = new SafeHandler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            hideInputPanels(ChatActivity.this);
        }
    };

    public MessageHelper messageHelper;

    public RecentPhotosPopup mRecentPhotosPopup;

    /**
     * Row holder for messages sent by the current user. Because rows are recycled, every branch of
     * bind() must set the visibility of every content section, not only the one it shows.
     * Otherwise a view left visible by an earlier message type would stay on screen.
     */
    public class ChatMessageHolder extends BindingViewHolder<CustomChatHistoryBean, ItemChatSelfMessageBinding> {

        @Override
        public void bind(CustomChatHistoryBean customChatHistoryBean, int position) {
            // Returning false reports the long press as unhandled, so the row's other gesture
            // handling is not suppressed. The popup is bound to the current layout position, not
            // the position passed to bind(), so it follows the row if items shift.
            binding.flAllMessage.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ChatMessagePopup chatMessagePopup = new ChatMessagePopup(ChatActivity.this, getTargetUserId(ChatActivity.this));
                    chatMessagePopup.bind(true, customChatHistoryBean, getLayoutPosition());
                    chatMessagePopup.setClickListener(new ChatMessagePopup.ActionListener() {
                        @Override
                        public void onPopupAction() {
                            hideRemarkLayout(ChatActivity.this);
                        }
                    });
                    chatMessagePopup.showAboveView(binding.flAllMessage);

                    return false;
                }
            });
            if (customChatHistoryBean.isShowTime) {
                binding.tvMessageTime.setVisibility(View.VISIBLE);
                binding.tvMessageTime.setText(TimeUtils.formatTime(customChatHistoryBean.sendTime));
            } else {
                binding.tvMessageTime.setVisibility(View.GONE);
            }

            // The avatar always comes from the session user, since every row in this holder is a
            // self-sent message.
            User user = UserSession.getInstance().getUser();
            binding.ivPic.setAvatar(
                    user.getHeadPic(),
                    user.userState,
                    user.headgearId,
                    user.newUser
            );

            // In selection mode each row shows a checkbox. Its checked state is recomputed from
            // the selected set on every bind, so recycled rows do not keep a stale tick.
            if (isSending(ChatActivity.this)) {
                binding.ivDelSelect.setVisibility(View.VISIBLE);

                binding.viewDel.setVisibility(View.VISIBLE);
                boolean contains = getSelectedMessages(ChatActivity.this).contains(customChatHistoryBean);

                binding.ivDelSelect.setImageResource(contains ? R.mipmap.ic_check_select : R.mipmap.ic_check_normal);

                ClickUtils.clicks(binding.viewDel, new wz.g_2<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // 删除操作
                        onMessageClick(getOuterActivity(), customChatHistoryBean, getLayoutPosition());
                    }
                });
            } else {
                binding.ivDelSelect.setVisibility(View.GONE);
                binding.viewDel.setVisibility(View.GONE);
            }

            // The send status drives both the spinner or resend icon and the status text. Each
            // branch clears or starts the animation so a recycled row does not keep rotating.
            Message.SentStatus sentStatus = customChatHistoryBean.messageSendStatus;// 消息发送状态
            if (sentStatus == Message.SentStatus.SENDING) {
                binding.tvMessageReadState.setVisibility(View.INVISIBLE);
                binding.ivMessageSendState.setVisibility(View.VISIBLE);
                // The icon is disabled while sending, so it cannot be tapped again before the
                // current send attempt finishes.
                binding.ivMessageSendState.setEnabled(false);
                binding.ivMessageSendState.setImageResource(R.mipmap.ic_chat_message_sending);
                Animation animation = AnimationUtils.loadAnimation(ChatActivity.this, R.anim.anim_rotate_500);
                binding.ivMessageSendState.startAnimation(animation);

            } else if (sentStatus == Message.SentStatus.FAILED) {
                binding.ivMessageSendState.clearAnimation();
                binding.ivMessageSendState.setVisibility(View.VISIBLE);
                binding.ivMessageSendState.setEnabled(true);
                binding.ivMessageSendState.setImageResource(R.mipmap.ic_chat_message_re_send);
                binding.tvMessageReadState.setVisibility(View.VISIBLE);
                binding.tvMessageReadState.setTextColor(AppCommonUtils.getColorValue(R.color.c_e02020));
                binding.tvMessageReadState.setText(AppCommonUtils.getString2(R.string.send_failed));

                // The status is set to SENDING on the bean before the presenter call, so a rebind
                // that happens before the result arrives still shows the spinner rather than the
                // resend icon.
                ClickUtils.clicks(binding.ivMessageSendState, new wz.g_2<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // 在等待
                        customChatHistoryBean.messageSendStatus = Message.SentStatus.SENDING;// 消息发送状态
                        binding.ivMessageSendState.setVisibility(View.VISIBLE);
                        binding.ivMessageSendState.setEnabled(false);
                        binding.ivMessageSendState.setImageResource(R.mipmap.ic_chat_message_sending);
                        Animation animation = AnimationUtils.loadAnimation(ChatActivity.this, R.anim.anim_rotate_500);
                        binding.ivMessageSendState.startAnimation(animation);

                        // 进行消息重新发送
                        getChatPresenter(ChatActivity.this).onChatHistoryLoaded(getTargetUserId(ChatActivity.this), customChatHistoryBean, true, 0);
                    }
                });
            } else if (sentStatus == Message.SentStatus.READ) {
                binding.tvMessageReadState.setVisibility(View.VISIBLE);
                binding.tvMessageReadState.setText(getString(R.string.already_read));
                binding.tvMessageReadState.setTextColor(AppCommonUtils.getColorValue(R.color.c_666666));
                binding.ivMessageSendState.clearAnimation();
                binding.ivMessageSendState.setVisibility(View.INVISIBLE);
            } else {
                binding.tvMessageReadState.setVisibility(View.VISIBLE);
                binding.tvMessageReadState.setText(getString(R.string.already_send));
                binding.tvMessageReadState.setTextColor(AppCommonUtils.getColorValue(R.color.c_sub_title));
                binding.ivMessageSendState.clearAnimation();
                binding.ivMessageSendState.setVisibility(View.INVISIBLE);
            }

            // The message type selects which single content section is visible. Unknown types fall
            // through to default, which shows a placeholder text.
            switch (customChatHistoryBean.messageType) {
                case 15:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.flChatSendGift.setVisibility(View.GONE);
                    binding.llMessageVoice.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.llMessageFlash.setVisibility(View.VISIBLE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.llSelfMessageRelation.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);
                    // A receiveState of 444 shows the expired tip in place of the flash text and
                    // routes taps to onFlashExpiredClick. 333 shows the destroyed text, and any
                    // other state lets the user open the content.
                    if (customChatHistoryBean.receiveState == 444) {
                        binding.ivMessageFlash.setImageResource(R.mipmap.icon_flash_destroy);
                        binding.tvMessageFlashTips.setVisibility(View.VISIBLE);
                        binding.tvMessageFlash.setVisibility(View.GONE);
                        ClickUtils.clicks(binding.flAllMessage, view -> onFlashExpiredClick(view));
                    } else {
                        binding.tvMessageFlashTips.setVisibility(View.GONE);
                        binding.tvMessageFlash.setVisibility(View.VISIBLE);
                        if (customChatHistoryBean.receiveState == 333) {
                            binding.ivMessageFlash.setImageResource(R.mipmap.icon_flash_destroy);
                            binding.tvMessageFlash.setText(AppCommonUtils.getString2(R.string.text_destroyed));
                            ClickUtils.clicks(binding.flAllMessage, view -> onFlashDestroyedClick(view));
                        } else {
                            // The row may have been disabled by an earlier bind, so it is
                            // re-enabled before the open handler is attached.
                            binding.flAllMessage.setEnabled(true);
                            binding.ivMessageFlash.setImageResource(R.mipmap.icon_flash_check);
                            binding.tvMessageFlash.setText(AppCommonUtils.getString2(R.string.text_click_to_view));
                            ClickUtils.clicks(binding.flAllMessage, view -> acceptInvite(customChatHistoryBean, view));
                        }
                    }
                    break;

                case 3:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.flChatSendGift.setVisibility(View.GONE);
                    binding.llMessageVoice.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.VISIBLE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.llMessageFlash.setVisibility(View.GONE);
                    binding.llSelfMessageRelation.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);
                    // For an image with receiveState 444, the placeholder replaces the real
                    // picture and the tap listener is removed, so the picture cannot be opened.
                    if (customChatHistoryBean.receiveState == 444) {
                        binding.ivMessageImg.setImageResource(R.mipmap.ic_pic_rule_default);
                        binding.flAllMessage.setOnClickListener(null);
                    } else {
                        ImageUtil.loadDefault(binding.ivMessageImg, UrlManager.getImageUrl(customChatHistoryBean.message), R.mipmap.ic_default_send_pic);
                        ClickUtils.clicks(binding.flAllMessage, new wz.g_2<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                // picProtection defaults to false when message_extern is empty or
                                // has no such key. If message_extern is not valid JSON, the
                                // JSONObject constructor throws from accept(), which is declared
                                // to throw.
                                String messageExtern = customChatHistoryBean.message_extern;
                                boolean allowProtection = false;
                                if (!TextUtils.isEmpty(messageExtern)) {
                                    JSONObject jsonObject = new JSONObject(messageExtern);
                                    if (jsonObject.has("picProtection")) {
                                        allowProtection = jsonObject.optBoolean("picProtection");
                                    }
                                }
                                BigImageActivity.startWithUrlProtection(
                                        getOuterActivity(),
                                        binding.ivMessageImg,
                                        customChatHistoryBean.message,
                                        allowProtection,
                                        customChatHistoryBean.sendUserId
                                );
                            }
                        });
                    }
                    break;

                case 4:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.flChatSendGift.setVisibility(View.GONE);
                    binding.llMessageVoice.setVisibility(View.VISIBLE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.llMessageFlash.setVisibility(View.GONE);
                    binding.llSelfMessageRelation.setVisibility(View.GONE);
                    binding.tvMessageVoiceTime.setText(customChatHistoryBean.duration + "”");
                    binding.clRingToken.setVisibility(View.GONE);

                    // The bubble widens linearly with duration: 130dp spread over 60 seconds, plus
                    // a fixed 70dp. For example, 30 s gives 65 + 70 = 135dp, and 60 s gives 200dp.
                    // There is no clamp, so longer durations keep growing. The int cast truncates
                    // fractions of a pixel.
                    int width = (int) (DensityUtils.dpToPx(130.0F) / 60f * customChatHistoryBean.duration);
                    ViewGroup.LayoutParams layoutParams = binding.llMessageVoice.getLayoutParams();
                    layoutParams.width = width + DensityUtils.dpToPx(70.0F);
                    binding.llMessageVoice.setLayoutParams(layoutParams);
                    ClickUtils.clicks(binding.flAllMessage, new wz.g_2<View>() {
                        @Override
                        public void accept(View view) throws Exception {

                            // A local recording is played directly from its path. A remote one is
                            // downloaded into the voice directory first.
                            if (customChatHistoryBean.isFile) {
                                getInputManager(ChatActivity.this).loadFile(new File(customChatHistoryBean.message), binding.ivMessageVoiceState);
                            } else {
                                // 先下载语音文件，下载结束后再播放
                                DownloadUtil.getInstance().download(UrlManager.getImageUrl(customChatHistoryBean.message), PathUtils.voiceDir(), false, new DownloadListener2() {
                                    @Override
                                    public void taskStart(@p0_2 DownloadTask task) {

                                    }

                                    @Override
                                    public void taskEnd(@p0_2 DownloadTask task, @p0_2 EndCause cause, @r0 Exception realCause) {
                                        if (binding.ivMessageVoiceState != null) {
                                            if (getInputManager(getOuterActivity()) != null) {
                                                getInputManager(ChatActivity.this).loadFile(task.getFile(), binding.ivMessageVoiceState);
                                            }
                                        }
                                    }
                                });
                            }

                        }
                    });
                    break;

                case 1:
                    // Text messages (type 1) are split further by gifType: 2 is an animated
                    // sticker, 3 is a topic, 4 is an image loaded from a URL, and 0 is plain text.
                    // Any other gifType is shown as unsupported.
                    if (customChatHistoryBean.gifType == 2) {
                        binding.tvMessageText.setVisibility(View.GONE);
                        binding.flChatSendGift.setVisibility(View.GONE);
                        binding.llMessageVoice.setVisibility(View.GONE);
                        binding.llInviteDepth.setVisibility(View.GONE);
                        binding.rlInviteRoom.setVisibility(View.GONE);
                        binding.ivMessageImg.setVisibility(View.GONE);
                        binding.ivMessageGif.setVisibility(View.VISIBLE);
                        binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                        binding.llMessageTopic.setVisibility(View.GONE);
                        binding.llMessageFlash.setVisibility(View.GONE);
                        binding.llSelfMessageRelation.setVisibility(View.GONE);
                        binding.clRingToken.setVisibility(View.GONE);
                        String path = getActionPanel(ChatActivity.this).resolveGifPath(
                                customChatHistoryBean.message, customChatHistoryBean.gifType, null);
                        // An empty resolved path falls back to a static placeholder image, so the
                        // view never gets an empty movie source.
                        if (TextUtils.isEmpty(path)) {
                            binding.ivMessageGif.setResourceId(R.mipmap.icon_occupation_map);
                        } else {
                            binding.ivMessageGif.setMovieResource(path);
                        }
                        // The click listener is cleared so that a handler left by a previous bind
                        // of this recycled row cannot fire.
                        binding.flAllMessage.setOnClickListener(null);
                    } else if (customChatHistoryBean.gifType == 3) {
                        binding.tvMessageText.setVisibility(View.GONE);
                        binding.flChatSendGift.setVisibility(View.GONE);
                        binding.llMessageVoice.setVisibility(View.GONE);
                        binding.llInviteDepth.setVisibility(View.GONE);
                        binding.rlInviteRoom.setVisibility(View.GONE);
                        binding.ivMessageGif.setVisibility(View.GONE);
                        binding.ivMessageImg.setVisibility(View.GONE);
                        binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                        binding.llMessageFlash.setVisibility(View.GONE);
                        binding.llSelfMessageRelation.setVisibility(View.GONE);
                        binding.clRingToken.setVisibility(View.GONE);
                        binding.llMessageTopic.setVisibility(View.VISIBLE);
                        binding.tvMessageTopicContent.setText(customChatHistoryBean.message);
                    } else if (customChatHistoryBean.gifType == 4) {
                        binding.tvMessageText.setVisibility(View.GONE);
                        binding.flChatSendGift.setVisibility(View.GONE);
                        binding.llMessageVoice.setVisibility(View.GONE);
                        binding.llInviteDepth.setVisibility(View.GONE);
                        binding.rlInviteRoom.setVisibility(View.GONE);
                        binding.ivMessageImg.setVisibility(View.GONE);
                        binding.ivMessageGif.setVisibility(View.GONE);
                        binding.llMessageTopic.setVisibility(View.GONE);
                        binding.llSelfMessageRelation.setVisibility(View.GONE);
                        binding.llMessageFlash.setVisibility(View.GONE);
                        binding.ivMessageNewFriendGif.setVisibility(View.VISIBLE);
                        binding.clRingToken.setVisibility(View.GONE);
                        ImageUtil.loadOriginal(binding.ivMessageNewFriendGif, UrlManager.buildImageUrl(customChatHistoryBean.message, 200));
                        binding.flAllMessage.setOnClickListener(null);
                    } else if (customChatHistoryBean.gifType == 0) {
                        binding.tvMessageText.setVisibility(View.VISIBLE);
                        binding.tvMessageText.setData(customChatHistoryBean);
                        binding.flChatSendGift.setVisibility(View.GONE);
                        binding.llMessageVoice.setVisibility(View.GONE);
                        binding.llInviteDepth.setVisibility(View.GONE);
                        binding.rlInviteRoom.setVisibility(View.GONE);
                        binding.ivMessageImg.setVisibility(View.GONE);
                        binding.ivMessageGif.setVisibility(View.GONE);
                        binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                        binding.llMessageTopic.setVisibility(View.GONE);
                        binding.llMessageFlash.setVisibility(View.GONE);
                        binding.llSelfMessageRelation.setVisibility(View.GONE);
                        binding.clRingToken.setVisibility(View.GONE);
                    } else {
                        binding.tvMessageText.setVisibility(View.VISIBLE);
                        // The bean's message is overwritten with the placeholder string. The
                        // original text is lost for any later use of this same bean object.
                        customChatHistoryBean.message = AppCommonUtils.getString2(R.string.no_support_message_type);
                        binding.tvMessageText.setData(customChatHistoryBean);
                        binding.flChatSendGift.setVisibility(View.GONE);
                        binding.llMessageVoice.setVisibility(View.GONE);
                        binding.llInviteDepth.setVisibility(View.GONE);
                        binding.rlInviteRoom.setVisibility(View.GONE);
                        binding.ivMessageImg.setVisibility(View.GONE);
                        binding.ivMessageGif.setVisibility(View.GONE);
                        binding.llMessageTopic.setVisibility(View.GONE);
                        binding.llMessageFlash.setVisibility(View.GONE);
                        binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                        binding.llSelfMessageRelation.setVisibility(View.GONE);
                        binding.clRingToken.setVisibility(View.GONE);
                    }
                    break;

                // 邀请语音房间的消息
                case 6:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.flChatSendGift.setVisibility(View.GONE);
                    binding.llMessageVoice.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);

                    binding.llMessageFlash.setVisibility(View.GONE);
                    binding.llSelfMessageRelation.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.VISIBLE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);
                    // Without room info the whole invite card stays hidden even though the type is
                    // an invite. The section was set visible just above, so this check must come
                    // after that line.
                    if (customChatHistoryBean.roomInfo == null) {
                        binding.rlInviteRoom.setVisibility(View.GONE);
                    } else {
                        ImageUtil.loadObject(binding.ivInviteRoomPic, UrlManager.buildImageUrl(customChatHistoryBean.roomInfo.getRoomPic(), 200));

                        // A passwordState of 1 marks a locked room, and it is used both for the
                        // lock icon and for the join check below.
                        binding.ivInviteRoomLock.setVisibility(customChatHistoryBean.roomInfo.getPasswordState() == 1 ? View.VISIBLE : View.GONE);
                        binding.tvInviteRoomName.setText(customChatHistoryBean.roomInfo.getRoomName());
                        if (customChatHistoryBean.roomInfo.getOwner() == null) {
                            binding.tvInviteRoomOwner.setText(R.string.who_room);
                        } else {
                            binding.tvInviteRoomOwner.setText(String.format(getString(R.string.who_room_s), customChatHistoryBean.roomInfo.getOwner().getNickName()));
                        }

                        ClickUtils.clicks(binding.flAllMessage, new wz.g_2<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                // Joining is allowed when the push channel reports active or the
                                // room is not locked. Otherwise a toast is shown. The invite-room
                                // action flag is set before navigation, so the join flow can read
                                // it.
                                if (PushChannelManager.getInstance().getState().isActive() || customChatHistoryBean.roomInfo.getPasswordState() != 1) {
                                    InviteRoomState.currentAction = InviteRoomState.RoomAction.INVITED_ROOM;
                                    AppNavigator.joinRoom(ChatActivity.this, customChatHistoryBean.roomInfo.getRoomId(), customChatHistoryBean.roomInfo.getRoomType(), "");
                                } else {
                                    Toaster.show(getString(R.string.invite_already_out));
                                }
                            }
                        });

                    }
                    break;

                // 赠送礼物的消息
                case 5:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.flChatSendGift.setVisibility(View.VISIBLE);
                    binding.llMessageVoice.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.llMessageFlash.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.llSelfMessageRelation.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);
                    GoodsItemBean bean = GoodsManager.getInstance().getGoods(customChatHistoryBean.giftId);

                    // When the gift is not in GoodsManager, only the default picture is set. The
                    // title and worth keep whatever text the recycled row had before.
                    if (bean == null) {
                        ImageUtil.loadContextObject(ChatActivity.this, binding.ivSendGiftPic, R.mipmap.ic_default_main);
                    } else {
                        ImageUtil.loadContextObject(ChatActivity.this, binding.ivSendGiftPic, UrlManager.buildImageUrl(bean.getGoodsIoc(), 200));
                        String name = bean.goodsName + " " + customChatHistoryBean.giftNum;
                        binding.tvSendGiftTitle.setText(String.format(AppCommonUtils.getString2(R.string.send_ta_s), name));
                        // The displayed worth is the unit worth times the count. For example,
                        // worth 10 and giftNum 3 shows 30.
                        binding.tvSendGiftWorth.setText(String.format(AppCommonUtils.getString2(R.string.worth_gold_d), bean.getGoodsWorth() * customChatHistoryBean.giftNum));
                    }

                    break;

                case 7:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.flChatSendGift.setVisibility(View.GONE);
                    binding.llMessageVoice.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.VISIBLE);
                    binding.llMessageFlash.setVisibility(View.GONE);
                    binding.llSelfMessageRelation.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);
                    break;

                case 16:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.flChatSendGift.setVisibility(View.GONE);
                    binding.llMessageVoice.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.llMessageFlash.setVisibility(View.GONE);
                    binding.llSelfMessageRelation.setVisibility(View.VISIBLE);
                    binding.clRingToken.setVisibility(View.GONE);

                    // Each known contractType picks its own background at full opacity. Unknown
                    // types reuse the first background dimmed to 0.4, so they read as inactive.
                    switch (customChatHistoryBean.contractType) {
                        case 1:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_cp);
                            binding.ivRelationType.setAlpha(1.0f);
                            break;
                        case 2:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_gay);
                            binding.ivRelationType.setAlpha(1.0f);
                            break;
                        case 3:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_sisters);
                            binding.ivRelationType.setAlpha(1.0f);
                            break;
                        case 4:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_sf);
                            binding.ivRelationType.setAlpha(1.0f);
                            break;
                        case 5:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_td);
                            binding.ivRelationType.setAlpha(1.0f);
                            break;
                        case 7:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_za_cp);
                            binding.ivRelationType.setAlpha(1.0f);
                            break;
                        case 8:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_yd_cp);
                            binding.ivRelationType.setAlpha(1.0f);
                            break;
                        case 9:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_zy);
                            binding.ivRelationType.setAlpha(1.0f);
                            break;
                        case 10:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_my);
                            binding.ivRelationType.setAlpha(1.0f);
                            break;
                        case 11:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_lug);
                            binding.ivRelationType.setAlpha(1.0f);
                            break;
                        case 12:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_zs);
                            binding.ivRelationType.setAlpha(1.0f);
                            break;
                        case 13:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_at);
                            binding.ivRelationType.setAlpha(1.0f);
                            break;
                        default:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_cp);
                            binding.ivRelationType.setAlpha(0.4f);
                            break;
                    }

                    // receiveState 500 means accepted. 501, 503, 504 and 505 all show as rejected,
                    // and 502 shows as expired. Each of these dims the card to 0.4.
                    if (customChatHistoryBean.receiveState == 500) {
                        binding.tvAccept.setVisibility(View.GONE);
                        binding.tvReject.setVisibility(View.GONE);
                        binding.tvInviteStatus.setVisibility(View.VISIBLE);
                        binding.ivRelationType.setAlpha(0.4f);
                        binding.tvInviteStatus.setText(AppCommonUtils.getString2(R.string.already_accept));
                    } else if (customChatHistoryBean.receiveState == 501
                            || customChatHistoryBean.receiveState == 503
                            || customChatHistoryBean.receiveState == 504
                            || customChatHistoryBean.receiveState == 505
                    ) {
                        binding.tvAccept.setVisibility(View.GONE);
                        binding.tvReject.setVisibility(View.GONE);
                        binding.tvInviteStatus.setVisibility(View.VISIBLE);
                        binding.ivRelationType.setAlpha(0.4f);
                        binding.tvInviteStatus.setText(AppCommonUtils.getString2(R.string.text_rejected));
                    } else if (customChatHistoryBean.receiveState == 502) {
                        binding.tvAccept.setVisibility(View.GONE);
                        binding.tvReject.setVisibility(View.GONE);
                        binding.tvInviteStatus.setVisibility(View.VISIBLE);
                        binding.ivRelationType.setAlpha(0.4f);
                        binding.tvInviteStatus.setText(AppCommonUtils.getString2(R.string.text_invitation_expired));
                    } else {
                        // For an invite still pending, the sender's own copy shows
                        // waiting-for-acceptance at full opacity. Any other case shows the
                        // not-supported text dimmed. The accept and reject buttons are hidden in
                        // every branch.
                        if (customChatHistoryBean.userId == UserSession.getInstance().getUser().userId) {
                            binding.tvAccept.setVisibility(View.GONE);
                            binding.tvReject.setVisibility(View.GONE);
                            binding.tvInviteStatus.setVisibility(View.VISIBLE);
                            binding.ivRelationType.setAlpha(1.0f);
                            binding.tvInviteStatus.setText(AppCommonUtils.getString2(R.string.text_wait_for_acceptance));
                        } else {
                            binding.tvAccept.setVisibility(View.GONE);
                            binding.tvReject.setVisibility(View.GONE);
                            binding.tvInviteStatus.setVisibility(View.VISIBLE);
                            binding.ivRelationType.setAlpha(0.4f);
                            binding.tvInviteStatus.setText(AppCommonUtils.getString2(R.string.text_not_supported_yet_relation));
                        }

                    }

                    break;

                case 21:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.flChatSendGift.setVisibility(View.GONE);
                    binding.llMessageVoice.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.llMessageFlash.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.llSelfMessageRelation.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.VISIBLE);

                    // The ring token bean is dereferenced without a null check, so type 21
                    // messages are expected to carry it.
                    ChatUseRingTokenBean chatUseRingTokenBean = customChatHistoryBean.getChatUseRingTokenBean();
                    ImageUtil.loadOriginal(binding.ivRingTokenGoodsIcon, UrlManager.buildImageUrl(chatUseRingTokenBean.getGoodsIcon(), 200));
                    // An empty goods name falls back to the unknown-item string before formatting,
                    // so the title is never blank.
                    String goodsName = TextUtils.isEmpty(chatUseRingTokenBean.getGoodsName()) ? AppCommonUtils.getString2(R.string.text_Unknown_item) : chatUseRingTokenBean.getGoodsName();
                    SpannableString spannableString = ContractUtils.INSTANCE.formatGoodsName(goodsName, chatUseRingTokenBean.getGoodsType());

                    binding.tvRingTokenTitle.setText(spannableString);

                    binding.tvRingTokenGoodsValue.setText(String.format(AppCommonUtils.getString2(R.string.worth_gold_d), chatUseRingTokenBean.getGoodsWorth()));
                    break;

                default:
                    // As in the unsupported gifType branch, the bean's message text is replaced
                    // with the placeholder string.
                    binding.tvMessageText.setVisibility(View.VISIBLE);
                    customChatHistoryBean.message = AppCommonUtils.getString2(R.string.no_support_message_type);
                    binding.tvMessageText.setData(customChatHistoryBean);
                    binding.flChatSendGift.setVisibility(View.GONE);
                    binding.llMessageVoice.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.llMessageFlash.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.llSelfMessageRelation.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);
                    break;

            }

        }

    }

}
