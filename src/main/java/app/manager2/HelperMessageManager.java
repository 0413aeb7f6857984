/*
 * Pulls new assistant messages from the server and inserts them into the local IM conversation
 * with target id "-8". pullMessages reads the last saved version for the current user and runs
 * fetchHistorySince asynchronously; HelperMessageCallback emits the result. On success, up to 40
 * local history messages are loaded, and insertNewMessages saves the new version, filters each
 * item and inserts the rest. The loading flag keeps these steps from overlapping, and events
 * posted on the EventBus tell the UI to refresh.
 */
package app.manager2;

import android.text.TextUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.chat.bean.StationMessageData;

import app.api.FriendApi;
import callback.ResultCallback;
import app.event4.TargetIdEvent;
import app.im.RongYunManager;
import app.net.ApiSubscriber;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.AppPreferences;
import app.util.LogUtils2;
import app.util.RxUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import ui.model.EmptyEventB;

import java.util.List;

public class HelperMessageManager {

    public static final String LOG_TAG = "HelperMessageManager_";
    public static HelperMessageManager instance;
    /**
     * True from the start of pullMessages until the history lookup finishes or the request fails.
     * Every callback path resets it, so a path that skipped the reset would block all later pulls.
     */
    public boolean loading;

    public static  HelperMessageManager getInstance() {
        if (instance == null) {
            instance = new HelperMessageManager();
        }
        return instance;
    }


    public void pullMessages() {
        // 防抖
        if (loading) return;
        loading = true;

        // The version is stored per user, under "H5MESSAGE_PULL" followed by the userId, so the
        // next request only asks for messages after this point.
        long lastVersion = AppPreferences.getInstance().getLong("H5MESSAGE_PULL" + UserSession.getInstance().getUser().userId);
        LogUtils2.d(LOG_TAG, "开始请求小助手消息-上次version:" + lastVersion);


        RxUtils.subscribeAsync(new ApiSubscriber<StationMessageData>() {
            @Override
            public void onSuccess(StationMessageData data) {
                 // Local history is read only to detect items that were already inserted. If the
                 // read fails, null is passed and no item counts as a duplicate.
                 RongYunManager.getInstance().getHistoryMessages2("-8",  0, 40, new ResultCallback<List<Message>>() {
                     @Override
                     public void onSuccess(List<Message> historyData) {
                         loading = false;
                         LogUtils2.d(LOG_TAG,  "获取本地聊天记录成功");
                         insertNewMessages(data, historyData);
                     }

                     @Override
                     public void onError(RongIMClient.ErrorCode errorCode) {
                         loading = false;
                         LogUtils2.d(LOG_TAG, "获取本地聊天记录失败：" + errorCode);
                         insertNewMessages(data, null);

                     }
                 });
            }

            @Override
            public void onFailure(ApiException e) {
                loading = false;
            }
        }, emitter -> fetchHistorySince(lastVersion, emitter));
    }

    public final void fetchHistorySince(long version, io.reactivex.ObservableEmitter emitter) throws Exception {
        FriendApi.listStationMessages(version, new HelperMessageCallback(this, emitter));
    }

    /**
     * It is synchronized so that two completions cannot interleave their version writes and
     * insertions. The version is saved before the loop, so items that are later skipped or fail to
     * insert are not requested again.
     */
    public final synchronized void insertNewMessages(StationMessageData requestData, List<Message> historyData) {
        // step 1: 保存本次version，作为下次请求依据。
        AppPreferences.getInstance().putLong("H5MESSAGE_PULL" + UserSession.getInstance().getUser().userId, requestData.getVersion());
        LogUtils2.d(LOG_TAG, "本次新获取的小助手消息长度:" + requestData.getData().size());

        for (StationMessageData.DataInfo item : requestData.getData()) {
            // 过滤已读
            if (item.getIsRead() == 2) {
                LogUtils2.d(LOG_TAG, "该条消息已读,messageId:" + item.getMessageId());
                continue;
            }

            // 过滤已插入
            if (isDuplicateMessage(item, historyData)) {
                LogUtils2.d(LOG_TAG, "该条消息已经插入过,messageId:" + item.getMessageId());
                continue;
            }else  if (TextUtils.isEmpty(item.getMessageContents())) {
                LogUtils2.d(LOG_TAG, "messageContents为空,messageType:" + item.getMessageType());
                continue;
            }

            LogUtils2.d(LOG_TAG,  "这是一条新消息,messageId:" + item.getMessageId());

            // Messages are built by type. Type 1 without an image URL is sent as a text message
            // and skipped here. Types 1 (with an image) and 5/8 build a system message or a mail
            // message, while types 3 and 6 both build a link message. Any other type sends an
            // unsupported-type text instead.
            CustomChatHistoryBean bean = null;
            switch (item.getMessageType()) {
                case 1://图片+图文消息
                    if (TextUtils.isEmpty(item.getMessageImgUrl())) {
                        RongYunManager.getInstance().sendSystemTextMessageWithExtend(item.getMessageId(), item.getMessageContents(), item.getSendTime(), item.getExtendContents(), null);
                        continue;
                    } else {
                        bean = CustomChatHistoryBean.createSystemMessage(item.getMessageId(), item.getMessageContents(), item.getMessageImgUrl(), item.getMessageLink(), item.getSendTime());
                    }
                    break;
                case 3://纯链接
                    bean = CustomChatHistoryBean.createSystemLinkMessage(item.getMessageId(),item.getMessageContents(), item.getSecondTitle(), item.getMessageLink(), item.getSendTime());

                    break;
                case 5:// 系统信件类型
                case 8:
                    bean = CustomChatHistoryBean.createSystemMailMessage(item.getMessageId(),item.getMessageContents(), item.getMessageImgUrl(), item.getMessageLink(), item.getTitle(), item.getSecondTitle(), item.getSecondTitleUrl(), item.getLetterPaperBack(), item.getSendTime());
                    break;
                case 6://链接类型
                    bean = CustomChatHistoryBean.createSystemLinkMessage(item.getMessageId(), item.getMessageContents(), item.getSecondTitle(), item.getMessageLink(), item.getSendTime());
                    break;
                default:
                    RongYunManager.getInstance().sendText(AppCommonUtils.getString2(R.string.no_support_message_type), null);
                    continue;

            }

            // A null bean returns from the whole method, so the items after it in this response
            // are not processed.
            if (bean == null) return;

            // Each successful insert posts a TargetIdEvent for "-8" plus an EmptyEventB. A failed
            // insert is only logged, and the version has already advanced by this point.
            RongYunManager.getInstance().insertIncomingMessageNow("-8", bean.toSystemMessage(), new ResultCallback<Message>() {
                @Override
                public void onSuccess(Message data) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new TargetIdEvent("-8"));
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EmptyEventB());
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    LogUtils2.d(LOG_TAG,"error" + errorCode);
                }
            });


        }


    }

    /**
     * An item counts as a duplicate when its messageId equals the serverMessageId parsed from any
     * of the loaded history messages. Only the (at most 40) messages passed in are checked.
     */
    public final boolean isDuplicateMessage(StationMessageData.DataInfo item, List<Message> historyData) {
        if (historyData == null || historyData.size() == 0) return false;

        for (Message historyMessage : historyData) {
            CustomChatHistoryBean historyBean = CustomChatHistoryBean.parseImMessage(historyMessage);
            if (item.getMessageId().equals(historyBean.serverMessageId)) {
                return true;
            }
        }
        return false;
    }

}
