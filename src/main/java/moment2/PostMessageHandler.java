/*
 * Handles moment like and comment messages. Each parsed message is stored through PostMessageRepo,
 * the signed-in user's unread counter in AppPreferences goes up by one, and two EventBus events
 * are posted.
 */
package moment2;

import com.brarito.guigui.base.roomDb.table.PostMessageBeanTable;
import com.brarito.guigui.bussinessModel.api.message.chat.BaseChatMessage;
import com.brarito.guigui.bussinessModel.api.message.system.PostLikeCommentMessage;

import org.greenrobot.eventbus.EventBus;

import app.io.PostMessageRepo;
import app.session.UserSession;
import app.util.AppPreferences;
import event.PostUpdateEvent;
import io.rong.imlib.model.Message;
import ui.model.EmptyEventB;

/**
 * 动态互动消息（点赞、评论，命令 90001）：存入本地消息表并累计当前用户的未读数，
 * 未读数按用户保存在 AppPreferences，打开消息页时清零。
 */
public final class PostMessageHandler {

    public static final PostMessageHandler INSTANCE = new PostMessageHandler();

    private static final String KEY_UNREAD = "post_message_unread_";

    private PostMessageHandler() {
    }

    private String unreadKey() {
        // The counter is keyed per user, so user 42 reads and writes "post_message_unread_42", and
        // switching accounts switches counters.
        return KEY_UNREAD + UserSession.getInstance().getUser().userId;
    }

    public int getUnreadCount() {
        return AppPreferences.getInstance().getIntOrDefault(unreadKey(), 0);
    }

    public void setUnreadCount(int count) {
        AppPreferences.getInstance().putInt(unreadKey(), count);
    }

    /** 保存一条点赞/评论消息，未读数加一，并通知动态页与消息入口刷新。 */
    public void onMessage(BaseChatMessage baseBean, Message imMessage) {
        PostMessageBeanTable bean = new PostLikeCommentMessage(baseBean.jsonStr).postMessageBean;
        // A message that yields no bean is dropped: nothing is stored, counted or posted.
        if (bean == null) {
            return;
        }
        PostMessageRepo.INSTANCE.insertPostMessage(bean);
        // A missing key reads as 0, so the first message sets the count to 1.
        setUnreadCount(getUnreadCount() + 1);
        EventBus.getDefault().post(new PostUpdateEvent());
        EventBus.getDefault().post(new EmptyEventB());
    }
}
