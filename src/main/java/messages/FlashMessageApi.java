/*
 * Marks a message read by resolving the set_as_read URL and calling setAsRead with the chat and
 * message ids. The response is unwrapped to a DelFlashBean and delivered to the caller's
 * subscriber.
 */
package messages;

import com.brarito.guigui.chat.bean.DelFlashBean;

import app.net.ApiSubscriber;
import app.network2.ApiManager;
import app.network2.UrlManager;
import rx.scheduler.AsyncMainTransformer;

public class FlashMessageApi {
    public static void markRead(int chatId, int messageId, ApiSubscriber<DelFlashBean> callback) {
        String url = UrlManager.getNavUrl("set_as_read");
        ApiManager.INSTANCE.getAccountApi()
                .setAsRead(url, chatId, messageId)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }
}
