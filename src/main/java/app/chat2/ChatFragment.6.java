package app.chat2;

import android.os.Handler;
import android.text.Html;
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

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarito.guigui.chat.activity.ViewFlashActivity;
import com.brarito.guigui.chat.bean.ChatUseRingTokenBean;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.chat.bean.ExtendContentsBean;
import com.brarito.guigui.common.bean.AchievementInfoBeanList;
import com.brarito.guigui.common.bean.AchievementRewardInfoBeanList;
import com.brarito.guigui.common.bean.FriendIceItemBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.SubAchievementInfoList;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.main.activity.BigImageActivity;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;

import account.AccountManager;

import app.achievement.ui2.AchievementManager;

import analytics.event.InviteRoomState;

import annotation.NonNull;
import annotation.Nullable;

import ui.base.ViewBindingFragment;

import app.binding.FragmentRoomChatBinding;
import app.binding.ItemChatSelfMessageBinding;
import app.binding.OtherMessageItemBinding;

import callback.ResultCallback;

import app.contract6.ChatHistoryContract;
import app.contract6.GiftContract;
import app.contract6.UserContract;

import chathelper.ChatPresenter;
import chathelper.DownloadPresenter;
import chathelper.FriendRequestPresenter;
import chathelper.UserInfoHelper;

import app.contract.PhoneContract;
import app.contract.ReportContract;

import app.dialog5.FlashBanDialog;

import event.BackListener;

import app.contract2.GoodsOrderCallbacks;
import app.contract2.SwitchCallbacks;
import app.contract2.TripleIntContract;
import app.contract2.UserRelationContract;

import functions.Consumer;

import handler.SafeHandler;

import app.manager.ContractUtils;

import app.holder.BindingViewHolder;

import app.im.RongYunManager;

import dialog.LoadingDialog;

import app.manager2.FlashBanManager;
import app.manager2.GoodsManager;

import media.ImageLoader;
import media.RoomInfoManager;

import app.network2.UrlManager;

import popup.FlashMsgBottomPopup;
import popup.RecentPhotosPopup;

import app.presenter5.ActiveRingTokenPresenter;
import app.presenter5.RelationCardPresenter;
import app.presenter5.RelationManager;

import app.push2.PushChannelManager;

import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.CropLauncher;
import app.util.DensityUtils;
import app.util.DownloadUtil;
import app.util.ImageUtil;
import app.util.LogUtils2;
import app.util.PathUtils;
import app.util.SafeNumbers;
import app.util.SoftKeyboardWatcher;
import app.util.TimeUtils;

import io.rong.imlib.model.Message;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public class ChatFragment extends ViewBindingFragment<FragmentRoomChatBinding> implements
        ResultCallback<List<Message>>, ChatHistoryContract.ChatEventListener, UserInfoHelper.UserInfoListener, ImageLoader.ImageLoadListener,
        PhoneContract.PhoneView, GiftContract.GiftView, CropLauncher.CropCallback, UserContract.UserView, UserRelationContract.View2,
        GoodsOrderCallbacks.View2, TripleIntContract.View2, ReportContract.ReportView, SwitchCallbacks.View2,
        SoftKeyboardWatcher.OnSoftKeyBoardChangeListener, Consumer<View> {
    public static final String TAG = "RoomChatFragment";
    public static final String EXTRA_USER_ID = "DATA_USER_ID";
    public static final int REQUEST_CODE_ALBUM = 101;
    public static final int REQUEST_CODE_CAMERA = 102;

    /**
     * Number of messages requested per history page.
     */
    public static final int HISTORY_PAGE_SIZE = 20;
    public static final int FRIEND_INTEGRAL_LIMIT = 50;
    public static final int MESSAGE_LIMIT = 50;
    public int roomId;
    public List<FriendIceItemBean> iceItems;

    public ChatPresenter chatPresenter;
    public DownloadPresenter downloadManager;
    public boolean isFirstLoad = true;
    public ImageLoader chatEventHelper;
    public RecentPhotosPopup flashHelper;
    public boolean isLoading;
    public boolean hasMoreMessages;
    public boolean isFriend;

    public FlashMsgBottomPopup mFlashMsgBottomPopup;

    public PhoneContract.PhonePresenter dialogListener;
    public GiftContract.GiftPanelCallback giftPanelPresenter;
    public UserContract.UserCallback cardHelper;
    public RelationCardPresenter chatPresenter2;
    public ActiveRingTokenPresenter chatPresenter3;
    public RelationManager cpPresenter;
    public ReportContract.ReportPresenter fileListener;

    public SwitchCallbacks.Request2 stickerPanel;

    public BackListener backListener;
    public ChatHistoryContract.ChatHistoryCallback giftListener;
    public LinearLayoutManager layoutManager;
    public int firstVisiblePosition;
    public boolean isRefreshing = false;
    public String friendUserId;
    /**
     * Never null, so length checks on the draft need no null guard.
     */
    public String draftText = "";
    public int chatType;
    public Handler refreshHandler = new SafeHandler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            // Every message posted to this handler, whatever its what or payload, re-runs the
            // fragment's resume path, so callers can delay a refresh simply by posting with a
            // delay.
            ChatFragment.callOnResume(ChatFragment.this);
        }
    };

    public CustomChatHistoryBean replyMessage;
    public static final int CONTRACT_TYPE_NONE = 11;
    public static final int CONTRACT_REQUEST_CODE = 11111;
    /**
     * 220dp, converted to pixels once when the class loads.
     */
    public static final int DEFAULT_PANEL_HEIGHT = DensityUtils.dpToPx(220.0F);
    public boolean isBanned = false;
    /**
     * Selection for batch delete. Membership depends on the equals and hashCode of
     * CustomChatHistoryBean.
     */
    public Set<CustomChatHistoryBean> selectedMessages = new HashSet<>();
    public ChatHelper chatHelper;
    public FriendInfoBean friendInfo;
    public ChatAdapter chatAdapter;
    public RoomInfoManager messageList;
    public FriendRequestPresenter faceAdapter;

    /**
     * Binds one received message. The row layout holds every content view at once, and bind shows
     * exactly the one that matches messageType.
     */
    public class ChatMessageBinder extends BindingViewHolder<CustomChatHistoryBean, OtherMessageItemBinding> {
        public ChatMessageBinder(OtherMessageItemBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(CustomChatHistoryBean data, int position) {
            // The safety tip shows only when messageState is 2, the account is not verified and
            // the message is new. In every other case it is hidden.
            if (data.messageState == 2) {
                if (AccountManager.getInstance().getUserInfo().isVerified()) {
                    binding.tvSafeTip.setVisibility(View.GONE);
                } else {
                    if (data.isNewMessage) {
                        ChatFragment.applyReportTip(ChatFragment.this, binding.tvSafeTip, data, AppCommonUtils.getString2(com.brarito.guigui.R.string.chat_rule_safe_tip));
                    } else {
                        binding.tvSafeTip.setVisibility(View.GONE);
                    }
                }

            } else {
                binding.tvSafeTip.setVisibility(View.GONE);
            }

            if (data.isShowTime) {
                binding.tvMessageTime.setVisibility(View.VISIBLE);
                binding.tvMessageTime.setText(TimeUtils.formatTime(data.sendTime));
            } else {
                binding.tvMessageTime.setVisibility(View.GONE);
            }
            // Rows for target id "-8" never show the avatar, edit selection or delete overlay. The
            // long-press menu is attached only in the other branch.
            if (ChatFragment.getTargetUserId(ChatFragment.this).equals("-8")) {
                binding.ivPic.setVisibility(View.GONE);
                binding.ivPic.setPic(com.brarito.guigui.R.mipmap.ic_launcher_round);
                binding.ivPic.setOnClickListener(null);
                binding.ivDelSelect.setVisibility(View.GONE);
                binding.viewDel.setVisibility(View.GONE);
            } else {
                binding.flAllMessage.setOnLongClickListener((v) -> showMessageMenu(data, v));
                binding.ivPic.setVisibility(View.VISIBLE);
                // In edit mode the check icon reflects membership in the selected set. The set
                // relies on the bean's equals and hashCode.
                if (ChatFragment.isEditMode(ChatFragment.this)) {
                    binding.ivDelSelect.setVisibility(View.VISIBLE);
                    binding.viewDel.setVisibility(View.VISIBLE);
                    boolean isSelected = ChatFragment.getSelectedMessages(ChatFragment.this).contains(data);
                    binding.ivDelSelect.setImageResource(isSelected
                            ? com.brarito.guigui.R.mipmap.ic_check_select
                            : com.brarito.guigui.R.mipmap.ic_check_normal);

                    ClickUtils.clicks(binding.viewDel, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            // The position is read when the tap happens, so the row that gets
                            // toggled is the one currently shown.
                            ChatFragment.updateMessageItem(ChatFragment.this, data, getLayoutPosition());
                        }
                    });
                } else {
                    binding.ivDelSelect.setVisibility(View.GONE);
                    binding.viewDel.setVisibility(View.GONE);
                }

                // The avatar is updated only once friend info and its user are loaded. Until then
                // the recycled view keeps its previous picture.
                if (ChatFragment.getFriendInfo(ChatFragment.this) != null && ChatFragment.getFriendInfo(ChatFragment.this).getUser() != null) {
                    binding.ivPic.setUserAvatar(ChatFragment.getFriendInfo(ChatFragment.this).getUser().getHeadPic(), ChatFragment.getFriendInfo(ChatFragment.this).getUser().getUserState(), ChatFragment.getFriendInfo(ChatFragment.this).getUser().getHeadgearId(), ChatFragment.getFriendInfo(ChatFragment.this).getUser().isNewUser());
                }
                ClickUtils.clicks(binding.ivPic, (view) -> {
                    this.onAvatarClick(view);
                });
            }
            // Every branch sets each content view's visibility explicitly, because recycled
            // holders otherwise keep views from the previous message type. A view added to the
            // layout has to be handled in every case.
            switch (data.messageType) {
                case 1:
                case 13:
                    // For text-like types 1 and 13, gifType selects the layout. 2 is a map GIF, 3
                    // a topic card, 4 a new-friend image and 0 a system or rich text line.
                    // Anything else becomes the unsupported-type text.
                    switch (data.gifType) {
                        case 2:
                            binding.tvMessageText.setVisibility(View.GONE);
                            binding.tvSystemMessageText.setVisibility(View.GONE);
                            binding.llOtherMessageVoice.setVisibility(View.GONE);
                            binding.ivMessageImg.setVisibility(View.GONE);
                            binding.llMessageTopic.setVisibility(View.GONE);
                            binding.rlInviteRoom.setVisibility(View.GONE);
                            binding.llInviteDepth.setVisibility(View.GONE);
                            binding.llNewUserGift.setVisibility(View.GONE);
                            binding.flChatReceiveGift.setVisibility(View.GONE);
                            binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                            binding.ivMessageGif.setVisibility(View.VISIBLE);
                            binding.llOtherMessageFlash.setVisibility(View.GONE);
                            binding.llOtherMessageRelation.setVisibility(View.GONE);
                            binding.clRingToken.setVisibility(View.GONE);
                            String mapUrl =
                                    ChatFragment.getFaceAdapter(ChatFragment.this).resolveGifPath(data.message, data.gifType, null);
                            // If the GIF path cannot be resolved, a fixed placeholder is drawn
                            // instead of an empty view.
                            if (TextUtils.isEmpty(mapUrl)) {
                                binding.ivMessageGif.setResourceId(com.brarito.guigui.R.mipmap.icon_occupation_map);
                            } else {
                                binding.ivMessageGif.setMovieResource(mapUrl);
                            }
                            break;
                        case 3:
                            binding.llOtherMessageVoice.setVisibility(View.GONE);
                            binding.ivMessageImg.setVisibility(View.GONE);
                            binding.rlInviteRoom.setVisibility(View.GONE);
                            binding.llInviteDepth.setVisibility(View.GONE);
                            binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                            binding.llNewUserGift.setVisibility(View.GONE);
                            binding.ivMessageGif.setVisibility(View.GONE);
                            binding.tvMessageText.setVisibility(View.GONE);
                            binding.tvSystemMessageText.setVisibility(View.GONE);
                            binding.flChatReceiveGift.setVisibility(View.GONE);
                            binding.llMessageTopic.setVisibility(View.VISIBLE);
                            binding.tvMessageTopicContent.setText(data.message);
                            binding.llOtherMessageFlash.setVisibility(View.GONE);
                            binding.llOtherMessageRelation.setVisibility(View.GONE);
                            binding.clRingToken.setVisibility(View.GONE);
                            break;
                        case 4:
                            binding.tvMessageText.setVisibility(View.GONE);
                            binding.tvSystemMessageText.setVisibility(View.GONE);
                            binding.llOtherMessageVoice.setVisibility(View.GONE);
                            binding.ivMessageImg.setVisibility(View.GONE);
                            binding.rlInviteRoom.setVisibility(View.GONE);
                            binding.llInviteDepth.setVisibility(View.GONE);
                            binding.llNewUserGift.setVisibility(View.GONE);
                            binding.llMessageTopic.setVisibility(View.GONE);
                            binding.flChatReceiveGift.setVisibility(View.GONE);
                            binding.ivMessageNewFriendGif.setVisibility(View.VISIBLE);
                            binding.ivMessageGif.setVisibility(View.GONE);
                            binding.llOtherMessageFlash.setVisibility(View.GONE);
                            binding.llOtherMessageRelation.setVisibility(View.GONE);
                            binding.clRingToken.setVisibility(View.GONE);
                            ImageUtil.loadOriginal(binding.ivMessageNewFriendGif, UrlManager.getImageUrl(data.message));
                            break;
                        case 0:
                            binding.llOtherMessageVoice.setVisibility(View.GONE);
                            binding.ivMessageImg.setVisibility(View.GONE);
                            binding.rlInviteRoom.setVisibility(View.GONE);
                            binding.llInviteDepth.setVisibility(View.GONE);
                            binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                            binding.llNewUserGift.setVisibility(View.GONE);
                            binding.flChatReceiveGift.setVisibility(View.GONE);
                            binding.llMessageTopic.setVisibility(View.GONE);
                            binding.ivMessageGif.setVisibility(View.GONE);
                            binding.tvMessageText.setVisibility(View.GONE);
                            binding.tvSystemMessageText.setVisibility(View.VISIBLE);
                            binding.llOtherMessageFlash.setVisibility(View.GONE);
                            binding.llOtherMessageRelation.setVisibility(View.GONE);
                            binding.clRingToken.setVisibility(View.GONE);
                            // commandId 1 renders through the regular message text view, and all
                            // other system lines use the span-capable system view.
                            if (data.commandId == 1) {
                                binding.tvMessageText.setVisibility(View.VISIBLE);
                                binding.tvSystemMessageText.setVisibility(View.GONE);
                                binding.tvSystemMessageText.setText("");
                                binding.tvMessageText.setData(data);
                            } else {
                                binding.tvMessageText.setVisibility(View.GONE);
                                binding.tvSystemMessageText.setVisibility(View.VISIBLE);
                                String str = data.message;
                                ArrayList<ExtendContentsBean> listExtend = data.getExtendContentsBeanList();
                                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
                                // The movement method is installed only when at least one mention
                                // may exist. Without it, ClickableSpans draw but never receive
                                // taps.
                                if (listExtend != null && !listExtend.isEmpty()) {
                                    for (ExtendContentsBean bean1 : listExtend) {
                                        String targetContent = bean1.getTargetContent();
                                        int startIndex = 0;
                                        // Every occurrence of the target text gets its own span.
                                        // The search resumes just past each match, so overlapping
                                        // occurrences are not spanned: "aa" in "aaa" is marked
                                        // once, at index 0.
                                        int target = str.indexOf(targetContent, startIndex);
                                        while (target != -1) {
                                            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text
                                            // later inserted at either edge of a mention does not
                                            // join the clickable region.
                                            spannableStringBuilder.setSpan(createUserSpan(bean1), target, target + targetContent.length(), 33);
                                            // Advancing by the match length is what moves the loop
                                            // forward. The index only grows while targetContent is
                                            // non-empty.
                                            startIndex = target + targetContent.length();
                                            target = str.indexOf(targetContent, startIndex);
                                        }
                                    }
                                    binding.tvSystemMessageText.setText(spannableStringBuilder);
                                    binding.tvSystemMessageText.setMovementMethod(LinkMovementMethod.getInstance());
                                } else {
                                    binding.tvSystemMessageText.setText(spannableStringBuilder);
                                }
                            }
                            break;
                        default:
                            binding.llOtherMessageVoice.setVisibility(View.GONE);
                            binding.ivMessageImg.setVisibility(View.GONE);
                            binding.rlInviteRoom.setVisibility(View.GONE);
                            binding.llInviteDepth.setVisibility(View.GONE);
                            binding.llOtherMessageFlash.setVisibility(View.GONE);
                            binding.flChatReceiveGift.setVisibility(View.GONE);
                            binding.llNewUserGift.setVisibility(View.GONE);
                            binding.ivMessageGif.setVisibility(View.GONE);
                            binding.tvMessageText.setVisibility(View.VISIBLE);
                            binding.tvSystemMessageText.setVisibility(View.GONE);
                            binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                            binding.llMessageTopic.setVisibility(View.GONE);
                            binding.llOtherMessageRelation.setVisibility(View.GONE);
                            binding.clRingToken.setVisibility(View.GONE);
                            // The placeholder text overwrites data.message in the bean itself, so
                            // the original content is gone for later binds of this item.
                            data.message = AppCommonUtils.getString2(com.brarito.guigui.R.string.no_support_message_type);
                            binding.tvMessageText.setData(data);
                            break;
                    }
                    break;
                case 3:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.tvSystemMessageText.setVisibility(View.GONE);
                    binding.llOtherMessageVoice.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.VISIBLE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.flChatReceiveGift.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.llNewUserGift.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.llOtherMessageFlash.setVisibility(View.GONE);
                    binding.llOtherMessageRelation.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);
                    ImageUtil.loadDefault(binding.ivMessageImg, UrlManager.getImageUrl(data.message), com.brarito.guigui.R.mipmap.ic_default_send_pic);
                    ClickUtils.clicks(binding.flAllMessage, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            boolean editPermission = false;
                            if (!TextUtils.isEmpty(data.message_extern)) {
                                JSONObject jsonObject = new JSONObject(data.message_extern);
                                // picProtection is optional in message_extern. If it is missing,
                                // or the extern string is empty, protection defaults to false.
                                // Malformed JSON throws out of the click consumer.
                                if (jsonObject.has("picProtection")) {
                                    editPermission = jsonObject.optBoolean("picProtection");
                                }
                            }

                            // The original message URL is passed on, not the resolved image URL,
                            // so the viewer resolves it again itself.
                            BigImageActivity.startWithUrlProtection(ChatFragment.getContextOf(ChatFragment.this), binding.ivMessageImg, data.message, editPermission, data.sendUserId);
                        }
                    });
                    break;
                case 4:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.tvSystemMessageText.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.llNewUserGift.setVisibility(View.GONE);
                    binding.llOtherMessageVoice.setVisibility(View.VISIBLE);
                    binding.flChatReceiveGift.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.llOtherMessageFlash.setVisibility(View.GONE);
                    binding.llOtherMessageRelation.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);
                    // duration is shown as a whole number followed by a closing quote mark.
                    binding.tvMessageVoiceTime.setText(data.duration + "”");
                    // Bubble width grows linearly, 130dp per 60 seconds, on top of a 70dp base.
                    // For example, 30s gives 65dp + 70dp = 135dp, and 60s gives 200dp. There is no
                    // clamp, so longer clips keep growing.
                    int width = (int) (DensityUtils.dpToPx(130.0F) / 60f * data.duration);
                    ViewGroup.LayoutParams layoutParams = binding.llOtherMessageVoiceContainer.getLayoutParams();
                    layoutParams.width = DensityUtils.dpToPx(70.0F) + width;
                    binding.llOtherMessageVoiceContainer.setLayoutParams(layoutParams);
                    // receiveState 333 marks a received item as already consumed. Here it hides
                    // the unread dot. The same value means claimed for gifts and opened for flash
                    // messages.
                    if (data.receiveState == 333) {
                        binding.ivOtherMessageVoiceRead.setVisibility(View.INVISIBLE);
                    } else {
                        binding.ivOtherMessageVoiceRead.setVisibility(View.VISIBLE);
                    }

                    ClickUtils.clicks(binding.llOtherMessageVoiceContainer, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            // The send-state icon doubles as a download spinner. It is disabled so
                            // it cannot be tapped while the file is fetched.
                            binding.ivMessageSendState.setVisibility(View.VISIBLE);
                            binding.ivMessageSendState.setEnabled(false);
                            binding.ivMessageSendState.setImageResource(com.brarito.guigui.R.mipmap.ic_chat_message_sending);
                            DownloadUtil.getInstance().downloadToDir(UrlManager.getImageUrl(data.message), PathUtils.voiceDir(), false, new DownloadListener2() {
                                @Override
                                public void taskStart(@NonNull DownloadTask task) {
                                }

                                @Override
                                public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                                    // taskEnd fires for every EndCause, including errors and
                                    // cancellation. The guard only checks that the view and the
                                    // input helper still exist, then plays the file and marks the
                                    // message read.
                                    if (binding.ivMessageSendState != null && ChatFragment.getInputHelper(ChatFragment.this) != null) {
                                        binding.ivMessageSendState.setVisibility(View.INVISIBLE);
                                        binding.ivOtherMessageVoiceRead.setVisibility(View.INVISIBLE);
                                        ChatFragment.getInputHelper(ChatFragment.this).loadFile(task.getFile(), binding.ivMessageVoiceState);
                                        // The read state is written both to the bean and to the IM
                                        // store, so it survives a rebind and also a reload from
                                        // history.
                                        Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(333);
                                        data.receiveState = 333;
                                        RongYunManager.getInstance().setMessageReceivedStatus2(data.rongCloudMessageId, receivedStatus, null);
                                    }

                                }
                            });
                        }
                    });
                    // Re-hides the image view after the click wiring. That view is already GONE in
                    // this branch, so the order has no effect.
                    binding.ivMessageImg.setVisibility(View.GONE);
                    break;
                case 5:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.tvSystemMessageText.setVisibility(View.GONE);
                    binding.llOtherMessageVoice.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.llNewUserGift.setVisibility(View.GONE);
                    binding.flChatReceiveGift.setVisibility(View.VISIBLE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    // The claim button belongs to the new-user gift layout and is hidden for
                    // ordinary received gifts.
                    binding.btnGetGift.setVisibility(View.GONE);
                    binding.llOtherMessageFlash.setVisibility(View.GONE);
                    binding.llOtherMessageRelation.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);

                    GoodsItemBean temp = GoodsManager.getInstance().getGoods(data.giftId);
                    // If the gift id is unknown to GoodsManager, only a default picture is shown.
                    // The title and worth text are left as they were, possibly from a previously
                    // bound row.
                    if (temp == null) {
                        ImageUtil.loadContextObject(ChatFragment.getContextOf(ChatFragment.this), binding.ivReceiveGiftPic, com.brarito.guigui.R.mipmap.ic_default_main);
                    } else {
                        ImageUtil.loadContextObject(ChatFragment.getContextOf(ChatFragment.this), binding.ivReceiveGiftPic, UrlManager.buildImageUrl(temp.getGoodsIoc(), 200));
                        String title = temp.goodsName + " " + data.giftNum;
                        binding.tvReceiveGiftTitle.setText(String.format(AppCommonUtils.getString2(com.brarito.guigui.R.string.send_ni_s), title));
                        // Shown worth is the unit price times the count. For example, worth 100
                        // and giftNum 3 show 300.
                        binding.tvReceiveGiftWorth.setText(String.format(AppCommonUtils.getString2(com.brarito.guigui.R.string.worth_gold_d), temp.getGoodsWorth() * data.giftNum));
                    }
                    ClickUtils.clicks(binding.tvCallSendGift, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            ChatFragment.callResetInputPanel(ChatFragment.this);
                        }
                    });
                    break;
                case 6:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.tvSystemMessageText.setVisibility(View.GONE);
                    binding.llOtherMessageVoice.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.llNewUserGift.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.VISIBLE);
                    binding.flChatReceiveGift.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.llOtherMessageFlash.setVisibility(View.GONE);
                    binding.llOtherMessageRelation.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);
                    // Without room info the whole card is hidden and bind stops here. No click
                    // listener is attached for this row.
                    if (data.roomInfo == null) {
                        binding.rlInviteRoom.setVisibility(View.GONE);
                        return;
                    }
                    ImageUtil.loadContextObject(ChatFragment.getContextOf(ChatFragment.this), binding.ivInviteRoomPic, UrlManager.buildImageUrl(data.roomInfo.getRoomPic(), 200));
                    // Password state 1 marks a locked room and shows the lock icon.
                    binding.ivInviteRoomLock.setVisibility(data.roomInfo.getPasswordState() == 1 ? View.VISIBLE : View.GONE);
                    binding.tvInviteRoomName.setText(data.roomInfo.getRoomName());
                    if (data.roomInfo.getOwner() == null) {
                        binding.tvInviteRoomOwner.setText(com.brarito.guigui.R.string.who_room);
                    } else {
                        binding.tvInviteRoomOwner.setText(String.format(ChatFragment.this.getString(com.brarito.guigui.R.string.who_room_s), data.roomInfo.getOwner().getNickName()));
                    }

                    ClickUtils.clicks(binding.rlInviteRoom, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            // A locked room invite is refused only when the user is not currently
                            // in a room. In every other case the join goes ahead.
                            if (!PushChannelManager.getInstance().getPushChannel().isInRoom() && data.roomInfo.getPasswordState() == 1) {
                                Toaster.show(ChatFragment.this.getString(com.brarito.guigui.R.string.invite_already_out));
                                return;
                            }
                            // The invite source is set before navigation so the room entry flow
                            // can read it.
                            InviteRoomState.currentAction = InviteRoomState.RoomAction.INVITED_ROOM;
                            // When friend info is loaded, the join carries extra type 2 and the
                            // friend's nickname. Otherwise a plain join is used.
                            if (ChatFragment.getFriendInfo(ChatFragment.this) == null || ChatFragment.getFriendInfo(ChatFragment.this).getUser() == null) {
                                AppNavigator.joinRoom(ChatFragment.getContextOf(ChatFragment.this), data.roomInfo.getRoomId(), data.roomInfo.getRoomType(), "");
                            } else {
                                AppNavigator.joinRoomWithExtra(ChatFragment.getContextOf(ChatFragment.this), data.roomInfo.getRoomId(), data.roomInfo.getRoomType(), "", 2, ChatFragment.getFriendInfo(ChatFragment.this).getUser().getNickName());
                            }
                        }
                    });
                    break;
                case 7:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.tvSystemMessageText.setVisibility(View.GONE);
                    binding.llOtherMessageVoice.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.llOtherMessageFlash.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.flChatReceiveGift.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.VISIBLE);
                    binding.llNewUserGift.setVisibility(View.GONE);
                    binding.llOtherMessageRelation.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);
                    // The accept and decline controls are hidden once the invite was answered
                    // (333) or the friendship state is already 4.
                    if (data.receiveState == 333 || ChatFragment.getFriendInfo(ChatFragment.this).getFriendState() == 4) {
                        binding.llInviteDepthController.setVisibility(View.GONE);
                        binding.viewInviteDepthLine.setVisibility(View.GONE);
                    } else {
                        binding.llInviteDepthController.setVisibility(View.VISIBLE);
                        binding.viewInviteDepthLine.setVisibility(View.VISIBLE);
                        ClickUtils.clicks(binding.tvInviteDepthConfirm, new Consumer<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                // The state is checked again at tap time, because it may have
                                // become 4 after this row was bound.
                                if (ChatFragment.getFriendInfo(ChatFragment.this).getFriendState() == 4) {
                                    Toaster.show(com.brarito.guigui.R.string.you_already_select);
                                } else {
                                    LoadingDialog.showLoading(ChatFragment.getContextOf(ChatFragment.this));
                                    ChatFragment.getEmojiPresenter(ChatFragment.this).onPhoneChecked(ChatFragment.getTargetUserId(ChatFragment.this));
                                    // The message is stored as the pending reply, so the
                                    // asynchronous result callback can update this exact invite.
                                    ChatFragment.setReplyMessage(ChatFragment.this, data);
                                }
                            }
                        });
                        // Decline is handled by a separate listener object that holds the message.
                        FriendDeleteClickListener friendDeleteClickListener = new FriendDeleteClickListener(this, data);
                        ClickUtils.clicks(binding.tvInviteDepthCancel, friendDeleteClickListener);
                    }
                    break;
                case 8:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.tvSystemMessageText.setVisibility(View.GONE);
                    binding.llOtherMessageVoice.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.llOtherMessageFlash.setVisibility(View.GONE);
                    binding.llOtherMessageRelation.setVisibility(View.GONE);
                    binding.llNewUserGift.setVisibility(View.VISIBLE);
                    binding.flChatReceiveGift.setVisibility(View.GONE);
                    binding.btnGetGift.setVisibility(View.VISIBLE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);
                    binding.tvNewUserGiftTitle.setText(ChatFragment.this.getString(com.brarito.guigui.R.string.new_yonghu_gift_tip_1));
                    ImageUtil.loadObject(binding.ivNewUserGiftPic, UrlManager.buildImageUrl(data.giftInfo.getGoodsIoc(), 200));
                    // The name and count are on two lines. For example, "Rose" and 2 show as
                    // "Rose", then "x2".
                    binding.tvNewUserGiftName.setText(data.giftInfo.getGoodsName() + "\nx" + data.giftNum);

                    // A claimed gift keeps its button disabled and shows the already-claimed text.
                    // Only unclaimed gifts get a click handler.
                    if (data.receiveState == 333) {
                        binding.btnGetGift.setEnabled(false);
                        binding.btnGetGift.setText(AppCommonUtils.getString2(com.brarito.guigui.R.string.already_get));
                    } else {
                        binding.btnGetGift.setEnabled(true);
                        binding.btnGetGift.setText(AppCommonUtils.getString2(com.brarito.guigui.R.string.get_and_thanks));
                        ClickUtils.clicks(binding.btnGetGift, new Consumer<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                LoadingDialog.showLoading(ChatFragment.getContextOf(ChatFragment.this));
                                ChatFragment.setReplyMessage(ChatFragment.this, data);
                                // The new-user gift key identifies the claim. The reply message is
                                // set before the request so the result can find the row.
                                ChatFragment.getGiftSender(ChatFragment.this).showGiftNotice(data.newUserGiftKey);
                            }
                        });
                    }
                    break;
                case 10:
                    binding.llOtherMessageVoice.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.llNewUserGift.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.flChatReceiveGift.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.tvSystemMessageText.setVisibility(View.VISIBLE);
                    binding.llOtherMessageFlash.setVisibility(View.GONE);
                    binding.llOtherMessageRelation.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);

                    String message = data.message;
                    String text1 = AppCommonUtils.getString2(com.brarito.guigui.R.string.text_browse);
                    // Built without spaces. For example, goods name "Rose" and giftNum 3 give
                    // "Rosex3".
                    String giftInfoName = (data.giftInfo.getGoodsName() + "x" + data.giftNum);

                    // Layout is message + browse text + gift name. The three spans below must use
                    // these same length offsets, in this order, or the colours will shift onto the
                    // wrong words.
                    SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(message + text1 + giftInfoName);
                    spannableBuilder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            String sendUserId = data.sendUserId;
                            // sendUserId is a string and is converted with SafeNumbers, so a
                            // non-numeric id does not throw here.
                            NewUserDetailActivity.startWithApplyType(ChatFragment.getContextOf(ChatFragment.this), SafeNumbers.INSTANCE.toInt(sendUserId), 0, 0);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(AppCommonUtils.getColorValue(com.brarito.guigui.R.color.c_73EEB2));
                            ds.setUnderlineText(false);
                        }
                    }, 0, message.length(), 17);
                    spannableBuilder.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(com.brarito.guigui.R.color.c_ffffff)), message.length(), message.length() + text1.length(), 17);
                    spannableBuilder.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(com.brarito.guigui.R.color.c_ff7575)), message.length() + text1.length(), message.length() + text1.length() + giftInfoName.length(), 17);
                    binding.tvSystemMessageText.setText(spannableBuilder);
                    binding.tvSystemMessageText.setMovementMethod(LinkMovementMethod.getInstance());
                    break;
                case 12:
                    binding.llOtherMessageVoice.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.llNewUserGift.setVisibility(View.GONE);
                    binding.flChatReceiveGift.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.tvSystemMessageText.setVisibility(View.VISIBLE);
                    binding.llOtherMessageFlash.setVisibility(View.GONE);
                    binding.llOtherMessageRelation.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(data.getContent())) {
                        binding.tvSystemMessageText.setVisibility(View.VISIBLE);
                        // Content is treated as HTML only when it contains both '<' and '>'.
                        // Anything else goes through the plain content plus second-title layout
                        // below.
                        if (data.getContent().contains("<") && data.getContent().contains(">")) {
                            Spanned spanned = Html.fromHtml(data.getContent());
                            // The URL spans are read from the original Spanned before clearSpans
                            // runs. Their start and end positions stay valid because the builder
                            // copies the text unchanged.
                            URLSpan[] urlSpans = spanned.getSpans(0, spanned.length(), URLSpan.class);
                            SpannableStringBuilder spannableBuilder1 = new SpannableStringBuilder(spanned);
                            // Html.fromHtml leaves styling spans such as bold and colour. Clearing
                            // them all keeps only plain text, and links are then re-added below as
                            // app-styled ClickableSpans.
                            spannableBuilder1.clearSpans();

                            for (URLSpan span : urlSpans) {
                                spannableBuilder1.setSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(View widget) {
                                        // Links go through the app's deep-link router rather than
                                        // a browser intent, so only URLs that router understands
                                        // lead anywhere.
                                        AppNavigator.handleDeepLink(ChatFragment.getContextOf(ChatFragment.this), span.getURL());
                                    }

                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(AppCommonUtils.getColorValue(com.brarito.guigui.R.color.c_73EEB2));
                                        ds.setUnderlineText(true);
                                    }
                                }, spanned.getSpanStart(span), spanned.getSpanEnd(span), 33);
                            }

                            binding.tvSystemMessageText.setMovementMethod(LinkMovementMethod.getInstance());
                            binding.tvSystemMessageText.setText(spannableBuilder1);
                        } else {
                            String message1 = data.getContent();
                            String text2 = data.secondTitle;
                            // Layout is content followed by secondTitle. Only the secondTitle part
                            // is tappable and opens data.linkUrl. For example, "Event live " +
                            // "Join" gives a link on indices 11 to 15.
                            SpannableStringBuilder spannableBuilder2 = new SpannableStringBuilder(message1 + text2);
                            // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE, so text typed at the start of a
                            // range inherits its span but text at the end does not.
                            spannableBuilder2.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(com.brarito.guigui.R.color.c_ffffff)), 0, message1.length(), 17);
                            spannableBuilder2.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    AppNavigator.handleDeepLink(ChatFragment.getContextOf(ChatFragment.this), data.linkUrl);
                                }

                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    super.updateDrawState(ds);
                                    ds.setColor(AppCommonUtils.getColorValue(com.brarito.guigui.R.color.c_73EEB2));
                                    ds.setUnderlineText(false);
                                }
                            }, message1.length(), message1.length() + text2.length(), 17);
                            binding.tvSystemMessageText.setText(spannableBuilder2);
                            binding.tvSystemMessageText.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                    } else {
                        binding.tvSystemMessageText.setVisibility(View.GONE);
                        binding.tvSystemMessageText.setText("");
                    }
                    break;
                case 15:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.tvSystemMessageText.setVisibility(View.GONE);
                    binding.llOtherMessageVoice.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.llNewUserGift.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.flChatReceiveGift.setVisibility(View.GONE);
                    binding.llOtherMessageRelation.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);
                    binding.llOtherMessageFlash.setVisibility(View.VISIBLE);
                    // receiveState 444 is the expired state. It takes priority over 333, and every
                    // tap on the bubble is routed to the expired handler.
                    if (data.receiveState == 444) {
                        binding.ivOtherMessageFlash.setImageResource(com.brarito.guigui.R.mipmap.icon_flash_destroy);
                        binding.tvOtherMessageFlashTips.setVisibility(View.VISIBLE);
                        binding.tvOtherMessageFlash.setVisibility(View.GONE);
                        ClickUtils.clicks(binding.flAllMessage, (view) -> {
                            onFlashExpired(view);
                        });
                    } else {
                        binding.tvOtherMessageFlashTips.setVisibility(View.GONE);
                        binding.tvOtherMessageFlash.setVisibility(View.VISIBLE);
                        // Already viewed: the bubble shows the destroyed icon and text, and it no
                        // longer opens the content.
                        if (data.receiveState == 333) {
                            binding.ivOtherMessageFlash.setImageResource(com.brarito.guigui.R.mipmap.icon_flash_destroy);
                            binding.tvOtherMessageFlash.setText(AppCommonUtils.getString2(com.brarito.guigui.R.string.text_destroyed));
                            ClickUtils.clicks(binding.flAllMessage, (view) -> {
                                onFlashDestroyed(view);
                            });
                            LogUtils2.logDebug("ChatActivity", "send_user_id =====" + data.sendUserId + "message_id =====" + data.rongCloudMessageId + "message ===" + data.message);
                        } else {
                            binding.ivOtherMessageFlash.setImageResource(com.brarito.guigui.R.mipmap.icon_flash_check);
                            binding.tvOtherMessageFlash.setText(AppCommonUtils.getString2(com.brarito.guigui.R.string.text_click_to_view));
                            ClickUtils.clicks(binding.flAllMessage, new Consumer<View>() {
                                @Override
                                public void accept(View view) throws Exception {
                                    // Opening is blocked only while a ban record exists with
                                    // status 2. With no record, or any other status, the message
                                    // opens.
                                    if (FlashBanManager.getInstance().getBanDetails() == null || FlashBanManager.getInstance().getBanDetails().getStatus() != 2) {
                                        ChatFragment.setSendType(ChatFragment.this, getLayoutPosition());
                                        // The bean, the IM store and the adapter are all updated
                                        // before or right after launch, so the message shows as
                                        // destroyed from the very next bind.
                                        data.receiveState = 333;
                                        Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(333);
                                        RongYunManager.getInstance().setMessageReceivedStatus2(data.rongCloudMessageId, receivedStatus, null);
                                        LogUtils2.logDebug("ChatActivity", "send_user_id =====" + data.sendUserId + "message_id =====" + data.rongCloudMessageId + "message ===" + data.message);
                                        if (ChatFragment.this.getActivity() != null) {

                                            // The viewer is launched with request code 102, the
                                            // same value as REQUEST_CODE_CAMERA. Any result
                                            // handling for these two must tell them apart some
                                            // other way.
                                            ViewFlashActivity.launchMessageView(ChatFragment.this.getActivity(), binding.ivMessageImg, data.message, SafeNumbers.INSTANCE.toInt(data.sendUserId), data.rongCloudMessageId, 102, true);
                                            ChatFragment.getChatAdapter(ChatFragment.this).notifyItemChanged(getLayoutPosition());

                                        }
                                    } else {
                                        new FlashBanDialog(ChatFragment.getContextOf(ChatFragment.this)).show();
                                    }

                                }
                            });
                        }
                    }
                    break;
                case 16:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.tvSystemMessageText.setVisibility(View.GONE);
                    binding.llOtherMessageVoice.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.llNewUserGift.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.flChatReceiveGift.setVisibility(View.GONE);
                    binding.llOtherMessageFlash.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);
                    binding.llOtherMessageRelation.setVisibility(View.VISIBLE);

                    // Known contract types each pick their card art at full opacity. Any other
                    // type falls back to the first card's art, dimmed to 0.4, with the invite
                    // marked inactive.
                    switch (data.contractType) {
                        case 1:
                            binding.ivRelationType.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_cp);
                            binding.ivRelationType.setAlpha(1f);
                            updateInviteState(data, true);
                            break;
                        case 2:
                            binding.ivRelationType.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_gay);
                            binding.ivRelationType.setAlpha(1f);
                            updateInviteState(data, true);
                            break;
                        case 3:
                            binding.ivRelationType.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_sisters);
                            binding.ivRelationType.setAlpha(1f);
                            updateInviteState(data, true);
                            break;
                        case 4:
                            binding.ivRelationType.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_sf);
                            binding.ivRelationType.setAlpha(1f);
                            updateInviteState(data, true);
                            break;
                        case 5:
                            binding.ivRelationType.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_td);
                            binding.ivRelationType.setAlpha(1f);
                            updateInviteState(data, true);
                            break;
                        case 7:
                            binding.ivRelationType.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_za_cp);
                            binding.ivRelationType.setAlpha(1f);
                            updateInviteState(data, true);
                            break;
                        case 8:
                            binding.ivRelationType.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_yd_cp);
                            binding.ivRelationType.setAlpha(1f);
                            updateInviteState(data, true);
                            break;
                        case 9:
                            binding.ivRelationType.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_zy);
                            binding.ivRelationType.setAlpha(1f);
                            updateInviteState(data, true);
                            break;
                        case 10:
                            binding.ivRelationType.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_my);
                            binding.ivRelationType.setAlpha(1f);
                            updateInviteState(data, true);
                            break;
                        case 11:
                            binding.ivRelationType.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_lug);
                            binding.ivRelationType.setAlpha(1f);
                            updateInviteState(data, true);
                            break;
                        case 12:
                            binding.ivRelationType.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_zs);
                            binding.ivRelationType.setAlpha(1f);
                            updateInviteState(data, true);
                            break;
                        case 13:
                            binding.ivRelationType.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_at);
                            binding.ivRelationType.setAlpha(1f);
                            updateInviteState(data, true);
                            break;
                        default:
                            binding.ivRelationType.setBackgroundResource(com.brarito.guigui.R.mipmap.bg_chat_relation_invite_cp);
                            binding.ivRelationType.setAlpha(0.4f);
                            updateInviteState(data, false);
                            break;
                    }

                    ClickUtils.clicks(binding.tvAccept, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            LoadingDialog.showLoading(ChatFragment.getContextOf(ChatFragment.this));
                            RelationManager relationManager = ChatFragment.getCpPresenter(ChatFragment.this);
                            // Accept and reject both send userId and drawKey, and both record this
                            // message as the pending reply for the result callback.
                            relationManager.acceptInvite(data.userId, data.drawKey);
                            ChatFragment.setReplyMessage(ChatFragment.this, data);
                        }
                    });
                    ClickUtils.clicks(binding.tvReject, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            LoadingDialog.showLoading(ChatFragment.getContextOf(ChatFragment.this));
                            RelationManager relationManager = ChatFragment.getCpPresenter(ChatFragment.this);
                            relationManager.rejectInvite(data.userId, data.drawKey);
                            ChatFragment.setReplyMessage(ChatFragment.this, data);
                        }
                    });
                    break;
                case 18:
                    binding.llOtherMessageVoice.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.llNewUserGift.setVisibility(View.GONE);
                    binding.flChatReceiveGift.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.llOtherMessageFlash.setVisibility(View.GONE);
                    binding.tvSystemMessageText.setVisibility(View.VISIBLE);
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.llOtherMessageRelation.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);
                    // If there is no finished sub-achievement info, the system text view stays
                    // visible with whatever text it held before.
                    if (data.finishedSubAchiInfo != null) {
                        AchievementInfoBeanList achievement = AchievementManager.INSTANCE.findAchievementById(data.finishedSubAchiInfo.getMainAchiId());
                        // Achievements unknown to the local AchievementManager hide the line
                        // instead of showing partial text. The same applies to an unknown
                        // sub-level below.
                        if (achievement == null) {
                            binding.tvSystemMessageText.setVisibility(View.GONE);
                            return;
                        }

                        SubAchievementInfoList subAchievement = AchievementManager.INSTANCE.findSubAchievement(data.finishedSubAchiInfo.getMainAchiId(), data.finishedSubAchiInfo.getSubAchiId());
                        if (subAchievement == null) {
                            binding.tvSystemMessageText.setVisibility(View.GONE);
                            return;
                        }

                        binding.tvSystemMessageText.setVisibility(View.VISIBLE);
                        // A sub-achievement with an empty or missing reward list leaves the text
                        // unchanged.
                        if (subAchievement.getAchievementRewardInfoBeanList() != null && subAchievement.getAchievementRewardInfoBeanList().size() > 0) {
                            SpannableStringBuilder sb = new SpannableStringBuilder();
                            AchievementRewardInfoBeanList rewardInfoBeanList = AchievementManager.INSTANCE.findFirstDisplayableReward(subAchievement);
                            if (rewardInfoBeanList != null) {
                                GoodsManager.getInstance().getGoodsCached(rewardInfoBeanList.getGoodsType(), rewardInfoBeanList.getGoodsId());
                                // The reward wording is used only when a displayable reward
                                // exists. Otherwise the plain unlock wording is shown.
                                sb.append(String.format(AppCommonUtils.getString2(com.brarito.guigui.R.string.text_unlock_achievements), achievement.getName(), subAchievement.getLevel()) + AppCommonUtils.getString2(com.brarito.guigui.R.string.text_bonus_added_to_backpack));
                                binding.tvSystemMessageText.setText(sb);
                            } else {
                                SpannableStringBuilder sb2 = new SpannableStringBuilder();
                                sb2.append(String.format(AppCommonUtils.getString2(com.brarito.guigui.R.string.text_unlock_achievements_1), achievement.getName(), subAchievement.getLevel()));
                                binding.tvSystemMessageText.setText(sb2);
                            }
                        }
                    }
                    break;
                case 21:
                    binding.llOtherMessageVoice.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.llNewUserGift.setVisibility(View.GONE);
                    binding.flChatReceiveGift.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.tvSystemMessageText.setVisibility(View.GONE);
                    binding.llOtherMessageFlash.setVisibility(View.GONE);
                    binding.llOtherMessageRelation.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.VISIBLE);

                    ChatUseRingTokenBean chatUseRingTokenBean = data.getChatUseRingTokenBean();
                    ImageUtil.loadOriginal(binding.ivRingTokenGoodsIcon, UrlManager.buildImageUrl(chatUseRingTokenBean.getGoodsIcon(), 200));
                    // A blank goods name falls back to the localized unknown-item text.
                    String goodName = TextUtils.isEmpty(chatUseRingTokenBean.getGoodsName()) ? AppCommonUtils.getString2(com.brarito.guigui.R.string.text_Unknown_item) : chatUseRingTokenBean.getGoodsName();
                    SpannableString goodsTitle = ContractUtils.INSTANCE.buildGoodsTitle(goodName, chatUseRingTokenBean.getGoodsType());
                    binding.tvRingTokenTitle.setText(goodsTitle);
                    binding.tvRingTokenGoodsValue.setText(String.format(AppCommonUtils.getString2(com.brarito.guigui.R.string.worth_gold_d), chatUseRingTokenBean.getGoodsWorth()));
                    break;
                default:
                    binding.llOtherMessageVoice.setVisibility(View.GONE);
                    binding.ivMessageImg.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.llOtherMessageFlash.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.llNewUserGift.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.tvMessageText.setVisibility(View.VISIBLE);
                    binding.tvSystemMessageText.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.llOtherMessageRelation.setVisibility(View.GONE);
                    // The same overwrite happens for wholly unknown message types. This branch
                    // also leaves the gift and ring-token views in whatever state they had before.
                    data.message = AppCommonUtils.getString2(com.brarito.guigui.R.string.no_support_message_type);
                    binding.tvMessageText.setData(data);
                    break;
            }

        }
    }

    /**
     * Holder for the user's own messages. It opens flash content the same way received flash
     * messages do.
     */
    public class FlashMessageViewHolder extends BindingViewHolder<CustomChatHistoryBean, ItemChatSelfMessageBinding> {
        public FlashMessageViewHolder(ItemChatSelfMessageBinding viewBinding) {
            super(viewBinding);
        }

        private void openFlashMessage(CustomChatHistoryBean data, View view) throws Exception {
            // A flash message whose send failed has nothing to open on the server, so taps are
            // ignored.
            if (data.messageSendStatus == Message.SentStatus.FAILED) {
                return;
            }
            // The position is captured at tap time through getLayoutPosition, not at bind time,
            // because earlier inserts or deletions may have shifted the row.
            ChatFragment.setSendType(ChatFragment.this, getLayoutPosition());
            // Marked as destroyed before the viewer opens. The row then rebinds into the destroyed
            // state even if the viewer is closed at once, so a flash message can be viewed only
            // one time.
            data.receiveState = 333;
            Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(333);
            RongYunManager.getInstance().setMessageReceivedStatus2(data.rongCloudMessageId, receivedStatus, null);
            LogUtils2.logInfo("sendUserId =====", data.sendUserId);
            if (ChatFragment.this.getActivity() != null) {
                ViewFlashActivity.launchSimpleView(ChatFragment.this.getActivity(), binding.ivMessageImg, data.message, 102, false);
                // This rebinds the row with the new receiveState 333.
                ChatFragment.getChatAdapter(ChatFragment.this).notifyItemChanged(getAdapterPosition());
            }

        }

        private static void ignoreClick(View view) throws Exception {
        }

        private static void ignoreContainerClick(View view) throws Exception {
        }
    }
}
