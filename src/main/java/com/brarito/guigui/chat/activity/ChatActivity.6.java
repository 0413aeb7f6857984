package com.brarito.guigui.chat.activity;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarito.guigui.achievement.bean.FinishedSubAchiInfoBean;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.chat.bean.ChatUseRingTokenBean;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.chat.bean.ExtendContentsBean;
import com.brarito.guigui.common.bean.AchievementInfoBeanList;
import com.brarito.guigui.common.bean.AchievementRewardInfoBeanList;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.SubAchievementInfoList;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.main.activity.BigImageActivity;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;

import account.AccountManager;
import app.achievement.ui2.AchievementManager;
import analytics.event.InviteRoomState;
import audio.AudioPlayer;
import audio.AudioRecorder;
import app.binding.OtherMessageItemBinding;
import app.binding.PrivateChatBinding;
import callback.ResultCallback;
import app.contract6.ChatHistoryContract;
import app.contract6.GiftContract;
import app.contract6.UserContract;
import app.dialog.ApplyFriendDialog;
import app.dialog5.FlashBanDialog;
import goods.GoodsTextUtils;
import handler.SafeHandler;
import helper.ChatPresenter;
import helper.DownloadPresenter;
import helper.FriendRequestPresenter;
import helper.UserInfoHelper;
import app.holder.BindingViewHolder;
import app.im.RongYunManager;
import interaction.ApplyContract;
import app.contract2.GoodsOrderCallbacks;
import app.contract2.SwitchCallbacks;
import app.contract2.UserRelationContract;
import io.rong.imlib.model.Message;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import dialog.LoadingDialog;
import app.manager2.FlashBanManager;
import manager.GoodsManager;
import app.network2.UrlManager;
import org.json.JSONObject;
import popup.ChatMessagePopup;
import popup.RecentPhotosPopup;
import presenter.ApplyPresenter;
import app.presenter5.RelationCardPresenter;
import app.presenter5.RelationManager;
import app.push2.PushChannelManager;
import app.contract.PhoneContract;
import app.contract.ReportContract;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.CropLauncher;
import app.util.DensityUtils;
import app.util.DownloadUtil;
import app.util.ImageUtil;
import utils.LogUtils;
import app.util.PathUtils;
import app.util.SafeNumbers;
import app.util.TimeUtils;

public class ChatActivity extends BaseActivity<PrivateChatBinding> implements ResultCallback<List<Message>>,
        ChatHistoryContract.ChatHistoryView, wz.g_2<View>, UserInfoHelper.UserInfoListener,
        AudioPlayer.PlayListener, PhoneContract.PhoneView, GiftContract.GiftView,
        CropLauncher.CropCallback, UserContract.UserView, UserRelationContract.RelationView,
        ReportContract.ReportView, SwitchCallbacks.SwitchView,
        GoodsOrderCallbacks.OrderView, ApplyContract.ApplyView {
    public static final int HISTORY_PAGE_SIZE = 20;
    public static final int HISTORY_PAGE_SIZE_LARGE = 50;
    public static final int CONFESSION_GIFT_ID = 11;
    public static final int CHAT_ACTIVITY_ID = 11111;
    public static final String DATA_USER_ID = "DATA_USER_ID";
    public static final int REQUEST_CODE_IMAGE = 101;
    public static final int REQUEST_CODE_FLASH = 102;
    /**
     * Converted from dp to pixels once, when the class is initialized.
     */
    public static final int PANEL_MAX_HEIGHT = DensityUtils.dp2px(220.0F);

    public boolean isPanelShown;
    public CustomChatHistoryBean pendingMessage;
    public LinearLayoutManager layoutManager;
    public ChatHistoryContract.ChatHistoryPresenter chatHistoryPresenter;
    public PhoneContract.PhonePresenter phonePresenter;
    public GiftContract.GiftPresenter giftPresenter;
    public UserContract.UserPresenter userPresenter;
    public RelationManager relationManager;
    public ReportContract.ReportPresenter reportPresenter;
    public int lastPosition;
    public boolean noMoreData;
    public ChatPresenter chatPresenter;
    public RecentPhotosPopup recentPhotosPopup;
    public RelationCardPresenter relationCardPresenter;
    public ApplyPresenter applyPresenter;
    public ApplyFriendDialog applyFriendDialog;
    public int userIdNumber;
    public String userId;
    public FriendInfoBean friendInfo;
    public ChatAdapter adapter; // 消息适配器
    public AudioRecorder audioRecorder;
    public DownloadPresenter downloadPresenter;
    public AudioPlayer audioPlayer;
    public FriendRequestPresenter friendRequestPresenter;
    public boolean isEmptyMessage;
    public boolean isTitleHidden = true;
    public boolean isEditMode = false;
    public String lastMessageId = "";
    public boolean isFlashMode = false;
    public Set<CustomChatHistoryBean> selectedMessages = new HashSet<>();
    /**
     * Every message posted to this handler is forwarded to the activity's handler callback.
     */
    public Handler handler = new SafeHandler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            ChatActivity.onHandlerMessage(ChatActivity.this);
        }
    };

    /**
     * View holder for messages received from the other user. bind() chooses one content view by
     * message type and hides the others.
     */
    public class CustomChatInviteHolder extends BindingViewHolder<CustomChatHistoryBean, OtherMessageItemBinding> {
        public CustomChatInviteHolder(OtherMessageItemBinding itemView) {
            super(itemView);
        }

        @Override
        public void bind(CustomChatHistoryBean item, int position) {
            // 安全提示
            if (item.messageState == 2 && !AccountManager.getInstance().getUserInfo().isVerified()) {
                if (item.isNewMessage) {
                    ChatActivity.updateMessageText(ChatActivity.this, ((OtherMessageItemBinding) this.binding).tvSafeTip, item, AppCommonUtils.getString2(com.brarito.guigui.R.string.chat_rule_safe_tip));
                } else {
                    ((OtherMessageItemBinding) this.binding).tvSafeTip.setVisibility(View.GONE);
                }
            } else {
                ((OtherMessageItemBinding) this.binding).tvSafeTip.setVisibility(View.GONE);
            }

            // 显示日期
            if (item.isShowTime) {
                ((OtherMessageItemBinding) this.binding).tvTime.setVisibility(View.VISIBLE);
                ((OtherMessageItemBinding) this.binding).tvTime.setText(TimeUtils.formatChatTime(item.sendTime));
            } else {
                ((OtherMessageItemBinding) this.binding).tvTime.setVisibility(View.GONE);
            }
            // For target id "-8" the row shows no avatar, selection box, long-press menu or
            // profile link. The launcher icon is still set and the click listener is cleared, so a
            // recycled avatar does not keep the previous user's image or action.
            if (ChatActivity.getTargetUserId(ChatActivity.this).equals("-8")) {
                ((OtherMessageItemBinding) this.binding).ivAvatar.setVisibility(View.GONE);
                ((OtherMessageItemBinding) this.binding).ivAvatar.setPic(com.brarito.guigui.R.mipmap.ic_launcher_round);
                ((OtherMessageItemBinding) this.binding).ivAvatar.setOnClickListener(null);
                ((OtherMessageItemBinding) this.binding).ivCheck.setVisibility(View.GONE);
                ((OtherMessageItemBinding) this.binding).viewSelect.setVisibility(View.GONE);
            } else {
                ((OtherMessageItemBinding) this.binding).llContent.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        ChatMessagePopup chatMessagePopup = new ChatMessagePopup(ChatActivity.this, ChatActivity.getTargetUserId(ChatActivity.this));
                        chatMessagePopup.setData(true, item, CustomChatInviteHolder.this.getLayoutPosition());
                        chatMessagePopup.setActionListener(new ChatMessagePopup.ActionListener() {
                            @Override
                            public void onAction() {
                                ChatActivity.onMessageMenuAction(ChatActivity.this);
                            }
                        });
                        chatMessagePopup.show(((OtherMessageItemBinding) CustomChatInviteHolder.this.binding).llContent);
                        // Returning false leaves the long press unconsumed, so the view's normal
                        // handling still runs after the popup is shown.
                        return false;
                    }
                });
                ((OtherMessageItemBinding) this.binding).ivAvatar.setVisibility(View.VISIBLE);

                // In multi-select mode each row shows a check mark that reflects whether the item
                // is in the selected set. Tapping the overlay hands the item and its position to
                // the selection handler.
                if (ChatActivity.isSending(ChatActivity.this)) {
                    ((OtherMessageItemBinding) this.binding).ivCheck.setVisibility(View.VISIBLE);
                    ((OtherMessageItemBinding) this.binding).viewSelect.setVisibility(View.VISIBLE);
                    ((OtherMessageItemBinding) this.binding).ivCheck.setImageResource(ChatActivity.getSelectedMessages(ChatActivity.this).contains(item) ? com.brarito.guigui.R.mipmap.ic_check_select : com.brarito.guigui.R.mipmap.ic_check_normal);
                    ClickUtils.clicks(((OtherMessageItemBinding) this.binding).viewSelect, new wz.g_2<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            ChatActivity.onMessageClick(ChatActivity.this, item, CustomChatInviteHolder.this.getLayoutPosition());
                        }
                    });
                } else {
                    ((OtherMessageItemBinding) this.binding).ivCheck.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).viewSelect.setVisibility(View.GONE);
                }

                if (ChatActivity.getFriendInfo(ChatActivity.this) != null && ChatActivity.getFriendInfo(ChatActivity.this).getUser() != null) {
                    ((OtherMessageItemBinding) this.binding).ivAvatar.loadAvatar(
                            ChatActivity.getFriendInfo(ChatActivity.this).getUser().getHeadPic(),
                            ChatActivity.getFriendInfo(ChatActivity.this).getUser().getUserState(),
                            ChatActivity.getFriendInfo(ChatActivity.this).getUser().getHeadgearId(),
                            ChatActivity.getFriendInfo(ChatActivity.this).getUser().isNewUser());
                }

                ClickUtils.clicks(((OtherMessageItemBinding) this.binding).ivAvatar, new wz.g_2<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        NewUserDetailActivity.startWithApplyType(ChatActivity.this, SafeNumbers.INSTANCE.toInt(ChatActivity.getTargetUserId(ChatActivity.this)), 0, 0);
                    }
                });
            }
            // Rows are recycled, so every branch sets the visibility of every content view. A
            // branch that skips one can leave content from a previous message visible. Types 1 and
            // 13 share the text handling below.
            switch (item.messageType) {
                case 1: // 文本
                case 13:
                    // gifType 2 plays an animated resource resolved through the action panel. If
                    // no path comes back, a placeholder image is shown instead.
                    if (item.gifType == 2) {
                        ((OtherMessageItemBinding) this.binding).messageView.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).tvMessage.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).llVoice.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).ivImage.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).llEmojiText.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).llRoomInvite.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).llFriendRequest.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).llNewUserGift.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).llGift.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).ivGif.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).ivMovie.setVisibility(View.VISIBLE);
                        ((OtherMessageItemBinding) this.binding).llFlashImage.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).llRelationInvite.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).llRingToken.setVisibility(View.GONE);
                        String movie = ChatActivity.getActionPanel(ChatActivity.this).getGifPath(item.message, item.gifType, null);
                        if (TextUtils.isEmpty(movie)) {
                            ((OtherMessageItemBinding) this.binding).ivMovie.setResourceId(com.brarito.guigui.R.mipmap.icon_occupation_map);
                            return;
                        }
                        ((OtherMessageItemBinding) this.binding).ivMovie.setMovieResource(movie);
                        return;
                    } else if (item.gifType == 3) {
                        ((OtherMessageItemBinding) this.binding).llVoice.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).ivImage.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).llRoomInvite.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).llFriendRequest.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).ivGif.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).llNewUserGift.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).ivMovie.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).messageView.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).tvMessage.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).llGift.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).llEmojiText.setVisibility(View.VISIBLE);
                        ((OtherMessageItemBinding) this.binding).tvEmojiText.setText(item.message);
                        ((OtherMessageItemBinding) this.binding).llFlashImage.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).llRelationInvite.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).llRingToken.setVisibility(View.GONE);
                        return;
                    } else if (item.gifType == 4) {
                        ((OtherMessageItemBinding) this.binding).messageView.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).tvMessage.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).llVoice.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).ivImage.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).llRoomInvite.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).llFriendRequest.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).llNewUserGift.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).llEmojiText.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).llGift.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).ivGif.setVisibility(View.VISIBLE);
                        ((OtherMessageItemBinding) this.binding).ivMovie.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).llFlashImage.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).llRelationInvite.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).llRingToken.setVisibility(View.GONE);
                        // The message field holds an image key, which is turned into a URL with
                        // size parameter 200.
                        ImageUtil.loadOriginal(((OtherMessageItemBinding) this.binding).ivGif, UrlManager.buildImageUrl(item.message, 200));
                        return;
                    } else if (item.gifType == 0) {
                        ((OtherMessageItemBinding) this.binding).llVoice.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).ivImage.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).llRoomInvite.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).llFriendRequest.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).ivGif.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).llNewUserGift.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).llGift.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).llEmojiText.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).ivMovie.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).messageView.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).tvMessage.setVisibility(View.VISIBLE);
                        ((OtherMessageItemBinding) this.binding).llFlashImage.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).llRelationInvite.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).llRingToken.setVisibility(View.GONE);
                        // commandId 1 renders through messageView instead of tvMessage. tvMessage
                        // text is cleared so a recycled row does not keep old text.
                        if (item.commandId == 1) {
                            ((OtherMessageItemBinding) this.binding).messageView.setVisibility(View.VISIBLE);
                            ((OtherMessageItemBinding) this.binding).tvMessage.setVisibility(View.GONE);
                            ((OtherMessageItemBinding) this.binding).tvMessage.setText("");
                            ((OtherMessageItemBinding) this.binding).messageView.setData(item);
                            return;
                        }
                        ((OtherMessageItemBinding) this.binding).messageView.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).tvMessage.setVisibility(View.VISIBLE);
                        ArrayList<ExtendContentsBean> extendContentsBeanList = item.getExtendContentsBeanList();
                        String message = item.message;
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(message);
                        // With no extended contents the text is shown without links, and no
                        // movement method is set.
                        if (extendContentsBeanList == null || extendContentsBeanList.isEmpty()) {
                            ((OtherMessageItemBinding) this.binding).tvMessage.setText(spannableStringBuilder);
                            return;
                        }
                        for (ExtendContentsBean extendContentsBean : extendContentsBeanList) {
                            String targetContent = extendContentsBean.getTargetContent();
                            int indexOf = 0;
                            while (true) {
                                // Searching restarts just past the previous match, so every
                                // occurrence of the target text gets its own span, and overlapping
                                // occurrences are not matched twice. For example, "aa" in "aaaa"
                                // is spanned at 0 and 2.
                                indexOf = message.indexOf(targetContent, indexOf);
                                if (indexOf == -1) {
                                    break;
                                }
                                // Span positions come from the raw message, which is valid because
                                // the builder was created from that same string and has not been
                                // edited.
                                spannableStringBuilder.setSpan(createClickableSpan(extendContentsBean), indexOf, indexOf + targetContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                indexOf += targetContent.length();
                            }
                        }
                        ((OtherMessageItemBinding) this.binding).tvMessage.setText(spannableStringBuilder);
                        ((OtherMessageItemBinding) this.binding).tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                        return;
                    } else {
                        ((OtherMessageItemBinding) this.binding).llVoice.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).ivImage.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).llRoomInvite.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).llFriendRequest.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).llEmojiText.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).llGift.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).llNewUserGift.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).ivMovie.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).messageView.setVisibility(View.VISIBLE);
                        ((OtherMessageItemBinding) this.binding).tvMessage.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).ivGif.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).llFlashImage.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).llRelationInvite.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).llRingToken.setVisibility(View.GONE);
                        // This overwrites item.message on the bean itself, so any later use of
                        // this item sees the placeholder text instead of the original content.
                        item.message = AppCommonUtils.getString2(com.brarito.guigui.R.string.no_support_message_type);
                        ((OtherMessageItemBinding) this.binding).messageView.setData(item);
                        return;
                    }
                case 3: // 图片
                    ((OtherMessageItemBinding) this.binding).messageView.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).tvMessage.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llVoice.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llEmojiText.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).ivImage.setVisibility(View.VISIBLE);
                    ((OtherMessageItemBinding) this.binding).llRoomInvite.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llFriendRequest.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llGift.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).ivGif.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llNewUserGift.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).ivMovie.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llFlashImage.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llRelationInvite.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llRingToken.setVisibility(View.GONE);
                    ImageUtil.loadDefault(((OtherMessageItemBinding) this.binding).ivImage, UrlManager.getImageUrl(item.message), com.brarito.guigui.R.mipmap.ic_default_send_pic);
                    ClickUtils.clicks(((OtherMessageItemBinding) this.binding).llContent, new wz.g_2<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            // Protection defaults to off. It is turned on only when message_extern
                            // is non-empty JSON that has a picProtection key.
                            boolean picProtection = false;
                            String message_extern = item.message_extern;
                            if (!TextUtils.isEmpty(message_extern)) {
                                JSONObject jSONObject = new JSONObject(message_extern);
                                if (jSONObject.has("picProtection")) {
                                    picProtection = jSONObject.optBoolean("picProtection");
                                }
                            }
                            BigImageActivity.startWithUrlProtection(ChatActivity.this, ((OtherMessageItemBinding) CustomChatInviteHolder.this.binding).ivImage, item.message, picProtection, item.sendUserId);
                        }
                    });
                    return;
                case 4: // 语音
                    ((OtherMessageItemBinding) this.binding).messageView.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).tvMessage.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llRoomInvite.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llFriendRequest.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llEmojiText.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llNewUserGift.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llVoice.setVisibility(View.VISIBLE);
                    ((OtherMessageItemBinding) this.binding).llGift.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).ivMovie.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).ivGif.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llFlashImage.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llRelationInvite.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).ivImage.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llRingToken.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).tvVoiceDuration.setText(item.duration + "\u201d");
                    // Bubble width grows linearly with duration: 70dp base plus 130dp spread over
                    // 60 seconds. For example, a 30-second clip gets 70 + 65 = 135dp. Nothing
                    // clamps the value, so a clip longer than 60 seconds makes the bubble wider
                    // than 200dp.
                    int f = (int) ((((float) DensityUtils.dp2px(130.0f)) / 60.0f) * ((float) item.duration));
                    ViewGroup.LayoutParams layoutParams = ((OtherMessageItemBinding) this.binding).llVoiceBubble.getLayoutParams();
                    layoutParams.width = DensityUtils.dp2px(70.0f) + f;
                    ((OtherMessageItemBinding) this.binding).llVoiceBubble.setLayoutParams(layoutParams);
                    // receiveState 333 means the clip has already been played, so the unread dot
                    // is hidden while keeping its space in the layout.
                    if (item.receiveState == 333) { // 已接收(已点击)
                        ((OtherMessageItemBinding) this.binding).viewVoiceUnread.setVisibility(View.INVISIBLE);
                    } else {
                        ((OtherMessageItemBinding) this.binding).viewVoiceUnread.setVisibility(View.VISIBLE);
                    }
                    // A tap shows a loading state and disables the indicator. The clip is then
                    // downloaded into the voice directory before playback.
                    ClickUtils.clicks(((OtherMessageItemBinding) this.binding).llVoiceBubble, new wz.g_2<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            ((OtherMessageItemBinding) CustomChatInviteHolder.this.binding).ivVoiceState.setVisibility(View.VISIBLE);
                            ((OtherMessageItemBinding) CustomChatInviteHolder.this.binding).ivVoiceState.setEnabled(false);
                            ((OtherMessageItemBinding) CustomChatInviteHolder.this.binding).ivVoiceState.setImageResource(com.brarito.guigui.R.mipmap.ic_chat_message_sending);
                            DownloadUtil.getInstance().downloadToDir(UrlManager.getImageUrl(item.message), PathUtils.voiceDir(), false, new DownloadListener2() {
                                @Override
                                public void taskStart(@NonNull DownloadTask task) {
                                }

                                @Override
                                public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                                    // The download finishes asynchronously, so the view and the
                                    // player are checked before they are used.
                                    if (((OtherMessageItemBinding) CustomChatInviteHolder.this.binding).ivVoiceState != null && ChatActivity.getAudioPlayer(ChatActivity.this) != null) {
                                        ((OtherMessageItemBinding) CustomChatInviteHolder.this.binding).ivVoiceState.setVisibility(View.INVISIBLE);
                                        ((OtherMessageItemBinding) CustomChatInviteHolder.this.binding).viewVoiceUnread.setVisibility(View.INVISIBLE);
                                        ChatActivity.getAudioPlayer(ChatActivity.this).play(task.getFile(), ((OtherMessageItemBinding) CustomChatInviteHolder.this.binding).ivVoiceAnim);
                                        // Playback marks the message as received (333) locally and
                                        // in RongCloud, so the unread dot stays hidden on later
                                        // binds and reloads.
                                        Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(333);
                                        item.receiveState = 333;
                                        RongYunManager.getInstance().setMessageReceivedStatus(item.rongCloudMessageId, receivedStatus, null);
                                    }
                                }
                            });
                        }
                    });
                    return;
                case 5: // 礼物
                    ((OtherMessageItemBinding) this.binding).messageView.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).tvMessage.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llVoice.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).ivImage.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llEmojiText.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llRoomInvite.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).ivGif.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llFriendRequest.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llNewUserGift.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llGift.setVisibility(View.VISIBLE);
                    ((OtherMessageItemBinding) this.binding).ivMovie.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).tvReceiveGift.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llFlashImage.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llRelationInvite.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llRingToken.setVisibility(View.GONE);
                    GoodsItemBean goods = GoodsManager.getInstance().getGoods(item.giftId);
                    // With no matching goods entry only a default icon is set. The description and
                    // worth keep whatever text the recycled row last held.
                    if (goods == null) {
                        ImageUtil.loadContextObject(ChatActivity.this, ((OtherMessageItemBinding) this.binding).ivGiftIcon, com.brarito.guigui.R.mipmap.ic_default_main);
                    } else {
                        ImageUtil.loadContextObject(ChatActivity.this, ((OtherMessageItemBinding) this.binding).ivGiftIcon, UrlManager.buildImageUrl(goods.getGoodsIoc(), 200));
                        String str = goods.goodsName + " " + item.giftNum;
                        ((OtherMessageItemBinding) this.binding).tvGiftDesc.setText(String.format(AppCommonUtils.getString2(com.brarito.guigui.R.string.send_ni_s), str));
                        ((OtherMessageItemBinding) this.binding).tvGiftWorth.setText(String.format(AppCommonUtils.getString2(com.brarito.guigui.R.string.worth_gold_d), Integer.valueOf(goods.getGoodsWorth() * item.giftNum)));
                    }
                    ClickUtils.clicks(((OtherMessageItemBinding) this.binding).llGiftContent, new wz.g_2<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            ChatActivity.resetChatState(ChatActivity.this);
                        }
                    });
                    return;
                case 6: // 房间邀请
                    ((OtherMessageItemBinding) this.binding).messageView.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).tvMessage.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llVoice.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).ivImage.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llFriendRequest.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llNewUserGift.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llEmojiText.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llRoomInvite.setVisibility(View.VISIBLE);
                    ((OtherMessageItemBinding) this.binding).llGift.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).ivGif.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llFlashImage.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llRelationInvite.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).ivMovie.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llRingToken.setVisibility(View.GONE);
                    RoomInfo roomInfo = item.roomInfo;
                    // A missing room payload hides the invite card entirely.
                    if (roomInfo == null) {
                        ((OtherMessageItemBinding) this.binding).llRoomInvite.setVisibility(View.GONE);
                        return;
                    }
                    ImageUtil.loadContextObject(ChatActivity.this, ((OtherMessageItemBinding) this.binding).ivRoomPic, UrlManager.buildImageUrl(roomInfo.getRoomPic(), 200));
                    ((OtherMessageItemBinding) this.binding).ivRoomLock.setVisibility(item.roomInfo.getPasswordState() == 1 ? View.VISIBLE : View.GONE);
                    ((OtherMessageItemBinding) this.binding).tvRoomName.setText(item.roomInfo.getRoomName());
                    if (item.roomInfo.getOwner() == null) {
                        ((OtherMessageItemBinding) this.binding).tvRoomOwner.setText(com.brarito.guigui.R.string.who_room);
                    } else {
                        ((OtherMessageItemBinding) this.binding).tvRoomOwner.setText(String.format(ChatActivity.this.getString(com.brarito.guigui.R.string.who_room_s), item.roomInfo.getOwner().getNickName()));
                    }
                    ClickUtils.clicks(((OtherMessageItemBinding) this.binding).llRoomInvite, new wz.g_2<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            // A password-protected room cannot be joined from an invite while the
                            // push channel is not open. The user gets a toast instead.
                            if (!PushChannelManager.getInstance().getPushChannel().isOpen() && item.roomInfo.getPasswordState() == 1) {
                                Toaster.show(ChatActivity.this.getString(com.brarito.guigui.R.string.invite_already_out));
                                return;
                            }
                            // Marks the invite as the source of the room join before navigating.
                            InviteRoomState.source = InviteRoomState.RoomAction.INVITED_ROOM;
                            // When the friend's profile is loaded, their nickname is passed along
                            // with the join. Otherwise the plain join is used.
                            if (ChatActivity.getFriendInfo(ChatActivity.this) != null && ChatActivity.getFriendInfo(ChatActivity.this).getUser() != null) {
                                AppNavigator.joinRoomWithExtra(ChatActivity.this, item.roomInfo.getRoomId(), item.roomInfo.getRoomType(), "", 2, ChatActivity.getFriendInfo(ChatActivity.this).getUser().getNickName());
                            } else {
                                AppNavigator.joinRoom(ChatActivity.this, item.roomInfo.getRoomId(), item.roomInfo.getRoomType(), "");
                            }
                        }
                    });
                    return;
                case 7:
                    ((OtherMessageItemBinding) this.binding).messageView.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).tvMessage.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llVoice.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).ivImage.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llEmojiText.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).ivMovie.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).ivGif.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llGift.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llRoomInvite.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llFriendRequest.setVisibility(View.VISIBLE);
                    ((OtherMessageItemBinding) this.binding).llNewUserGift.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llFlashImage.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llRelationInvite.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llRingToken.setVisibility(View.GONE);
                    // The accept and refuse actions are hidden once the request has been handled
                    // (333) or the friend state is 4.
                    if (item.receiveState == 333 || ChatActivity.getFriendInfo(ChatActivity.this).getFriendState() == 4) {
                        ((OtherMessageItemBinding) this.binding).llFriendRequestAction.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).viewFriendRequestLine.setVisibility(View.GONE);
                        return;
                    }
                    ((OtherMessageItemBinding) this.binding).llFriendRequestAction.setVisibility(View.VISIBLE);
                    ((OtherMessageItemBinding) this.binding).viewFriendRequestLine.setVisibility(View.VISIBLE);
                    ClickUtils.clicks(((OtherMessageItemBinding) this.binding).tvAgree, new wz.g_2<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            // The friend state is checked again at tap time, because it can change
                            // after the row was bound.
                            if (ChatActivity.getFriendInfo(ChatActivity.this).getFriendState() == 4) {
                                Toaster.show(com.brarito.guigui.R.string.you_already_select);
                                return;
                            }
                            // Stores the item after sending the agree request, so it can be
                            // matched with the result once that arrives.
                            LoadingDialog.showLoading(ChatActivity.this);
                            ChatActivity.getRecentPhotoPresenter(ChatActivity.this).agree(ChatActivity.getTargetUserId(ChatActivity.this));
                            ChatActivity.setPendingMessage(ChatActivity.this, item);
                        }
                    });
                    ClickUtils.clicks(((OtherMessageItemBinding) this.binding).tvRefuse, new DeleteClickListener(this, item));
                    return;
                case 8: // 新用户礼物
                    ((OtherMessageItemBinding) this.binding).messageView.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).tvMessage.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llVoice.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).ivMovie.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).ivImage.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llEmojiText.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).ivGif.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llRoomInvite.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llFriendRequest.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llNewUserGift.setVisibility(View.VISIBLE);
                    ((OtherMessageItemBinding) this.binding).llGift.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).tvReceiveGift.setVisibility(View.VISIBLE);
                    ((OtherMessageItemBinding) this.binding).llFlashImage.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llRelationInvite.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llRingToken.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).tvNewUserGiftTip.setText(ChatActivity.this.getString(com.brarito.guigui.R.string.new_yonghu_gift_tip_1));
                    ImageUtil.loadObject(((OtherMessageItemBinding) this.binding).ivNewUserGift, UrlManager.buildImageUrl(item.giftInfo.getGoodsIoc(), 200));
                    ((OtherMessageItemBinding) this.binding).tvNewUserGiftName.setText(item.giftInfo.getGoodsName() + "\n" + "x" + item.giftNum);
                    // An already claimed gift (333) shows a disabled button, and no click handler
                    // is attached.
                    if (item.receiveState == 333) {
                        ((OtherMessageItemBinding) this.binding).tvReceiveGift.setEnabled(false);
                        ((OtherMessageItemBinding) this.binding).tvReceiveGift.setText(AppCommonUtils.getString2(com.brarito.guigui.R.string.already_get));
                        return;
                    } else {
                        ((OtherMessageItemBinding) this.binding).tvReceiveGift.setEnabled(true);
                        ((OtherMessageItemBinding) this.binding).tvReceiveGift.setText(AppCommonUtils.getString2(com.brarito.guigui.R.string.get_and_thanks));
                        ClickUtils.clicks(((OtherMessageItemBinding) this.binding).tvReceiveGift, new wz.g_2<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                LoadingDialog.showLoading(ChatActivity.this);
                                // The pending item is stored together with the loading dialog
                                // before the gift request starts.
                                ChatActivity.setPendingMessage(ChatActivity.this, item);
                                ChatActivity.getGiftPresenter(ChatActivity.this).showGiftNotice(item.newUserGiftKey);
                            }
                        });
                        return;
                    }
                case 10:
                    ((OtherMessageItemBinding) this.binding).llVoice.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).ivImage.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llRoomInvite.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llFriendRequest.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llNewUserGift.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llEmojiText.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).ivMovie.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llGift.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).ivGif.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).messageView.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).tvMessage.setVisibility(View.VISIBLE);
                    ((OtherMessageItemBinding) this.binding).llFlashImage.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llRelationInvite.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llRingToken.setVisibility(View.GONE);
                    String message = item.message;
                    String browseText = AppCommonUtils.getString2(com.brarito.guigui.R.string.text_browse);
                    String str = item.giftInfo.getGoodsName() + "x" + item.giftNum;
                    // The text is three parts: the message, a browse label and "name x count".
                    // Span ranges are computed from the part lengths. For example, lengths 4, 2
                    // and 5 give ranges 0-4, 4-6 and 6-11. Only the first part is tappable and
                    // opens the sender's profile.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(message + browseText + str);
                    spannableStringBuilder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            NewUserDetailActivity.startWithApplyType(ChatActivity.this, SafeNumbers.INSTANCE.toInt(item.sendUserId), 0, 0);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(AppCommonUtils.getColorValue(com.brarito.guigui.R.color.c_73EEB2));
                            ds.setUnderlineText(false);
                        }
                    }, 0, message.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(com.brarito.guigui.R.color.c_ffffff)), message.length(), message.length() + browseText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(com.brarito.guigui.R.color.c_ff7575)), message.length() + browseText.length(), message.length() + browseText.length() + str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    ((OtherMessageItemBinding) this.binding).tvMessage.setText(spannableStringBuilder);
                    ((OtherMessageItemBinding) this.binding).tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                    return;
                case 12: // 文本 url
                    ((OtherMessageItemBinding) this.binding).llVoice.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).ivImage.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llRoomInvite.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llFriendRequest.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llNewUserGift.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llGift.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llEmojiText.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).ivMovie.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).ivGif.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).messageView.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).tvMessage.setVisibility(View.VISIBLE);
                    ((OtherMessageItemBinding) this.binding).llFlashImage.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llRelationInvite.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llRingToken.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).tvMessage.setText(item.message);
                    // Empty content hides tvMessage and clears its text.
                    if (!TextUtils.isEmpty(item.getContent())) {
                        ((OtherMessageItemBinding) this.binding).tvMessage.setVisibility(View.VISIBLE);
                        // Content counts as HTML only when it holds both '<' and '>'. Otherwise it
                        // is shown as plain text with secondTitle appended as the single tappable
                        // link to linkUrl.
                        if (!item.getContent().contains("<") || !item.getContent().contains(">")) {
                            String content = item.getContent();
                            String str2 = item.secondTitle;
                            SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(content + str2);
                            spannableStringBuilder2.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(com.brarito.guigui.R.color.c_ffffff)), 0, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            spannableStringBuilder2.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    AppNavigator.handleDeepLink(ChatActivity.this, item.linkUrl);
                                }

                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    super.updateDrawState(ds);
                                    ds.setColor(AppCommonUtils.getColorValue(com.brarito.guigui.R.color.c_73EEB2));
                                    ds.setUnderlineText(false);
                                }
                            }, content.length(), content.length() + str2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            ((OtherMessageItemBinding) this.binding).tvMessage.setText(spannableStringBuilder2);
                            ((OtherMessageItemBinding) this.binding).tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                            return;
                        }
                        Spanned fromHtml = Html.fromHtml(item.getContent());
                        URLSpan[] urlSpans = fromHtml.getSpans(0, fromHtml.length(), URLSpan.class);
                        SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder(fromHtml);
                        // Strips every span that Html.fromHtml produced, such as styling and the
                        // default URLSpans. Only the links are added back, as custom clickable
                        // spans, so taps go through handleDeepLink instead of the default URL
                        // handling. Link ranges are read from fromHtml because the builder no
                        // longer holds them.
                        spannableStringBuilder3.clearSpans();
                        for (URLSpan urlSpan : urlSpans) {
                            spannableStringBuilder3.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    AppNavigator.handleDeepLink(ChatActivity.this, urlSpan.getURL());
                                }

                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    super.updateDrawState(ds);
                                    ds.setColor(AppCommonUtils.getColorValue(com.brarito.guigui.R.color.c_73EEB2));
                                    ds.setUnderlineText(true);
                                }
                            }, fromHtml.getSpanStart(urlSpan), fromHtml.getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        ((OtherMessageItemBinding) this.binding).tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                        ((OtherMessageItemBinding) this.binding).tvMessage.setText(spannableStringBuilder3);
                        return;
                    }
                    ((OtherMessageItemBinding) this.binding).tvMessage.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).tvMessage.setText("");
                    return;
                case 15: // 阅后即焚 图片
                    ((OtherMessageItemBinding) this.binding).messageView.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).tvMessage.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llVoice.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llEmojiText.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).ivImage.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llRoomInvite.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llFriendRequest.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).ivGif.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llNewUserGift.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).ivMovie.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llGift.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llRelationInvite.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llFlashImage.setVisibility(View.VISIBLE);
                    ((OtherMessageItemBinding) this.binding).llRingToken.setVisibility(View.GONE);
                    // receiveState 444 marks an expired flash image, 333 a viewed one, and any
                    // other value an image that has not been opened yet.
                    if (item.receiveState == 444) {
                        ((OtherMessageItemBinding) this.binding).ivFlashState.setImageResource(com.brarito.guigui.R.mipmap.icon_flash_destroy);
                        ((OtherMessageItemBinding) this.binding).viewFlashExpired.setVisibility(View.VISIBLE);
                        ((OtherMessageItemBinding) this.binding).tvFlashState.setVisibility(View.GONE);
                        ClickUtils.clicks(((OtherMessageItemBinding) this.binding).llContent, view -> onFlashExpiredClick(view));
                    } else {
                        ((OtherMessageItemBinding) this.binding).viewFlashExpired.setVisibility(View.GONE);
                        ((OtherMessageItemBinding) this.binding).tvFlashState.setVisibility(View.VISIBLE);
                        if (item.receiveState != 333) {
                            ((OtherMessageItemBinding) this.binding).ivFlashState.setImageResource(com.brarito.guigui.R.mipmap.icon_flash_check);
                            ((OtherMessageItemBinding) this.binding).tvFlashState.setText(AppCommonUtils.getString2(com.brarito.guigui.R.string.text_click_to_view));
                            ClickUtils.clicks(((OtherMessageItemBinding) this.binding).llContent, new wz.g_2<View>() {
                                @Override
                                public void accept(View view) throws Exception {
                                    // A ban status of 2 blocks viewing and shows the ban dialog
                                    // instead.
                                    if (FlashBanManager.getInstance().getBanInfo() != null && FlashBanManager.getInstance().getBanInfo().getStatus() == 2) {
                                        new FlashBanDialog(ChatActivity.this).show();
                                        return;
                                    }
                                    // The message is marked viewed (333), both locally and in
                                    // RongCloud, before the viewer opens. A rebind after returning
                                    // then shows the destroyed state instead of offering a second
                                    // view.
                                    ChatActivity.setCurrentPage(ChatActivity.this, CustomChatInviteHolder.this.getLayoutPosition());
                                    item.receiveState = 333;
                                    Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(333);
                                    RongYunManager.getInstance().setMessageReceivedStatus(item.rongCloudMessageId, receivedStatus, null);
                                    LogUtils.info("ChatActivity", "send_user_id =====" + item.sendUserId + "message_id =====" + item.rongCloudMessageId + "message ===" + item.message);
                                    // 102 matches REQUEST_CODE_FLASH, so the result comes back on
                                    // that request code.
                                    ViewFlashActivity.launchMessageView(ChatActivity.this, ((OtherMessageItemBinding) CustomChatInviteHolder.this.binding).ivImage, item.message, SafeNumbers.INSTANCE.toInt(item.sendUserId), item.rongCloudMessageId, 102, true);
                                }
                            });
                            return;
                        }
                        ((OtherMessageItemBinding) this.binding).ivFlashState.setImageResource(com.brarito.guigui.R.mipmap.icon_flash_destroy);
                        ((OtherMessageItemBinding) this.binding).tvFlashState.setText(AppCommonUtils.getString2(com.brarito.guigui.R.string.text_destroyed));
                        ClickUtils.clicks(((OtherMessageItemBinding) this.binding).llContent, view -> onFlashDestroyedClick(view));
                        LogUtils.info("ChatActivity", "send_user_id =====" + item.sendUserId + "message_id =====" + item.rongCloudMessageId + "message ===" + item.message);
                        return;
                    }
                    return;
                case 16: // 关系邀请
                    ((OtherMessageItemBinding) this.binding).messageView.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).tvMessage.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llVoice.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llEmojiText.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).ivImage.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llRoomInvite.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llFriendRequest.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).ivGif.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llNewUserGift.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).ivMovie.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llGift.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llFlashImage.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llRelationInvite.setVisibility(View.VISIBLE);
                    ((OtherMessageItemBinding) this.binding).llRingToken.setVisibility(View.GONE);
                    // Each contract type has its own background. An unknown type falls back to the
                    // first background, dimmed to 0.4 alpha, with updateRelationInvite given
                    // false.
                    switch (item.contractType) {
                        case 1:
                            ((OtherMessageItemBinding) this.binding).flRelationInviteBg.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_cp);
                            ((OtherMessageItemBinding) this.binding).flRelationInviteBg.setAlpha(1.0f);
                            updateRelationInvite(item, true);
                            break;
                        case 2:
                            ((OtherMessageItemBinding) this.binding).flRelationInviteBg.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_gay);
                            ((OtherMessageItemBinding) this.binding).flRelationInviteBg.setAlpha(1.0f);
                            updateRelationInvite(item, true);
                            break;
                        case 3:
                            ((OtherMessageItemBinding) this.binding).flRelationInviteBg.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_sisters);
                            ((OtherMessageItemBinding) this.binding).flRelationInviteBg.setAlpha(1.0f);
                            updateRelationInvite(item, true);
                            break;
                        case 4:
                            ((OtherMessageItemBinding) this.binding).flRelationInviteBg.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_sf);
                            ((OtherMessageItemBinding) this.binding).flRelationInviteBg.setAlpha(1.0f);
                            updateRelationInvite(item, true);
                            break;
                        case 5:
                            ((OtherMessageItemBinding) this.binding).flRelationInviteBg.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_td);
                            ((OtherMessageItemBinding) this.binding).flRelationInviteBg.setAlpha(1.0f);
                            updateRelationInvite(item, true);
                            break;
                        case 7:
                            ((OtherMessageItemBinding) this.binding).flRelationInviteBg.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_za_cp);
                            ((OtherMessageItemBinding) this.binding).flRelationInviteBg.setAlpha(1.0f);
                            updateRelationInvite(item, true);
                            break;
                        case 8:
                            ((OtherMessageItemBinding) this.binding).flRelationInviteBg.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_yd_cp);
                            ((OtherMessageItemBinding) this.binding).flRelationInviteBg.setAlpha(1.0f);
                            updateRelationInvite(item, true);
                            break;
                        case 9:
                            ((OtherMessageItemBinding) this.binding).flRelationInviteBg.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_zy);
                            ((OtherMessageItemBinding) this.binding).flRelationInviteBg.setAlpha(1.0f);
                            updateRelationInvite(item, true);
                            break;
                        case 10:
                            ((OtherMessageItemBinding) this.binding).flRelationInviteBg.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_my);
                            ((OtherMessageItemBinding) this.binding).flRelationInviteBg.setAlpha(1.0f);
                            updateRelationInvite(item, true);
                            break;
                        case 11:
                            ((OtherMessageItemBinding) this.binding).flRelationInviteBg.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_lug);
                            ((OtherMessageItemBinding) this.binding).flRelationInviteBg.setAlpha(1.0f);
                            updateRelationInvite(item, true);
                            break;
                        case 12:
                            ((OtherMessageItemBinding) this.binding).flRelationInviteBg.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_zs);
                            ((OtherMessageItemBinding) this.binding).flRelationInviteBg.setAlpha(1.0f);
                            updateRelationInvite(item, true);
                            break;
                        case 13:
                            ((OtherMessageItemBinding) this.binding).flRelationInviteBg.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_at);
                            ((OtherMessageItemBinding) this.binding).flRelationInviteBg.setAlpha(1.0f);
                            updateRelationInvite(item, true);
                            break;
                        default:
                            ((OtherMessageItemBinding) this.binding).flRelationInviteBg.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_cp);
                            ((OtherMessageItemBinding) this.binding).flRelationInviteBg.setAlpha(0.4f);
                            updateRelationInvite(item, false);
                            break;
                    }

                    ClickUtils.clicks(((OtherMessageItemBinding) this.binding).tvRelationAccept, new wz.g_2<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            // Accept and refuse both show a loading dialog and store the item, so
                            // the pending invite can be matched with the result.
                            LoadingDialog.showLoading(ChatActivity.this);
                            ChatActivity.getChatSession(ChatActivity.this).acceptRelation(item.userId, item.drawKey);
                            ChatActivity.setPendingMessage(ChatActivity.this, item);
                        }
                    });
                    ClickUtils.clicks(((OtherMessageItemBinding) this.binding).tvRelationRefuse, new wz.g_2<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            LoadingDialog.showLoading(ChatActivity.this);
                            ChatActivity.getChatSession(ChatActivity.this).refuseRelation(item.userId, item.drawKey);
                            ChatActivity.setPendingMessage(ChatActivity.this, item);
                        }
                    });
                    return;

                case 18: // 成就解锁
                    ((OtherMessageItemBinding) this.binding).llVoice.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).ivImage.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llRoomInvite.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llFriendRequest.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).ivGif.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llNewUserGift.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llGift.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llEmojiText.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).ivMovie.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).messageView.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).tvMessage.setVisibility(View.VISIBLE);
                    ((OtherMessageItemBinding) this.binding).llFlashImage.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llRelationInvite.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llRingToken.setVisibility(View.GONE);
                    // With no achievement info the text view stays visible without being set here.
                    FinishedSubAchiInfoBean finishedSubAchiInfo = item.finishedSubAchiInfo;
                    if (finishedSubAchiInfo != null) {
                        AchievementManager achievementManager = AchievementManager.INSTANCE;
                        AchievementInfoBeanList achievement = achievementManager.getAchievement(finishedSubAchiInfo.getMainAchiId());
                        // The text is hidden when the achievement or sub-achievement is not found
                        // locally.
                        if (achievement == null) {
                            ((OtherMessageItemBinding) this.binding).tvMessage.setVisibility(View.GONE);
                            return;
                        }
                        SubAchievementInfoList subAchievement = achievementManager.getSubAchievement(finishedSubAchiInfo.getMainAchiId(), finishedSubAchiInfo.getSubAchiId());
                        if (subAchievement == null) {
                            ((OtherMessageItemBinding) this.binding).tvMessage.setVisibility(View.GONE);
                            return;
                        }
                        ((OtherMessageItemBinding) this.binding).tvMessage.setVisibility(View.VISIBLE);
                        // Text is set only when the sub-achievement has at least one reward entry.
                        // The message wording depends on whether a reward could be resolved.
                        if (subAchievement.getAchievementRewardInfoBeanList() != null && subAchievement.getAchievementRewardInfoBeanList().size() > 0) {
                            SpannableStringBuilder spannableStringBuilder4 = new SpannableStringBuilder();
                            AchievementRewardInfoBeanList reward = achievementManager.getReward(subAchievement);
                            if (reward != null) {
                                GoodsManager.getInstance().findGoods(reward.getGoodsType(), reward.getGoodsId());
                                spannableStringBuilder4.append((CharSequence) (String.format(AppCommonUtils.getString2(com.brarito.guigui.R.string.text_unlock_achievements), achievement.getName(), Integer.valueOf(subAchievement.getLevel())) + AppCommonUtils.getString2(com.brarito.guigui.R.string.text_bonus_added_to_backpack)));
                                ((OtherMessageItemBinding) this.binding).tvMessage.setText(spannableStringBuilder4);
                                return;
                            }
                            SpannableStringBuilder spannableStringBuilder5 = new SpannableStringBuilder();
                            spannableStringBuilder5.append((CharSequence) String.format(AppCommonUtils.getString2(com.brarito.guigui.R.string.text_unlock_achievements_1), achievement.getName(), Integer.valueOf(subAchievement.getLevel())));
                            ((OtherMessageItemBinding) this.binding).tvMessage.setText(spannableStringBuilder5);
                            return;
                        }
                        return;
                    }
                    return;
                case 21: // 道具使用
                    ((OtherMessageItemBinding) this.binding).llVoice.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).ivImage.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llRoomInvite.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llFriendRequest.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).ivGif.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llNewUserGift.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llGift.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llEmojiText.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).ivMovie.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).messageView.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).tvMessage.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llFlashImage.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llRelationInvite.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llRingToken.setVisibility(View.VISIBLE);

                    // The ring token card takes its icon, name and worth from the parsed ring
                    // token bean.
                    ChatUseRingTokenBean chatUseRingTokenBean = item.getChatUseRingTokenBean();
                    ImageUtil.loadOriginal(((OtherMessageItemBinding) this.binding).ivRingTokenIcon, UrlManager.buildImageUrl(chatUseRingTokenBean.getGoodsIcon(), 200));
                    // An empty goods name falls back to the unknown-item text.
                    String goodsName = TextUtils.isEmpty(chatUseRingTokenBean.getGoodsName()) ?
                            AppCommonUtils.getString2(com.brarito.guigui.R.string.text_Unknown_item) : chatUseRingTokenBean.getGoodsName();
                    SpannableString spannableString = GoodsTextUtils.INSTANCE.formatName(goodsName, chatUseRingTokenBean.getGoodsType());
                    ((OtherMessageItemBinding) this.binding).tvRingTokenName.setText(spannableString);
                    ((OtherMessageItemBinding) this.binding).tvRingTokenWorth.setText(String.format(AppCommonUtils.getString2(com.brarito.guigui.R.string.worth_gold_d), Integer.valueOf(chatUseRingTokenBean.getGoodsWorth())));
                    return;
                default:
                    ((OtherMessageItemBinding) this.binding).llVoice.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).ivImage.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llRoomInvite.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llFriendRequest.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).ivGif.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llEmojiText.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llNewUserGift.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).ivMovie.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).messageView.setVisibility(View.VISIBLE);
                    ((OtherMessageItemBinding) this.binding).tvMessage.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llFlashImage.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) this.binding).llRelationInvite.setVisibility(View.GONE);
                    // Unknown types overwrite item.message with the unsupported-type text, which
                    // changes the bean itself and not just the display.
                    item.message = AppCommonUtils.getString2(com.brarito.guigui.R.string.no_support_message_type);
                    ((OtherMessageItemBinding) this.binding).messageView.setData(item);
                    return;
            }
        }
    }
}
