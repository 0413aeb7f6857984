package com.brarito.guigui.chat.activity;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;

import app.binding.ChatSystemNotifyBinding;
import app.binding.ItemChatSelfMessageBinding;
import app.binding.PrivateChatBinding;
import app.chatkit.ChatPresenter;
import app.chatkit.SafeMessageAdapter;
import app.chatkit.UserInfoHelper;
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
import app.dialog5.MailDialog;
import app.holder.BindingViewHolder;
import app.manager2.FriendListManager;
import app.manager2.FriendManager;
import app.media.ImageLoader;
import app.media.RoomInfoManager;
import app.network2.UrlManager;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.CropLauncher;
import app.util.ImageUtil;
import app.util.SafeNumbers;
import app.util.TimeUtils;
import callback.ResultCallback;
import dialog.LoadingDialog;
import io.rong.imlib.model.Message;
import java.util.List;

import k.p0_2;

public class ChatActivity extends BaseActivity<PrivateChatBinding> implements ResultCallback<List<Message>>, ChatHistoryContract.ChatHistoryView, wz.g_2<View>,
        UserInfoHelper.UserInfoListener, ImageLoader.ImageLoadListener, PhoneContract.PhoneView,
        GiftContract.GiftView, CropLauncher.CropCallback, UserContract.UserView, UserRelationContract.View, ReportContract.ReportView,
        SwitchCallbacks.View, GoodsOrderCallbacks.View, TripleIntContract.View {
    public String targetUserId;
    public ChatPresenter chatPresenter;
    public ChatAdapter messageAdapter;
    public RoomInfoManager messageList;
    public PhoneContract.PhonePresenter phonePresenter;
    public String draftText = "";
    public boolean historyEnabled = true;

    public class ChatMessageHolder extends BindingViewHolder<CustomChatHistoryBean, ItemChatSelfMessageBinding> {
        public ChatMessageHolder(ItemChatSelfMessageBinding binding) {
            super(binding);
        }
    }

    // Binds system notices, mail cards, safe tips, appeal results and friend-protection hints.
    public class ChatHistoryHolder extends BindingViewHolder<CustomChatHistoryBean, ChatSystemNotifyBinding> {

        public ChatHistoryHolder(ChatSystemNotifyBinding binding) {
            super(binding);
        }

        @Override
        public void bind(CustomChatHistoryBean item, int position) {
            // Holders are recycled across message types. Every case therefore sets the visibility
            // of each sibling view, so nothing from a previous item stays visible.
            switch (item.messageType) {
                case 11:
                    binding.ivMailImg.setVisibility(View.VISIBLE);
                    binding.tvSystemNotify.setVisibility(View.GONE);
                    binding.llStationMessage.setVisibility(View.GONE);
                    binding.recyclerViewSafeTip.setVisibility(View.GONE);
                    binding.llPicAppeal.setVisibility(View.GONE);
                    ImageUtil.loadUrl(binding.ivMailImg, UrlManager.getImageUrl(item.message), R.drawable.bg_eeeeee_rlt12_rrt12);

                    // A time label is shown only when isShowTime is set on the item. Otherwise it
                    // is hidden, so a recycled holder does not keep an older time.
                    if (item.isShowTime) {
                        binding.tvMessageTime.setVisibility(View.VISIBLE);
                        binding.tvMessageTime.setText(TimeUtils.formatMessageTime(item.sendTime));
                    } else {
                        binding.tvMessageTime.setVisibility(View.GONE);
                    }

                    // The mail dialog is built when tapped, from the item captured at bind time.
                    // It is not created while binding.
                    ClickUtils.clicks(binding.ivMailImg, new wz.g_2<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            MailDialog mailDialog = new MailDialog(ChatActivity.this);
                            mailDialog.bind(item.mailBackground, item.secondTitle, item.title, item.secondDesc, item.secondUrl);
                            mailDialog.show();
                        }
                    });
                    break;
                case 9:
                    binding.ivMailImg.setVisibility(View.GONE);
                    binding.recyclerViewSafeTip.setVisibility(View.GONE);
                    binding.tvSystemNotify.setVisibility(View.GONE);
                    binding.llStationMessage.setVisibility(View.VISIBLE);
                    binding.llPicAppeal.setVisibility(View.GONE);
                    ImageUtil.loadUrl(binding.ivStationMessage, UrlManager.getImageUrl(item.message), R.drawable.bg_eeeeee_rlt12_rrt12);
                    binding.tvStationMessage.setText(item.title);
                    if (item.isShowTime) {
                        binding.tvMessageTime.setVisibility(View.VISIBLE);
                        binding.tvMessageTime.setText(TimeUtils.formatMessageTime(item.sendTime));
                    } else {
                        binding.tvMessageTime.setVisibility(View.GONE);
                    }

                    // The listener is registered again on every bind and captures this item, so
                    // the tap opens the link of the message currently shown.
                    ClickUtils.clicks(binding.llStationMessage, new wz.g_2<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            AppNavigator.handleDeepLink(ChatActivity.this, item.linkUrl);
                        }
                    });

                    // This runs after setText, so an empty or null title hides both the title text
                    // and its divider line. Only the image and link area remain.
                    if (TextUtils.isEmpty(binding.tvStationMessage.getText().toString())) {
                        binding.tvStationMessage.setVisibility(View.GONE);
                        binding.viewLine.setVisibility(View.GONE);
                    } else {
                        binding.tvStationMessage.setVisibility(View.VISIBLE);
                        binding.viewLine.setVisibility(View.VISIBLE);
                    }
                    break;
                case 14:
                    binding.tvSystemNotify.setVisibility(View.GONE);
                    binding.llStationMessage.setVisibility(View.GONE);
                    // Safe tips never show a timestamp, regardless of isShowTime.
                    binding.tvMessageTime.setVisibility(View.GONE);
                    binding.ivMailImg.setVisibility(View.GONE);
                    binding.recyclerViewSafeTip.setVisibility(View.VISIBLE);
                    binding.llPicAppeal.setVisibility(View.GONE);
                    // A new layout manager and a new SafeMessageAdapter are created on each bind.
                    // The tip list therefore always reflects the current item.
                    binding.recyclerViewSafeTip.setLayoutManager(new LinearLayoutManager(ChatActivity.this, LinearLayoutManager.VERTICAL, false));
                    binding.recyclerViewSafeTip.setAdapter(new SafeMessageAdapter(item.safeMessageList, new SafeMessageAdapter.OnSafeMessageClickListener() {
                        @Override
                        public void onSafeMessageClick(TextView textView, String safeMessage) {
                            // Taps on a tip line are passed to updateMessageText together with the
                            // owning item. That lets the text update with the tapped message.
                            updateMessageText(ChatActivity.this, textView, item, safeMessage);
                        }
                    }));
                    break;
                case 17:
                    binding.ivMailImg.setVisibility(View.GONE);
                    binding.recyclerViewSafeTip.setVisibility(View.GONE);
                    binding.tvSystemNotify.setVisibility(View.GONE);
                    binding.llStationMessage.setVisibility(View.GONE);
                    binding.llPicAppeal.setVisibility(View.VISIBLE);
                    binding.tvAppealContent.setText(item.message);
                    // The appeal image falls back to ic_default_main while loading or when no URL
                    // is given.
                    ImageUtil.loadDefault(binding.ivPicAppeal, UrlManager.getImageUrl(item.picUrl), R.mipmap.ic_default_main);

                    if (item.isShowTime) {
                        binding.tvMessageTime.setVisibility(View.VISIBLE);
                        binding.tvMessageTime.setText(TimeUtils.formatMessageTime(item.sendTime));
                    } else {
                        binding.tvMessageTime.setVisibility(View.GONE);
                    }

                    break;
                case 19:
                    binding.tvSystemNotify.setVisibility(View.VISIBLE);
                    SpannableString unFriendSend;

                    String clickText;
                    // The tip and key pair is chosen by comparing the message with the text
                    // "20082". This calls equals on item.message, so that field must not be null
                    // for this type.
                    if (item.message.equals(String.valueOf(20082))) {
                        unFriendSend = new SpannableString(getString(R.string.text_un_friend_send_tips));
                        clickText = getString(R.string.text_un_friend_send_tips_key);
                    }else {
                        unFriendSend = new SpannableString(getString(R.string.stranger_protection));
                        clickText = getString(R.string.stranger_protection_key);
                    }


                    // The link is attached only when the target user is in neither
                    // FriendListManager nor FriendManager. Otherwise the movement method is
                    // cleared, so a recycled view does not keep handling taps from an earlier
                    // bind.
                    if (!(FriendListManager.getInstance().isFriend(SafeNumbers.INSTANCE.toInt(getTargetUserId(ChatActivity.this)))
                            || FriendManager.getInstance().contains(SafeNumbers.INSTANCE.toInt(getTargetUserId(ChatActivity.this))))) {
                        unFriendSend.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@p0_2 View widget) {
                                // This checks the friend info and its user before building the
                                // dialog, because the nickname is read from them. If either is
                                // missing, the tap does nothing.
                                if (getFriendInfo(ChatActivity.this) != null && getFriendInfo(ChatActivity.this).getUser() != null) {
                                    setGiftPanel(ChatActivity.this, new ApplyFriendDialog(ChatActivity.this));
                                    getGiftPanel(ChatActivity.this).setApplyHint(getFriendInfo(ChatActivity.this).getUser().getNickName());
                                    // The dialog is stored through setGiftPanel so later calls
                                    // fetch that same instance.
                                    getGiftPanel(ChatActivity.this).setSubmitListener(s -> submitReport(s));
                                    getGiftPanel(ChatActivity.this).show();
                                }

                            }

                            private void submitReport(String s) {
                                LoadingDialog.showLoading(ChatActivity.this);
                                // This reads the friend info again when the dialog submits. It
                                // relies on that info still being set after the check made at tap
                                // time.
                                getFilePresenter(ChatActivity.this).onReportSubmitted(getFriendInfo(ChatActivity.this).getUser().getUserId(),
                                        2, s);
                            }


                            @Override
                            public void updateDrawState(@p0_2 TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(AppCommonUtils.getColorValue(R.color.c_agree_light));
                                ds.setUnderlineText(false);
                            }
                        }, unFriendSend.length() - clickText.length(), unFriendSend.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                        // A transparent highlight stops the TextView from tinting the link while
                        // it is pressed.
                        binding.tvSystemNotify.setHighlightColor(Color.TRANSPARENT);
                        binding.tvSystemNotify.setMovementMethod(LinkMovementMethod.getInstance());
                    }else {
                        binding.tvSystemNotify.setMovementMethod(null);
                    }

                    binding.llStationMessage.setVisibility(View.GONE);
                    binding.tvMessageTime.setVisibility(View.GONE);
                    binding.recyclerViewSafeTip.setVisibility(View.GONE);
                    binding.ivMailImg.setVisibility(View.GONE);
                    binding.llPicAppeal.setVisibility(View.GONE);
                    binding.tvSystemNotify.setText(unFriendSend);

                    break;
                case 20:
                    binding.tvSystemNotify.setVisibility(View.VISIBLE);
                    SpannableString unFriendReceiveText = new SpannableString(getString(R.string.text_un_friend_receive_tips));

                    // The link appears only while the current user's unFriendChatSwitch setting is
                    // on. The chain assumes UserSession has a user and a setting object.
                    if (UserSession.getInstance().getUser().getSetting().unFriendChatSwitch) {
                        String unFriendReceiveKey = getString(R.string.text_un_friend_receive_tips_key);
                        unFriendReceiveText.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@p0_2 View widget) {
                                LoadingDialog.showLoading(ChatActivity.this);
                                // This shows a loading dialog before the request. The presenter's
                                // callback is expected to dismiss it.
                                getFriendPresenter(ChatActivity.this).requestSwitch("260", false);
                            }

                            @Override
                            public void updateDrawState(@p0_2 TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(AppCommonUtils.getColorValue(R.color.c_agree_light));
                                ds.setUnderlineText(false);
                            }
                        }, unFriendReceiveText.length() - unFriendReceiveKey.length(), unFriendReceiveText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }

                    binding.llStationMessage.setVisibility(View.GONE);
                    binding.tvMessageTime.setVisibility(View.GONE);
                    binding.recyclerViewSafeTip.setVisibility(View.GONE);
                    binding.ivMailImg.setVisibility(View.GONE);
                    binding.llPicAppeal.setVisibility(View.GONE);
                    binding.tvSystemNotify.setText(unFriendReceiveText);
                    // The movement method is set whether or not a span was added. With no span,
                    // the text behaves as plain text.
                    binding.tvSystemNotify.setHighlightColor(Color.TRANSPARENT);
                    binding.tvSystemNotify.setMovementMethod(LinkMovementMethod.getInstance());

                    break;
                // Any other type is shown as plain notice text from item.message. No time label or
                // link is attached.
                default:
                    binding.tvSystemNotify.setVisibility(View.VISIBLE);
                    binding.llStationMessage.setVisibility(View.GONE);
                    binding.tvMessageTime.setVisibility(View.GONE);
                    binding.recyclerViewSafeTip.setVisibility(View.GONE);
                    binding.ivMailImg.setVisibility(View.GONE);
                    binding.llPicAppeal.setVisibility(View.GONE);
                    binding.tvSystemNotify.setText(item.message);
                    break;
            }
        }
    }

}
