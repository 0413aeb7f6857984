package com.brarito.guigui.chat.activity;

import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;

import callback.ResultCallback;
import app.contract6.ChatHistoryContract;
import app.contract6.GiftContract;
import app.contract6.UserContract;
import app.contract.PhoneContract;
import app.contract.ReportContract;
import app.binding.ItemChatSelfMessageBinding;
import app.binding.OtherMessageItemBinding;
import app.binding.PrivateChatBinding;
import app.contract2.GoodsOrderCallbacks;
import app.contract2.SwitchCallbacks;
import app.contract2.TripleIntContract;
import app.contract2.UserRelationContract;
import functions.Consumer;
import helper.UserInfoHelper;
import app.holder.BindingViewHolder;
import app.im.RongYunManager;
import image.ImageLoader;
import io.rong.imlib.model.Message;
import java.util.List;
import app.util.AppCommonUtils;
import app.util.CropLauncher;
import app.util.LogUtils2;

public class ChatActivity extends BaseActivity<PrivateChatBinding> implements ResultCallback<List<Message>>, ChatHistoryContract.ChatHistoryView, Consumer<View>, UserInfoHelper.UserInfoListener, ImageLoader.ImageLoadListener, PhoneContract.PhoneView, GiftContract.GiftView, CropLauncher.CropCallback, UserContract.UserView, UserRelationContract.View2, ReportContract.ReportView, SwitchCallbacks.View2, GoodsOrderCallbacks.View2, TripleIntContract.View2 {
    /**
     * Starts true, so history is enabled unless something switches it off.
     */
    public boolean historyEnabled = true;

    public class CustomChatInviteHolder extends BindingViewHolder<CustomChatHistoryBean, OtherMessageItemBinding> {

        public CustomChatInviteHolder(OtherMessageItemBinding viewBinding) {
            super(viewBinding);
        }

        /**
         * Every branch sets the visibility of tvAccept, tvReject and tvStatus and the alpha of
         * ivRelationType, so a recycled holder keeps nothing from its previous item. Keep this
         * when adding a branch.
         */
        public final void updateReceiveState(CustomChatHistoryBean customChatHistoryBean, boolean flag) {
            int i = customChatHistoryBean.receiveState;
            // 500 shows the accepted label, and 501, 503, 504 and 505 all fall to the final else
            // and show the rejected label. Only states outside these values can leave the accept
            // and reject buttons visible.
            if (i == 500) {
                ((OtherMessageItemBinding) binding).tvAccept.setVisibility(View.GONE);
                ((OtherMessageItemBinding) binding).tvReject.setVisibility(View.GONE);
                ((OtherMessageItemBinding) binding).tvStatus.setVisibility(View.VISIBLE);
                ((OtherMessageItemBinding) binding).tvStatus.setText(AppCommonUtils.getString2(R.string.already_accept));
                ((OtherMessageItemBinding) binding).ivRelationType.setAlpha(0.4F);
            } else if (i != 501 && i != 503 && i != 504 && i != 505) {
                // 502 shows the expired label. Any other state shows the buttons only when flag is
                // true; otherwise the item reads as an unsupported relation.
                if (i == 502) {
                    ((OtherMessageItemBinding) binding).tvAccept.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) binding).tvReject.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) binding).tvStatus.setVisibility(View.VISIBLE);
                    ((OtherMessageItemBinding) binding).tvStatus.setText(AppCommonUtils.getString2(R.string.text_invitation_expired));
                    ((OtherMessageItemBinding) binding).ivRelationType.setAlpha(0.4F);
                } else if (flag) {
                    ((OtherMessageItemBinding) binding).tvAccept.setVisibility(View.VISIBLE);
                    ((OtherMessageItemBinding) binding).tvReject.setVisibility(View.VISIBLE);
                    ((OtherMessageItemBinding) binding).tvStatus.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) binding).ivRelationType.setAlpha(1F);
                } else {
                    ((OtherMessageItemBinding) binding).tvAccept.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) binding).tvReject.setVisibility(View.GONE);
                    ((OtherMessageItemBinding) binding).tvStatus.setVisibility(View.VISIBLE);
                    ((OtherMessageItemBinding) binding).ivRelationType.setAlpha(0.4F);
                    ((OtherMessageItemBinding) binding).tvStatus.setText(AppCommonUtils.getString2(R.string.text_not_supported_yet_relation));
                }
            } else {
                ((OtherMessageItemBinding) binding).tvAccept.setVisibility(View.GONE);
                ((OtherMessageItemBinding) binding).tvReject.setVisibility(View.GONE);
                ((OtherMessageItemBinding) binding).tvStatus.setVisibility(View.VISIBLE);
                ((OtherMessageItemBinding) binding).tvStatus.setText(AppCommonUtils.getString2(R.string.text_rejected));
                ((OtherMessageItemBinding) binding).ivRelationType.setAlpha(0.4F);
            }
        }
    }

    public class ChatMessageHolder extends BindingViewHolder<CustomChatHistoryBean, ItemChatSelfMessageBinding> {

        public ChatMessageHolder(ItemChatSelfMessageBinding itemChatSelfMessageBinding) {
            super(itemChatSelfMessageBinding);
        }

        public final void acceptInvite(final CustomChatHistoryBean chatHistoryBean, View view) throws Exception {
            // A message whose send failed is left untouched: no page is recorded, the state stays
            // as it is and nothing is launched.
            if (chatHistoryBean.messageSendStatus == Message.SentStatus.FAILED) {//消息发送处于失败状态
                return;
            }
            // The adapter position is recorded before the state changes and the view opens, so the
            // activity knows which item was tapped when it returns.
            ChatActivity.setCurrentPage(ChatActivity.this, getLayoutPosition());
            // The local bean and the stored received status both get 333, so the item and the IM
            // record agree after the tap. Change both together.
            chatHistoryBean.receiveState = 333;
            Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(333);
            RongYunManager.getInstance().setMessageReceivedStatus2(chatHistoryBean.rongCloudMessageId, receivedStatus, null);
            LogUtils2.debug("sendUserId =====", chatHistoryBean.sendUserId);
            // Opens the message content from the message image view, passing 102 and false.
            ViewFlashActivity.launchSimpleView(ChatActivity.this, ((ItemChatSelfMessageBinding) binding).ivMessageImg, chatHistoryBean.message, 102, false);
        }

        /**
         * Empty tap handler; tapping the bound view does nothing.
         */
        private static void onPlaceholderTapFirst(View view) throws Exception {
        }

        private static void onPlaceholderTapSecond(View view) throws Exception {
        }
    }

}
