/*
 * Sends a chat message by one of two server routes and, for a first send, first stores it locally
 * through RongYunManager. onChatHistoryLoaded picks the path: a resend goes straight to the server
 * call, while a new message is inserted locally first and then sent. messageType 1 goes through
 * sendVipMessage with inputContent as the extra value, and every other type goes through
 * sendTextMessage. Both routes report success with showChatHistory and failure with
 * showChatMessage, carrying the error code and the isReSend flag.
 */
package app.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import app.contract6.ChatHistoryContract;
import app.im.RongYunManager;
import app.net.ApiSubscriber;
import app.net.BaseSubscriber;
import callback.ResultCallback;
import impl.ChatHistoryProvider;

import app.base.BasePresenter;

public class ChatHistoryPresenter extends BasePresenter<ChatHistoryContract.ChatHistoryView> implements ChatHistoryContract.ChatHistoryCallback {

    public ChatHistoryContract.ChatHistoryLoader model = new ChatHistoryProvider();

    public ChatHistoryPresenter(ChatHistoryContract.ChatHistoryView view) {
        super(view);
    }

    @Override
    public void onChatHistoryLoaded(final String userId, final CustomChatHistoryBean bean, final boolean isReSend, final int
            inputContent) {

        // A resent message already exists locally, so no second local insert is made.
        if (isReSend) {
            if (bean.messageType != 1) {
                sendTextMessage(userId, bean, true);
            } else {
                sendVipMessage(userId, bean, true, inputContent);
            }
        } else {
            // The message is stored locally with SENT status before the server has confirmed it.
            RongYunManager.getInstance().insertOutgoingMessageNow(userId, Message.SentStatus.SENT, bean.toChatMessage(), new ResultCallback<Message>() {
                @Override
                public void onSuccess(Message message) {
                    // The local message id is written onto the bean before the server call, so
                    // every later view callback gets a bean that carries it.
                    bean.rongCloudMessageId = message.getMessageId();
                    if (bean.messageType != 1) {
                        sendTextMessage(userId, bean, false);
                    } else {
                        sendVipMessage(userId, bean, false, inputContent);
                    }
                }

                @Override
                public void onError(final RongIMClient.ErrorCode errorCode) {
                    // If the local insert fails, the server call is never made; the view gets the
                    // RongIM error value, isReSend false and 0 as the data value.
                    dispatch(view -> view.showChatMessage(errorCode.getValue(), bean, false, 0));
                }
            });
        }
    }

    /**
     * Route for every type other than 1, via loadChatHistory; a failure also passes the
     * exception's data info to the view.
     */
    public final void sendTextMessage(final String userId, final CustomChatHistoryBean bean, final boolean isReSend) {
        model.loadChatHistory(userId, bean, new BaseSubscriber() {
            @Override
            public void onFailure(final ApiException e) {
                dispatch(view -> view.showChatMessage(e.getCode(), bean, isReSend, e.getDataInfo()));
            }

            @Override
            public void onSuccess(Object entity) {
                dispatch(view -> view.showChatHistory(bean, isReSend));
            }
        });
    }

    /**
     * Route for messageType 1; the vip value is passed through to loadMoreChatHistory along with
     * the bean.
     */
    public final void sendVipMessage(final String userId, final CustomChatHistoryBean bean, final boolean isReSend, int
            vip) {
        model.loadMoreChatHistory(userId, bean, vip, new ApiSubscriber() {

            @Override
            public void onFailure(final ApiException e) {
                dispatch(view -> view.showChatMessage(e.getCode(), bean, isReSend, e.getDataInfo()));
            }

            @Override
            public void onSuccess(Object entity) {
                dispatch(view -> view.showChatHistory(bean, isReSend));
            }
        });
    }
}
