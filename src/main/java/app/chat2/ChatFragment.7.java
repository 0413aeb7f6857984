package app.chat2;

import android.app.Activity;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.binding.FragmentRoomChatBinding;
import app.binding.ItemChatSelfMessageBinding;
import app.contract.PhoneContract;
import app.contract.ReportContract;
import app.contract2.GoodsOrderCallbacks;
import app.contract2.SwitchCallbacks;
import app.contract2.TripleIntContract;
import app.contract2.UserRelationContract;
import app.contract6.ChatHistoryContract;
import app.contract6.GiftContract;
import app.contract6.UserContract;
import app.holder.BindingViewHolder;
import app.manager.ContractUtils;
import app.manager2.GoodsManager;
import app.network2.UrlManager;
import app.push2.PushChannelManager;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.CropLauncher;
import app.util.DensityUtils;
import app.util.DownloadUtil;
import app.util.ImageUtil;
import app.util.PathUtils;
import app.util.SoftKeyboardWatcher;
import app.util.TimeUtils;
import analytics.event.InviteRoomState;
import callback.ResultCallback;
import com.brarito.guigui.R;
import com.brarito.guigui.chat.bean.ChatUseRingTokenBean;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.common.bean.FriendIceItemBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.main.activity.BigImageActivity;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;
import helper.ChatMessageHelper;
import helper.ChatViewHelper;
import helper.FaceAdapter;
import helper.UserInfoHelper;
import io.reactivex.functions.Consumer;
import io.rong.imlib.model.Message;
import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import media.AudioHelper;
import media.ImageLoader;
import mvp.OrderPresenter;
import org.json.JSONObject;
import panel.ChatPanelHelper;
import popup.ChatMenuPopup;
import popup.ChatMessagePopup;
import presenter.ContractPresenter;
import presenter.RelationPresenter;
import presenter.RoomPresenter;
import ui.base.ViewBindingFragment;

/**
 * Chat screen for a one-to-one conversation. The fragment implements many view and callback
 * interfaces so that several presenters, the image loader, the keyboard watcher and the click
 * helper can report straight back to it.
 */
public class ChatFragment extends ViewBindingFragment<FragmentRoomChatBinding> implements ResultCallback<List<Message>>,
        ChatHistoryContract.ChatHistoryView, Consumer<View>, UserInfoHelper.UserInfoListener, ImageLoader.ImageLoadListener, PhoneContract.PhoneView,
        GiftContract.GiftView,
        CropLauncher.CropCallback,
        UserContract.UserView,
        UserRelationContract.View2,
        GoodsOrderCallbacks.View2,
        TripleIntContract.View2,
        ReportContract.ReportView, SwitchCallbacks.View2, SoftKeyboardWatcher.OnSoftKeyBoardChangeListener {
    public static final String TAG = "RoomChatFragment";
    public static final String DATA_USER_ID = "DATA_USER_ID";
    public static final int REQUEST_CODE_PICK_IMAGE = 101;
    public static final int REQUEST_CODE_CAMERA = 102;
    public int unreadCount;
    public List<FriendIceItemBean> friendIceItems;
    public boolean refreshPending;
    public ChatMessageHelper messageHelper;
    public ChatMenuPopup menuPopup;
    public RelationPresenter relationPresenter;
    public ContractPresenter contractPresenter;
    public OrderPresenter orderPresenter;
    public Activity activity;
    public Callback callback;
    public ChatPanelHelper panelHelper;
    public int userId;
    public int scrollOffset;
    public FriendInfoBean friendInfo;
    public MessageAdapter adapter;
    public AudioHelper audioHelper;
    public FaceAdapter faceAdapter;
    public ImageLoader inputHelper;
    public ChatViewHelper viewHelper;
    public boolean loadingHistory;
    public boolean noMoreHistory;
    public ChatMessagePopup messagePopup;
    public CustomChatHistoryBean pendingMessage;
    public LinearLayoutManager layoutManager;
    public PhoneContract.Presenter phonePresenter;
    public GiftContract.Presenter giftPresenter;
    public UserContract.Presenter userPresenter;
    public RoomPresenter roomPresenter;
    public ReportContract.Presenter reportPresenter;
    public SwitchCallbacks.Presenter switchPresenter;
    public boolean firstLoad = true;
    public boolean keyboardShown = false;
    public String targetUserId = "";
    public boolean multiSelectMode = false;
    public Set<CustomChatHistoryBean> selectedMessages = new HashSet<>();

    /**
     * View holder for messages sent by the current user. Each bind sets the visibility of every
     * content section, because holders are recycled and would otherwise keep the layout of an
     * earlier message.
     */
    public class ChatMessageHolder extends BindingViewHolder<CustomChatHistoryBean, ItemChatSelfMessageBinding> {

        /**
         * Shows the item by message type, plus time, avatar, multi-select box and send state.
         * Every branch hides all sections except its own, so a new section in the layout must be
         * hidden in every branch.
         */
        @Override
        public void bind(CustomChatHistoryBean item, int position) {
//            处理显示
            binding.flAllMessage.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // The message popup is created on the first long press and reused afterwards.
                    // It is rebound to the pressed item and position each time.
                    if (getMediaHelper(ChatFragment.this) == null) {
                        setPhotoChooser(ChatFragment.this, new ChatMessagePopup(getContextOf(ChatFragment.this), getTargetUserId(ChatFragment.this)));
                    }
                    getMediaHelper(ChatFragment.this).bind(true, item, getLayoutPosition());
                    getMediaHelper(ChatFragment.this).setClickListener(new ChatMessagePopup.ActionListener() {
                        @Override
                        public void onPopupAction() {
                            callRefreshState(ChatFragment.this);
                        }
                    });
                    getMediaHelper(ChatFragment.this).showAboveView(binding.flAllMessage);
                    // Returning false leaves the long press unconsumed, so the view's normal
                    // long-click handling still runs after the popup is shown.
                    return false;
                }
            });

            // The timestamp shows only on items flagged to show it, so that not every message in a
            // run carries a time.
            if (item.isShowTime) {
                binding.tvMessageTime.setVisibility(View.VISIBLE);
                binding.tvMessageTime.setText(TimeUtils.formatTime(item.sendTime));
            } else {
                binding.tvMessageTime.setVisibility(View.GONE);
            }

            // The avatar always comes from the signed-in user, since this holder only shows the
            // user's own messages.
            User user = UserSession.getInstance().getUser();
            binding.ivPic.setAvatar(user.getHeadPic(), user.userState, user.headgearId, user.newUser);

//            多选状态下显示选择框
            if (isEditMode(ChatFragment.this)) {
                binding.ivDelSelect.setVisibility(View.VISIBLE);
                binding.viewDel.setVisibility(View.VISIBLE);
                // Selection is a lookup in a HashSet, so a message counts as selected only if its
                // bean matches by equals and hashCode.
                boolean hasSelect = getSelectedMessages(ChatFragment.this).contains(item);
                binding.ivDelSelect.setImageResource(hasSelect ? R.mipmap.ic_check_select : R.mipmap.ic_check_normal);
                // Tapping the overlay toggles the item in multi-select mode. The current layout
                // position is read at tap time, not captured at bind time, so it stays right after
                // items move.
                ClickUtils.clicks(binding.viewDel, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        updateMessageItem(ChatFragment.this, item, getLayoutPosition());
                    }
                });
            } else {
                binding.ivDelSelect.setVisibility(View.GONE);
                binding.viewDel.setVisibility(View.GONE);
            }

//            已读未读状态处理
            Message.SentStatus messageStatus = item.messageSendStatus;
            // SENDING shows a spinning, disabled status icon and hides the read label. FAILED
            // shows an enabled resend icon and a red failure label. READ and all other states show
            // a text label and hide the icon.
            if (messageStatus == Message.SentStatus.SENDING) {
                binding.tvMessageReadState.setVisibility(View.INVISIBLE);
                binding.ivMessageSendState.setVisibility(View.VISIBLE);
                binding.ivMessageSendState.setEnabled(false);
                binding.ivMessageSendState.setImageResource(R.mipmap.ic_chat_message_sending);
                Animation rotate = AnimationUtils.loadAnimation(getContextOf(ChatFragment.this), R.anim.anim_rotate_500);
                binding.ivMessageSendState.startAnimation(rotate);
            } else if (messageStatus == Message.SentStatus.FAILED) {
                // A holder that last showed a sending message still has the rotate animation
                // running, so it is cleared before the icon is reused.
                binding.ivMessageSendState.clearAnimation();
                binding.ivMessageSendState.setVisibility(View.VISIBLE);
                binding.ivMessageSendState.setEnabled(true);
                binding.ivMessageSendState.setImageResource(R.mipmap.ic_chat_message_re_send);
                binding.tvMessageReadState.setVisibility(View.VISIBLE);
                binding.tvMessageReadState.setTextColor(AppCommonUtils.getColorValue(R.color.c_e02020));
                binding.tvMessageReadState.setText(AppCommonUtils.getString2(R.string.send_failed));

//                重新发送
                ClickUtils.clicks(binding.ivMessageSendState, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // The item is marked as sending and the spinner is shown before the resend
                        // call. Another tap cannot start a second resend, because the icon is now
                        // disabled.
                        item.messageSendStatus = Message.SentStatus.SENDING;
                        binding.ivMessageSendState.setVisibility(View.VISIBLE);
                        binding.ivMessageSendState.setEnabled(false);
                        binding.ivMessageSendState.setImageResource(R.mipmap.ic_chat_message_sending);
                        Animation rotate = AnimationUtils.loadAnimation(getContextOf(ChatFragment.this), R.anim.anim_rotate_500);
                        binding.ivMessageSendState.startAnimation(rotate);
                        getGiftPanelPresenter(ChatFragment.this).onChatHistoryLoaded(getTargetUserId(ChatFragment.this), item, true, 0);
                    }
                });

            } else if (messageStatus == Message.SentStatus.READ) {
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

            // The outer switch is on messageType. Type 1 has a nested switch on gifType. Any type
            // not listed falls to the unsupported-message text.
            int messageType = item.messageType;
            switch (messageType) {
                case 1:
                    switch (item.gifType) {
                        case 2:
                            binding.tvMessageText.setVisibility(View.GONE);
                            binding.flChatSendGift.setVisibility(View.GONE);
                            binding.llMessageVoice.setVisibility(View.GONE);
                            binding.llInviteDepth.setVisibility(View.GONE);
                            binding.rlInviteRoom.setVisibility(View.GONE);
                            binding.llMessageImg.setVisibility(View.GONE);
                            binding.ivMessageGif.setVisibility(View.VISIBLE);
                            binding.llMessageTopic.setVisibility(View.GONE);
                            binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                            binding.llMessageFlash.setVisibility(View.GONE);
                            binding.llSelfMessageRelation.setVisibility(View.GONE);
                            binding.clRingToken.setVisibility(View.GONE);
                            // An empty gif name falls back to a static placeholder image instead
                            // of a movie resource.
                            String gifName = getFaceAdapter(ChatFragment.this).resolveGifUrl(item.message, item.gifType, null);

                            if (TextUtils.isEmpty(gifName)) {
                                binding.ivMessageGif.setResourceId(R.mipmap.icon_occupation_map);
                            } else {
                                binding.ivMessageGif.setMovieResource(gifName);
                            }
                            binding.flAllMessage.setOnClickListener(null);
                            break;
                        case 3:
                            binding.tvMessageText.setVisibility(View.GONE);
                            binding.flChatSendGift.setVisibility(View.GONE);
                            binding.llMessageVoice.setVisibility(View.GONE);
                            binding.llInviteDepth.setVisibility(View.GONE);
                            binding.rlInviteRoom.setVisibility(View.GONE);
                            binding.llMessageImg.setVisibility(View.GONE);
                            binding.ivMessageGif.setVisibility(View.GONE);
                            binding.llMessageTopic.setVisibility(View.VISIBLE);
                            binding.tvMessageTopicContent.setText(item.message);
                            binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                            binding.llMessageFlash.setVisibility(View.GONE);
                            binding.llSelfMessageRelation.setVisibility(View.GONE);
                            binding.clRingToken.setVisibility(View.GONE);
                            break;
                        case 4:
                            binding.tvMessageText.setVisibility(View.GONE);
                            binding.flChatSendGift.setVisibility(View.GONE);
                            binding.llMessageVoice.setVisibility(View.GONE);
                            binding.llInviteDepth.setVisibility(View.GONE);
                            binding.rlInviteRoom.setVisibility(View.GONE);
                            binding.llMessageImg.setVisibility(View.GONE);
                            binding.ivMessageGif.setVisibility(View.GONE);
                            binding.llMessageTopic.setVisibility(View.GONE);
                            binding.llMessageFlash.setVisibility(View.GONE);
                            binding.llSelfMessageRelation.setVisibility(View.GONE);
                            binding.ivMessageNewFriendGif.setVisibility(View.VISIBLE);
                            binding.clRingToken.setVisibility(View.GONE);
                            ImageUtil.loadOriginal(binding.ivMessageNewFriendGif, UrlManager.getImageUrl(item.message));
                            binding.flAllMessage.setOnClickListener(null);
                            break;
                        case 0:
                            binding.tvMessageText.setVisibility(View.VISIBLE);
                            binding.tvMessageText.setData(item);
                            binding.flChatSendGift.setVisibility(View.GONE);
                            binding.llMessageVoice.setVisibility(View.GONE);
                            binding.llInviteDepth.setVisibility(View.GONE);
                            binding.rlInviteRoom.setVisibility(View.GONE);
                            binding.llMessageImg.setVisibility(View.GONE);
                            binding.ivMessageGif.setVisibility(View.GONE);
                            binding.llMessageTopic.setVisibility(View.GONE);
                            binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                            binding.llMessageFlash.setVisibility(View.GONE);
                            binding.llSelfMessageRelation.setVisibility(View.GONE);
                            binding.clRingToken.setVisibility(View.GONE);
                            break;
                        default:
                            binding.tvMessageText.setVisibility(View.VISIBLE);
                            // This overwrites item.message on the bean itself. The original
                            // content is gone for any later use of this item, not only for this
                            // bind.
                            item.message = AppCommonUtils.getString2(R.string.no_support_message_type);
                            binding.tvMessageText.setData(item);
                            binding.flChatSendGift.setVisibility(View.GONE);
                            binding.llMessageVoice.setVisibility(View.GONE);
                            binding.llInviteDepth.setVisibility(View.GONE);
                            binding.rlInviteRoom.setVisibility(View.GONE);
                            binding.llMessageImg.setVisibility(View.GONE);
                            binding.llMessageTopic.setVisibility(View.GONE);
                            binding.ivMessageGif.setVisibility(View.GONE);
                            binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                            binding.llMessageFlash.setVisibility(View.GONE);
                            binding.llSelfMessageRelation.setVisibility(View.GONE);
                            binding.clRingToken.setVisibility(View.GONE);
                            break;
                    }
                    break;
                // Ring-token message. The bean is read from the item and used without a null
                // check, so this type needs one to be present.
                case 21:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.flChatSendGift.setVisibility(View.GONE);
                    binding.llMessageVoice.setVisibility(View.GONE);
                    binding.llMessageImg.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.llMessageFlash.setVisibility(View.GONE);
                    binding.llSelfMessageRelation.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.VISIBLE);
                    ChatUseRingTokenBean chatUseRingTokenBean = item.getChatUseRingTokenBean();
                    // Icons are requested at size 200 through the URL builder. The same size is
                    // used for gift and room images below.
                    ImageUtil.loadOriginal(binding.ivRingTokenGoodsIcon, UrlManager.buildImageUrl(chatUseRingTokenBean.getGoodsIcon(), 200));
                    // An empty goods name is shown as the localized "unknown item" text, so the
                    // name span never gets an empty string.
                    String goodsName = TextUtils.isEmpty(chatUseRingTokenBean.getGoodsName()) ? AppCommonUtils.getString2(R.string.text_Unknown_item) : chatUseRingTokenBean.getGoodsName();
                    SpannableString spanStr = ContractUtils.formatter.buildNameSpan(goodsName, chatUseRingTokenBean.getGoodsType());
                    binding.tvRingTokenTitle.setText(spanStr);
                    binding.tvRingTokenGoodsValue.setText(String.format(AppCommonUtils.getString2(R.string.worth_gold_d), chatUseRingTokenBean.getGoodsWorth()));
                    break;
                case 3:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.flChatSendGift.setVisibility(View.GONE);
                    binding.llMessageVoice.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.llMessageImg.setVisibility(View.VISIBLE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.llMessageFlash.setVisibility(View.GONE);
                    binding.llSelfMessageRelation.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);
                    // receiveState 444 shows a fixed rule image in place of the picture and
                    // removes the tap action, so the full image cannot be opened.
                    if (item.receiveState == 444) {
                        binding.llMessageImg.setImageResource(R.mipmap.ic_pic_rule_default);
                        binding.flAllMessage.setOnClickListener(null);
                    } else {
                        ImageUtil.loadDefault(binding.llMessageImg, UrlManager.getImageUrl(item.message), R.mipmap.ic_default_send_pic);
                        ClickUtils.clicks(binding.flAllMessage, new Consumer<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                // The picture-protection flag is read from the optional JSON in
                                // message_extern. It is false when the extern is empty or has no
                                // such key. Malformed JSON throws, which this consumer's accept
                                // signature allows.
                                String messageExtern = item.message_extern;
                                boolean protection = false;
                                if (!TextUtils.isEmpty(messageExtern)) {
                                    JSONObject json = new JSONObject(messageExtern);
                                    if (json.has("picProtection")) {
                                        protection = json.optBoolean("picProtection");
                                    }
                                }
                                BigImageActivity.startWithUrlProtection(getContextOf(ChatFragment.this), binding.llMessageImg, item.message, protection, item.sendUserId);
                            }
                        });
                    }

                    break;
                case 4:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.flChatSendGift.setVisibility(View.GONE);
                    binding.llMessageImg.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.llMessageVoice.setVisibility(View.VISIBLE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.llMessageFlash.setVisibility(View.GONE);
                    binding.llSelfMessageRelation.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);
                    // The voice length is shown as the duration followed by a seconds mark.
                    binding.tvMessageVoiceTime.setText(item.duration + "”");
                    // The bubble grows linearly by 130dp per 60 seconds on top of a 70dp base. For
                    // example, 30 seconds gives 130 / 60 × 30 = 65dp extra, so 135dp wide, and 60
                    // seconds gives 200dp. Longer durations keep growing, because nothing limits
                    // the value.
                    int dp15 = (int) (DensityUtils.dpToPx(130.0F) / 60.0F * item.duration);
                    ViewGroup.LayoutParams layoutParams = binding.llMessageVoice.getLayoutParams();
                    layoutParams.width = DensityUtils.dpToPx(70.0F) + dp15;
                    binding.llMessageVoice.setLayoutParams(layoutParams);
                    ClickUtils.clicks(binding.flAllMessage, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            // When isFile is set, item.message is a local path and plays at once.
                            // Otherwise it is a remote key that is downloaded into the voice
                            // directory first and played when the download ends.
                            if (item.isFile) {
                                getInputHelper(ChatFragment.this).loadFile(new File(item.message), binding.ivMessageVoiceState);
                            } else {
                                DownloadUtil.getInstance().downloadToDir(UrlManager.getImageUrl(item.message), PathUtils.voiceDir(), false, new DownloadListener2() {
                                    @Override
                                    public void taskStart(@NonNull DownloadTask task) {

                                    }

                                    @Override
                                    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                                        // The download ends on a later callback. By then the view
                                        // or the input helper may be gone, so playback is skipped
                                        // in that case.
                                        if (binding.ivMessageVoiceState == null || getInputHelper(ChatFragment.this) == null) {
                                            return;
                                        }
                                        // Playback starts on any end cause, not only on a
                                        // completed download.
                                        getInputHelper(ChatFragment.this).loadFile(task.getFile(), binding.ivMessageVoiceState);
                                    }
                                });
                            }
                        }
                    });
                    break;
                case 5:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.llMessageVoice.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.llMessageImg.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.flChatSendGift.setVisibility(View.VISIBLE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.llMessageFlash.setVisibility(View.GONE);
                    binding.llSelfMessageRelation.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);

                    // A gift id that the goods manager does not know shows a default picture. The
                    // title and worth are left as set earlier on this holder.
                    GoodsItemBean goods = GoodsManager.getInstance().getGoods(item.giftId);
                    if (goods == null) {
                        ImageUtil.loadContextObject(getContextOf(ChatFragment.this), binding.ivSendGiftPic, R.mipmap.ic_default_main);
                    } else {
                        ImageUtil.loadContextObject(getContextOf(ChatFragment.this), binding.ivSendGiftPic, UrlManager.buildImageUrl(goods.getGoodsIoc(), 200));
                        // The title joins the goods name and the count, for example "Rose 3".
                        String goodsStr = goods.goodsName + " " + item.giftNum;
                        binding.tvSendGiftTitle.setText(String.format(AppCommonUtils.getString2(R.string.send_ta_s), goodsStr));
                        // The worth is the unit worth times the count, for example 10 × 3 = 30
                        // gold.
                        binding.tvSendGiftWorth.setText(String.format(AppCommonUtils.getString2(R.string.worth_gold_d), goods.getGoodsWorth() * item.giftNum));
                    }
                    break;
                case 6:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.flChatSendGift.setVisibility(View.GONE);
                    binding.llMessageVoice.setVisibility(View.GONE);
                    binding.llMessageImg.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.VISIBLE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.llMessageFlash.setVisibility(View.GONE);
                    binding.llSelfMessageRelation.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);

                    RoomInfo roomInfo = item.roomInfo;
                    // Without room info the invite card is hidden and the bind returns early. No
                    // click listener is set on the message for this item.
                    if (roomInfo==null){
                        binding.rlInviteRoom.setVisibility(View.GONE);
                        return;
                    }
                    ImageUtil.loadObject(binding.ivInviteRoomPic, UrlManager.buildImageUrl(roomInfo.getRoomPic(), 200));
                    // passwordState 1 marks a locked room and shows the lock icon.
                    binding.ivInviteRoomLock.setVisibility(item.roomInfo.getPasswordState() == 1 ? View.VISIBLE : View.GONE);
                    binding.tvInviteRoomName.setText(item.roomInfo.getRoomName());
                    // A room with no owner object falls back to the generic room label instead of
                    // an owner's nickname.
                    if (item.roomInfo.getOwner() == null) {
                        binding.tvInviteRoomOwner.setText(R.string.who_room);
                    } else {
                        binding.tvInviteRoomOwner.setText(String.format(getString(R.string.who_room_s), item.roomInfo.getOwner().getNickName()));
                    }
                    ClickUtils.clicks(binding.flAllMessage, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            // A locked-room invite cannot be opened while the push channel is
                            // disconnected. A toast says the invite is no longer valid. Unlocked
                            // rooms are joined regardless.
                            if (!PushChannelManager.getInstance().getPushChannel().isConnected() && item.roomInfo.getPasswordState() == 1) {
                                Toaster.show(getString(R.string.invite_already_out));
                                return;
                            }

                            // The join is tagged as coming from an invite before navigating, so
                            // the room flow can tell it apart from other entries. The room is
                            // joined with an empty password.
                            InviteRoomState.currentAction = InviteRoomState.RoomAction.INVITED_ROOM;
                            AppNavigator.joinRoom(getContextOf(ChatFragment.this), item.roomInfo.getRoomId(), item.roomInfo.getRoomType(), "");
                        }
                    });
                    break;
                case 7:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.flChatSendGift.setVisibility(View.GONE);
                    binding.llMessageVoice.setVisibility(View.GONE);
                    binding.llMessageImg.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.VISIBLE);
                    binding.llMessageFlash.setVisibility(View.GONE);
                    binding.llSelfMessageRelation.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);
                    break;
                case 15:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.flChatSendGift.setVisibility(View.GONE);
                    binding.llMessageVoice.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.llSelfMessageRelation.setVisibility(View.GONE);
                    binding.llMessageImg.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);
                    binding.llMessageFlash.setVisibility(View.VISIBLE);
                    // Flash message. receiveState 444 shows the destroyed icon with a tip and
                    // ignores taps. 333 shows destroyed text and ignores taps. Any other state
                    // offers tap-to-view.
                    if (item.receiveState == 444) {
                        binding.ivMessageFlash.setImageResource(R.mipmap.icon_flash_destroy);
                        binding.tvMessageFlashTips.setVisibility(View.VISIBLE);
                        binding.tvMessageFlash.setVisibility(View.GONE);
                        ClickUtils.clicks(binding.flAllMessage, view -> ignoreClick(view));
                    } else {
                        binding.tvMessageFlashTips.setVisibility(View.GONE);
                        binding.tvMessageFlash.setVisibility(View.VISIBLE);
                        if (item.receiveState == 333) {
                            binding.ivMessageFlash.setImageResource(R.mipmap.icon_flash_destroy);
                            binding.tvMessageFlash.setText(AppCommonUtils.getString2(R.string.text_destroyed));
                            ClickUtils.clicks(binding.flAllMessage, view -> ignoreLongClick(view));
                        } else {
                            binding.ivMessageFlash.setImageResource(R.mipmap.icon_flash_check);
                            binding.tvMessageFlash.setText(AppCommonUtils.getString2(R.string.text_click_to_view));
                            ClickUtils.clicks(binding.flAllMessage, view -> openFlashMessage(item, view));
                        }
                    }
                    break;
                case 16:
                    binding.tvMessageText.setVisibility(View.GONE);
                    binding.flChatSendGift.setVisibility(View.GONE);
                    binding.llMessageVoice.setVisibility(View.GONE);
                    binding.llMessageImg.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.llMessageFlash.setVisibility(View.GONE);
                    binding.llSelfMessageRelation.setVisibility(View.VISIBLE);
                    binding.clRingToken.setVisibility(View.GONE);

                    // contractType picks the relation card background. 6 and unknown types get the
                    // default background at 40% opacity.
                    switch (item.contractType) {
                        case 1:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_cp);
                            binding.ivRelationType.setAlpha(1f);
                            break;
                        case 2:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_gay);
                            binding.ivRelationType.setAlpha(1f);
                            break;
                        case 3:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_sisters);
                            binding.ivRelationType.setAlpha(1f);
                            break;
                        case 4:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_sf);
                            binding.ivRelationType.setAlpha(1f);
                            break;
                        case 5:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_td);
                            binding.ivRelationType.setAlpha(1f);
                            break;
                        case 7:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_za_cp);
                            binding.ivRelationType.setAlpha(1f);
                            break;
                        case 8:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_yd_cp);
                            binding.ivRelationType.setAlpha(1f);
                            break;
                        case 9:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_zy);
                            binding.ivRelationType.setAlpha(1f);
                            break;
                        case 10:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_my);
                            binding.ivRelationType.setAlpha(1f);
                            break;
                        case 11:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_lug);
                            binding.ivRelationType.setAlpha(1f);
                            break;
                        case 12:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_zs);
                            binding.ivRelationType.setAlpha(1f);
                            break;
                        case 13:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_at);
                            binding.ivRelationType.setAlpha(1f);
                            break;
                        default:
                            binding.ivRelationType.setBackgroundResource(R.mipmap.bg_chat_relation_invite_cp);
                            binding.ivRelationType.setAlpha(0.4f);
                    }

                    // receiveState 501 and 503–505 show "rejected", 500 "accepted" and 502
                    // "expired". All finished states dim the card to 40% and hide the accept and
                    // reject buttons.
                    switch (item.receiveState) {
                        case 501:     //拒绝
                        case 503:
                        case 504:
                        case 505:
                            binding.tvAccept.setVisibility(View.GONE);
                            binding.tvReject.setVisibility(View.GONE);
                            binding.tvInviteState.setVisibility(View.VISIBLE);
                            binding.ivRelationType.setAlpha(0.4f);
                            binding.tvInviteState.setText(AppCommonUtils.getString2(R.string.text_rejected));
                            break;
                        case 500:          //通过
                            binding.tvAccept.setVisibility(View.GONE);
                            binding.tvReject.setVisibility(View.GONE);
                            binding.tvInviteState.setVisibility(View.VISIBLE);
                            binding.ivRelationType.setAlpha(0.4f);
                            binding.tvInviteState.setText(AppCommonUtils.getString2(R.string.already_accept));
                            break;
                        case 502:
                            binding.tvAccept.setVisibility(View.GONE);
                            binding.tvReject.setVisibility(View.GONE);
                            binding.tvInviteState.setVisibility(View.VISIBLE);
                            binding.ivRelationType.setAlpha(0.4f);
                            binding.tvInviteState.setText(AppCommonUtils.getString2(R.string.text_invitation_expired));
                            break;
                        // A pending invite shows "waiting for acceptance" when the item's userId
                        // is the current user. Otherwise it shows the accept and reject buttons.
                        // Both cases restore full opacity after the dimmed states.
                        default:
//                            默认状态
                            if (item.userId == UserSession.getInstance().getUser().userId) {
                                binding.tvAccept.setVisibility(View.GONE);
                                binding.tvReject.setVisibility(View.GONE);
                                binding.tvInviteState.setVisibility(View.VISIBLE);
                                binding.ivRelationType.setAlpha(1f);
                                binding.tvInviteState.setText(AppCommonUtils.getString2(R.string.text_wait_for_acceptance));
                            } else {
                                binding.tvAccept.setVisibility(View.VISIBLE);
                                binding.tvReject.setVisibility(View.VISIBLE);
                                binding.tvInviteState.setVisibility(View.GONE);
                                binding.ivRelationType.setAlpha(1f);
                            }
                            break;
                    }
                    break;
                // Unknown message types overwrite item.message with the unsupported-message text,
                // the same as unknown gif types above.
                default:
                    binding.tvMessageText.setVisibility(View.VISIBLE);
                    item.message = AppCommonUtils.getString2(R.string.no_support_message_type);
                    binding.tvMessageText.setData(item);
                    binding.flChatSendGift.setVisibility(View.GONE);
                    binding.llMessageVoice.setVisibility(View.GONE);
                    binding.llInviteDepth.setVisibility(View.GONE);
                    binding.llMessageTopic.setVisibility(View.GONE);
                    binding.rlInviteRoom.setVisibility(View.GONE);
                    binding.llMessageImg.setVisibility(View.GONE);
                    binding.ivMessageNewFriendGif.setVisibility(View.GONE);
                    binding.ivMessageGif.setVisibility(View.GONE);
                    binding.llMessageFlash.setVisibility(View.GONE);
                    binding.llSelfMessageRelation.setVisibility(View.GONE);
                    binding.clRingToken.setVisibility(View.GONE);
                    break;
            }
         }

    }
}
