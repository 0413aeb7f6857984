/*
 * Hook of the app-server stand-in (see StandInServer) for what the real server pushes over IM.
 *
 * The stand-in compiles without the app, so a push leaves it as plain data: the conversation
 * type name ("PRIVATE", "CHATROOM" or "SYSTEM", as io.rong.imlib.model.Conversation.ConversationType
 * names them), the target id (the room id for CHATROOM, else the receiving user), the sending
 * user id, the message object name ("YT:ROOM", "YT:IM" or "YT:SYSTEM", the object names of the
 * app's BaseRoomMessage / BaseChatMessage / BaseSystemMessage) and the message JSON, whose
 * "commandId" tells the app what happened.
 *
 * The host that runs the server in the app's JVM (a test, the start command) registers one with
 * StandInServer.setPushListener and turns each push into the app's MessageContent, e.g.
 *     RongIMClient.deliverServerPush(ConversationType.valueOf(type), targetId, senderUserId,
 *             new BaseRoomMessage(json.getBytes(UTF_8)), receiverUserId)
 * A push may carry the notification text the server sets for it (RongCloud's pushContent), which
 * the app shows as a notification while in the background; null when there is none.
 * With no listener registered, pushes go nowhere.
 */
package backend;

public interface PushListener {

    /**
     * @param receiverUserId the user the push is meant for (for CHATROOM: each member of the room)
     * @param pushContent    the notification text, or null
     */
    void onPush(String conversationType, String targetId, String senderUserId, String objectName,
                String json, String receiverUserId, String pushContent);
}
