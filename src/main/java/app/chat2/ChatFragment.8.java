package app.chat2;

import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.brarito.guigui.R;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;

import ad.ImageLoader;
import ad.RoomInfoManager;
import callback.ResultCallback;
import app.contract.PhoneContract;
import app.contract.ReportContract;
import app.dialog.ApplyFriendDialog;
import popup.ChatMessagePopup;
import app.contract2.GoodsOrderCallbacks;
import app.contract2.SwitchCallbacks;
import app.contract2.TripleIntContract;
import app.contract2.UserRelationContract;
import hb.SafeHandler;
import ui.base.ViewBindingFragment;
import io.rong.imlib.model.Message;
import java.util.List;
import k.p0_2;
import dialog.LoadingDialog;
import app.session.UserSession;
import app.holder.BindingViewHolder;
import app.manager2.FriendListManager;
import app.manager2.FriendManager;
import wc.FriendRequestPresenter;
import wc.SafeMessageAdapter;
import wc.UserInfoHelper;
import wz.g_2;
import app.contract6.ChatHistoryContract;
import app.contract6.GiftContract;
import app.contract6.UserContract;
import app.binding.ChatSystemNotifyBinding;
import app.binding.FragmentRoomChatBinding;
import app.binding.ItemChatSelfMessageBinding;
import app.network2.UrlManager;
import app.dialog5.MailDialog;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.CropLauncher;
import app.util.ImageUtil;
import app.util.SafeNumbers;
import app.util.SoftKeyboardWatcher;
import app.util.TimeUtils;

/**
 * Chat screen fragment; it receives message-list results through ResultCallback and acts as the
 * view for the chat-history, phone, gift, user, relation, order, report and switch contracts, and
 * it listens for image loads, crops and soft-keyboard changes.
 */
public class ChatFragment extends ViewBindingFragment<FragmentRoomChatBinding> implements ResultCallback<List<Message>>,
        ChatHistoryContract.ChatHistoryView, g_2<View>, UserInfoHelper.UserInfoListener,
        ImageLoader.ImageLoadListener, PhoneContract.PhoneView, GiftContract.GiftView, CropLauncher.CropCallback,
        UserContract.UserView, UserRelationContract.View2, GoodsOrderCallbacks.View2, TripleIntContract.View2,
        ReportContract.ReportView, SwitchCallbacks.View2, SoftKeyboardWatcher.OnSoftKeyBoardChangeListener {

    public FriendInfoBean friendInfo;
    public int chatType;
    public String friendUserId;
    public static final int REQUEST_CODE = 101;
    public RoomInfoManager messageList;
    public ChatAdapter chatAdapter;
    public LinearLayoutManager layoutManager;
    public int firstVisiblePosition;
    public boolean isLoading, isFirstLoad2 = true, isRefreshing = false;
    public ChatMessagePopup avatarProvider;
    public ImageLoader chatEventHelper;
    public GiftContract.GiftPanelCallback giftPanelPresenter;
    public PhoneContract.PhonePresenter dialogListener;
    public FriendRequestPresenter faceAdapter;
    /**
     * Any message sent to this handler re-runs callOnResume for this fragment, so posting to it
     * refreshes the screen state the same way resuming does.
     */
    public Handler refreshHandler = new SafeHandler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            callOnResume(ChatFragment.this);
        }
    };

    public boolean isBanned = false;

    /**
     * Holder for self-sent messages; it declares no constructor or bind override of its own here.
     */
    public class FlashMessageViewHolder extends BindingViewHolder<CustomChatHistoryBean, ItemChatSelfMessageBinding> {
    }

    /**
     * Holder for system notices. One row layout holds every notice variant, so each branch below
     * sets the visibility of every sub-view, because a recycled row may still show views left on
     * by a different message type.
     */
    public class ChatMessageHolder extends BindingViewHolder<CustomChatHistoryBean, ChatSystemNotifyBinding> {
        public ChatMessageHolder(ChatSystemNotifyBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(CustomChatHistoryBean item, int position) {
            // Types 11, 14, 9, 19, 20 and 17 have their own layouts; any other type falls to
            // default and is shown as plain system text.
            switch (item.messageType) {
                default:
                    // 系统提示
                    binding.tvSystemNotify.setVisibility(View.VISIBLE);
                    // Every view other than the text notice is hidden, so a recycled row from
                    // another type cannot leave them showing.
                    binding.llStationMessage.setVisibility(View.GONE);
                    binding.tvMessageTime.setVisibility(View.GONE);
                    binding.recyclerViewSafeTip.setVisibility(View.GONE);
                    binding.ivMailImg.setVisibility(View.GONE);
                    binding.llPicAppeal.setVisibility(View.GONE);
                    binding.tvSystemNotify.setText(item.message);
                    break;
                case 11:
                    // 系统邮件
                    binding.ivMailImg.setVisibility(View.VISIBLE);
                    binding.tvSystemNotify.setVisibility(View.GONE);
                    binding.llStationMessage.setVisibility(View.GONE);
                    binding.recyclerViewSafeTip.setVisibility(View.GONE);
                    binding.llPicAppeal.setVisibility(View.GONE);
                    ImageUtil.loadUrl(binding.ivMailImg, UrlManager.getImageUrl(item.message), R.drawable.bg_eeeeee_rlt12_rrt12);
                    if (item.isShowTime) {
                        binding.tvMessageTime.setVisibility(View.VISIBLE);
                        binding.tvMessageTime.setText(TimeUtils.formatTime(item.sendTime));
                    } else {
                        binding.tvMessageTime.setVisibility(View.GONE);
                    }

                    // The click handler reads the mail fields from this item, so rebinding the row
                    // attaches a handler for the new item.
                    ClickUtils.clicks(binding.ivMailImg, new g_2<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            MailDialog mailDialog = new MailDialog(getContextOf(ChatFragment.this));
                            mailDialog.bind(item.mailBackground, item.secondTitle, item.title, item.secondDesc, item.secondUrl);
                            mailDialog.show();
                        }
                    });
                    break;
                case 14:
                    // 安全提示
                    binding.tvSystemNotify.setVisibility(View.GONE);
                    binding.llStationMessage.setVisibility(View.GONE);
                    binding.llPicAppeal.setVisibility(View.GONE);
                    binding.tvMessageTime.setVisibility(View.GONE);
                    binding.ivMailImg.setVisibility(View.GONE);
                    binding.recyclerViewSafeTip.setVisibility(View.VISIBLE);
                    // A new layout manager and adapter are built on every bind, so the safety tip
                    // list always reflects this item's safeMessageList even when the row is
                    // reused.
                    binding.recyclerViewSafeTip.setLayoutManager(new LinearLayoutManager(getContextOf(ChatFragment.this), RecyclerView.VERTICAL, false));
                    binding.recyclerViewSafeTip.setAdapter(new SafeMessageAdapter(item.safeMessageList, new SafeMessageAdapter.OnMessageClickListener() {
                        /**
                         * Item绑定
                         *
                         * @param tvSafeTip    textView
                         * @param safetyTipStr 标准文案
                         */
                        @Override
                        public void onTipBind(TextView tvSafeTip, String safetyTipStr) {
                            // Each tip row is styled through applyReportTip with the current item,
                            // so that item's report data goes with each tip.
                            applyReportTip(ChatFragment.this, tvSafeTip, item, safetyTipStr);
                        }
                    }));

                    break;
                case 9:
                    // 跳转链接
                    binding.tvSystemNotify.setVisibility(View.GONE);
                    binding.recyclerViewSafeTip.setVisibility(View.GONE);
                    binding.ivMailImg.setVisibility(View.GONE);
                    binding.llPicAppeal.setVisibility(View.GONE);
                    binding.llStationMessage.setVisibility(View.VISIBLE);
                    // For link messages, message holds the image path and title holds the caption;
                    // the tap target is linkUrl.
                    ImageUtil.loadUrl(binding.ivStationMessage, UrlManager.getImageUrl(item.message), R.drawable.bg_eeeeee_rlt12_rrt12);
                    binding.tvStationMessage.setText(item.title);
                    if (item.isShowTime) {
                        binding.tvMessageTime.setVisibility(View.VISIBLE);
                        binding.tvMessageTime.setText(TimeUtils.formatTime(item.sendTime));
                    } else {
                        binding.tvMessageTime.setVisibility(View.GONE);
                    }
                    ClickUtils.clicks(binding.llStationMessage, new g_2<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            // 跳转链接
                            AppNavigator.handleDeepLink(getContextOf(ChatFragment.this), item.linkUrl);
                        }
                    });
                    // Whether the caption and divider line show depends on the text just set. A
                    // null or empty title hides both, leaving only the image card.
                    if (TextUtils.isEmpty(binding.tvStationMessage.getText().toString())) {
                        binding.tvStationMessage.setVisibility(View.GONE);
                        binding.viewLine.setVisibility(View.GONE);
                    } else {
                        binding.tvStationMessage.setVisibility(View.VISIBLE);
                        binding.viewLine.setVisibility(View.VISIBLE);
                    }
                    break;
                case 19:
                    // 非好友状态
                    SpannableString startUnFriendlySpan;
                    // A message body of exactly "20082" picks the send-side wording. Any other
                    // body for this type uses the stranger-protection wording. If message is null,
                    // the equals call throws.
                    if (item.message.equals(String.valueOf(20082))) {
                        startUnFriendlySpan = new SpannableString(getString(R.string.text_un_friend_send_tips));
                        String tipsKey = getString(R.string.text_un_friend_send_tips_key);
                        // The apply link is added only when the target user is neither a friend
                        // nor recently applied to. Otherwise the text stays plain and link
                        // handling is removed from the view, so a recycled row cannot keep a live
                        // link.
                        if (!FriendListManager.getInstance().isFriend(SafeNumbers.INSTANCE.toInt(getTargetUserId(ChatFragment.this))) && !FriendManager.getInstance().isRecentlyApplied(SafeNumbers.INSTANCE.toInt(getTargetUserId(ChatFragment.this)))) {
                            startUnFriendlySpan.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@p0_2 View widget) {
                                    // The dialog is opened only when friend info and its user are
                                    // loaded; a tap before then does nothing.
                                    if (getFriendInfo(ChatFragment.this) != null && getFriendInfo(ChatFragment.this).getUser() != null) {
                                        // 请求好友
                                        setEmojiListener(ChatFragment.this, new ApplyFriendDialog(getContextOf(ChatFragment.this)));
                                        getChatSettings(ChatFragment.this).setApplyHint(getFriendInfo(ChatFragment.this).getUser().getNickName());
                                        getChatSettings(ChatFragment.this).setSubmitListener(new ApplyFriendDialog.SubmitListener() {
                                            @Override
                                            public void onSubmit(String reason) {
                                                // 提交申请
                                                submitReport(reason);
                                            }

                                            private void submitReport(String reason) {
                                                LoadingDialog.showLoading(getContextOf(ChatFragment.this));
                                                // The request goes through onReportSubmitted with
                                                // the target user's id, type 2 and the entered
                                                // reason. The loading dialog shown first is expected
                                                // to be closed by the presenter callback.
                                                getPhotoPresenter(ChatFragment.this).onReportSubmitted(getFriendInfo(ChatFragment.this).getUser().getUserId(), 2, reason);
                                            }
                                        });
                                        getChatSettings(ChatFragment.this).show();
                                    }
                                }

                                @Override
                                public void updateDrawState(@p0_2 TextPaint ds) {
                                    super.updateDrawState(ds);
                                    // Link text takes the agree colour without an underline, so it
                                    // reads as part of the sentence.
                                    ds.setColor(AppCommonUtils.getColorValue(R.color.c_agree_light));
                                    ds.setUnderlineText(false);
                                }
                            }, startUnFriendlySpan.length() - tipsKey.length(), startUnFriendlySpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            // A transparent highlight keeps LinkMovementMethod from painting a
                            // coloured box over the link when it is pressed.
                            binding.tvSystemNotify.setHighlightColor(Color.TRANSPARENT);
                            binding.tvSystemNotify.setMovementMethod(LinkMovementMethod.getInstance());
                        } else {
                            binding.tvSystemNotify.setMovementMethod(null);
                        }
                    } else {
                        startUnFriendlySpan = new SpannableString(getString(R.string.stranger_protection));
                        String tipsKey = getString(R.string.stranger_protection_key);
                        // This is the same friend check as the 20082 wording, applied to the
                        // stranger-protection text and its own key.
                        if (!FriendListManager.getInstance().isFriend(SafeNumbers.INSTANCE.toInt(getTargetUserId(ChatFragment.this))) && !FriendManager.getInstance().isRecentlyApplied(SafeNumbers.INSTANCE.toInt(getTargetUserId(ChatFragment.this)))) {
                            startUnFriendlySpan.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@p0_2 View widget) {
                                    if (getFriendInfo(ChatFragment.this) != null && getFriendInfo(ChatFragment.this).getUser() != null) {
                                        setEmojiListener(ChatFragment.this, new ApplyFriendDialog(getContextOf(ChatFragment.this)));
                                        getChatSettings(ChatFragment.this).setApplyHint(getFriendInfo(ChatFragment.this).getUser().getNickName());
                                        getChatSettings(ChatFragment.this).setSubmitListener(new ApplyFriendDialog.SubmitListener() {
                                            /**
                                             * 提交好友申请
                                             * @param reason 申请理由
                                             */
                                            @Override
                                            public void onSubmit(String reason) {
                                                submitReport(reason);
                                            }

                                            private void submitReport(String reason) {
                                                LoadingDialog.showLoading(getContextOf(ChatFragment.this));
                                                getPhotoPresenter(ChatFragment.this).onReportSubmitted(getFriendInfo(ChatFragment.this).getUser().getUserId(), 2, reason);
                                            }
                                        });
                                        getChatSettings(ChatFragment.this).show();
                                    }
                                }

                                @Override
                                public void updateDrawState(@p0_2 TextPaint ds) {
                                    super.updateDrawState(ds);
                                    ds.setColor(AppCommonUtils.getColorValue(R.color.c_agree_light));
                                    ds.setUnderlineText(false);
                                }
                            }, startUnFriendlySpan.length() - tipsKey.length(), startUnFriendlySpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            binding.tvSystemNotify.setHighlightColor(Color.TRANSPARENT);
                            binding.tvSystemNotify.setMovementMethod(LinkMovementMethod.getInstance());
                        } else {
                            binding.tvSystemNotify.setMovementMethod(null);
                        }
                    }
                    binding.tvSystemNotify.setVisibility(View.VISIBLE);
                    binding.llStationMessage.setVisibility(View.GONE);
                    binding.tvMessageTime.setVisibility(View.GONE);
                    binding.recyclerViewSafeTip.setVisibility(View.GONE);
                    binding.ivMailImg.setVisibility(View.GONE);
                    binding.llPicAppeal.setVisibility(View.GONE);
                    // The span is set after the movement method has been chosen, and the time
                    // label is always hidden for this type.
                    binding.tvSystemNotify.setText(startUnFriendlySpan);
                    break;
                case 20:
                    // 非好友聊天开关提示
                    SpannableString openUnFriendlySpan = new SpannableString(getString(R.string.text_un_friend_receive_tips));
                    // The "turn off" link is added only while the user's unfriend-chat switch is
                    // on. With the switch off, the same text appears without a clickable part.
                    if (UserSession.getInstance().getUser().getSetting().unFriendChatSwitch) {
                        String tipsKey = getString(R.string.text_un_friend_receive_tips_key);
                        openUnFriendlySpan.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@p0_2 View widget) {
                                LoadingDialog.showLoading(getContextOf(ChatFragment.this));
                                // Tapping sends switch key "260" with the value false to turn the
                                // setting off; a loading dialog is shown first.
                                getStickerPresenter(ChatFragment.this).requestSwitch("260", false);
                            }

                            @Override
                            public void updateDrawState(@p0_2 TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(AppCommonUtils.getColorValue(R.color.c_agree_light));
                                ds.setUnderlineText(false);
                            }
                        }, openUnFriendlySpan.length() - tipsKey.length(), openUnFriendlySpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    binding.tvSystemNotify.setVisibility(View.VISIBLE);
                    binding.llStationMessage.setVisibility(View.GONE);
                    binding.tvMessageTime.setVisibility(View.GONE);
                    binding.recyclerViewSafeTip.setVisibility(View.GONE);
                    binding.ivMailImg.setVisibility(View.GONE);
                    binding.llPicAppeal.setVisibility(View.GONE);
                    binding.tvSystemNotify.setText(openUnFriendlySpan);
                    binding.tvSystemNotify.setHighlightColor(Color.TRANSPARENT);
                    // LinkMovementMethod is set here even when no span was added; the text then
                    // simply has nothing to click.
                    binding.tvSystemNotify.setMovementMethod(LinkMovementMethod.getInstance());
                    break;
                case 17:
                    // 申诉图片
                    binding.ivMailImg.setVisibility(View.GONE);
                    binding.recyclerViewSafeTip.setVisibility(View.GONE);
                    binding.tvSystemNotify.setVisibility(View.GONE);
                    binding.llStationMessage.setVisibility(View.GONE);
                    binding.llPicAppeal.setVisibility(View.VISIBLE);
                    // For appeal items, message is the appeal text and picUrl is the image.
                    // ic_default_main is shown while loading or when the load fails.
                    binding.tvAppealContent.setText(item.message);
                    ImageUtil.loadDefault(binding.ivPicAppeal, UrlManager.getImageUrl(item.picUrl), R.mipmap.ic_default_main);
                    if (item.isShowTime) {
                        binding.tvMessageTime.setVisibility(View.VISIBLE);
                        binding.tvMessageTime.setText(TimeUtils.formatTime(item.sendTime));
                    } else {
                        binding.tvMessageTime.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

}
