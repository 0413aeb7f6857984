/*
 * Marks a burn-after-reading message as read by passing the sender id, message id and DelFlashBean
 * callback to FlashMessageApi.markRead.
 */
package impl;

import com.brarito.guigui.chat.bean.DelFlashBean;

import app.contract6.FlashContract;
import messages.FlashMessageApi;
import app.net.ApiSubscriber;

/**
 * 删除阅后即焚消息
 */
public class FlashDeleteProvider implements FlashContract.FlashLoader {

    @Override
    public void loadFlash(int send_user_id, int message_id, ApiSubscriber<DelFlashBean> callback) {
        FlashMessageApi.markRead(send_user_id, message_id, callback);
    }
}
