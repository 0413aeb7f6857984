package host;

import static java.nio.charset.StandardCharsets.UTF_8;

import app.session.UserSession;
import backend.PushListener;
import com.brarito.guigui.bussinessModel.api.message.chat.BaseChatMessage;
import com.brarito.guigui.bussinessModel.api.message.room.BaseRoomMessage;
import com.brarito.guigui.bussinessModel.api.message.system.BaseSystemMessage;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.MessagePushConfig;

/**
 * Carries what the server stand-in pushes to the IM stand-in, as the IM service would carry it to
 * this device: a room's pushes only for the user signed in here, private and system ones for their
 * receiver (who gets them at their next sign-in here when not signed in now), as the app's own
 * message types, with the notification text the server set.
 */
public final class ImPushBridge implements PushListener {

    @Override
    public void onPush(String conversationType, String targetId, String senderUserId, String objectName,
                       String json, String receiverUserId, String pushContent) {
        if (!receiverUserId.equals(String.valueOf(UserSession.getInstance().getUser().userId))
                && "CHATROOM".equals(conversationType)) {
            return;
        }
        byte[] data = json.getBytes(UTF_8);
        MessageContent content = "YT:ROOM".equals(objectName) ? new BaseRoomMessage(data)
                : "YT:IM".equals(objectName) ? new BaseChatMessage(data) : new BaseSystemMessage(data);
        MessagePushConfig pushConfig = pushContent == null ? null
                : new MessagePushConfig.Builder().setPushContent(pushContent).build();
        RongIMClient.deliverServerPush(Conversation.ConversationType.valueOf(conversationType), targetId,
                senderUserId, content, receiverUserId, pushConfig);
    }
}
