/*
 * Builds system notifications for friend requests, room calls and private chats, and each tap goes
 * through a broadcast to AppPushClickReceiver. The create*Intent methods fill a base broadcast
 * Intent with routing extras such as ROUTER_PAGE, TAB_POSITION, DATA_USER_ID and DATA_ROOM_ID. The
 * notify* methods pick a channel id through a device check and pass everything to notify, which
 * wraps the Intent in a PendingIntent and posts it. The request code doubles as the notification
 * id, so fixed ids replace earlier notices of the same kind while time-based ids stack.
 */
package app.push;

import androidx.core.app.NotificationCompat;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.bussinessModel.api.message.system.SystemFriendRelationChangeMessage;
import com.brarito.guigui.chat.activity.ChatActivity;
import com.brarito.guigui.friend.activity.FriendApplyActivity;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.push.receiver.AppPushClickReceiver;

import app.session.UserSession;

import app.util.AppCommonUtils;
import app.util.LogUtils2;

public class NotificationHelper {
    /**
     * These are fixed negative ids for notice kinds where a new notice replaces the previous one;
     * e.g. a second friend request reuses -1 and overwrites the first.
     */
    public static final int NOTIFY_ID_FRIEND  = -1;
    public static final int NOTIFY_ID_ROOM = -2;
    public static final int NOTIFY_ID_CALL = -3;
    public static final NotificationHelper instance = new NotificationHelper();

    public static NotificationHelper getInstance() {
        return instance;
    }

    /**
     * 创建刚刚申请加好友的Intent
     */
    public Intent createApplyIntent() {
        Intent intent = createBaseIntent();
        // The target activity class travels as a Serializable extra so the receiver can route on
        // it.
        intent.putExtra("ROUTER_PAGE", FriendApplyActivity.class);
        return intent;
    }

    public Intent createHomeIntent() {
        Intent intent = createBaseIntent();
        intent.putExtra("ROUTER_PAGE", HomeActivity.class);
        intent.putExtra("TAB_POSITION", 0);
        return intent;
    }

    public Intent createChatIntent(String targetId) {
        Intent intent = createBaseIntent();
        intent.putExtra("ROUTER_PAGE", ChatActivity.class);
        intent.putExtra("TAB_POSITION", 2);
        intent.putExtra("DATA_USER_ID", targetId);
        return intent;
    }

    public Intent createRoomIntent(int roomId) {
        Intent intent = createBaseIntent();
        intent.putExtra("ROUTER_PAGE", HomeActivity.class);
        intent.putExtra("DATA_ROOM_ID", roomId);
        return intent;
    }

    public Intent createHomeRoomIntent(int roomId) {
        Intent intent = createBaseIntent();
        intent.putExtra("ROUTER_PAGE", HomeActivity.class);
        intent.putExtra("TAB_POSITION", 0);
        intent.putExtra("DATA_ROOM_ID", roomId);
        return intent;
    }

    public Intent createBaseIntent() {
        // An explicit receiver component plus an action means a tap is delivered as a broadcast to
        // the app's own receiver rather than opening an activity directly.
        Intent intent = new Intent(App.appContext, AppPushClickReceiver.class);
        intent.setAction("RECEIVER_APP_PUSH_CLICK");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public void notifyFriendedAgain() {
        Intent intent = createApplyIntent();
        // A device check picks either a numeric or a named channel id, and the friend-apply
        // notices share one channel.
        notifyWithAppName(AppCommonUtils.isXiaomiDevice() ? "145612" : "channel_cp_apply",AppCommonUtils.getString2(R.string.text_someone_friended_you_again), intent, NOTIFY_ID_FRIEND);
    }

    public void notifyCpApply(String name) {
        Intent intent = createApplyIntent();
        notify(AppCommonUtils.isXiaomiDevice() ? "145612" : "channel_cp_apply", AppCommonUtils.getString2(R.string.cp_apply), name + " " + AppCommonUtils.getString2(R.string.text_apply_friend_tip), intent, NOTIFY_ID_FRIEND);
    }

    public void notifyRoomCall(String title, String message, int roomId) {
        Intent intent = createHomeRoomIntent(roomId);
        notify(AppCommonUtils.isXiaomiDevice() ? "145689" : "channel_room_call", title, message, intent, NOTIFY_ID_CALL);
    }

    public void notifyPrivateChat(String title, String message) {
        Intent intent = createHomeIntent();
        // The low 32 bits of the clock give each chat notice its own id and PendingIntent, so the
        // notices stack. Two calls in the same millisecond would share an id, and the later one
        // would replace the earlier.
        int requestCode = (int) System.currentTimeMillis();
        notify(AppCommonUtils.isXiaomiDevice() ? "145566" : "channel_private_chat", title, message, intent, requestCode);
    }
    /**
     * 私聊 消息通知栏
     */
    public void notifyPrivateMessage(String userId, String title, String message) {
        Intent intent = createChatIntent(userId);
        int requestCode = (int) System.currentTimeMillis();
        String channelId = AppCommonUtils.isXiaomiDevice() ? "145566" : "channel_private_chat";
        // When the user's setting hides details, the title is still shown but the text becomes a
        // generic new-message string.
        if (UserSession.getInstance().getUser().getSetting().pushDetail) {//是否显示消息详情
            notify(channelId, title, message, intent, requestCode);
        } else {
            notify(channelId, title, AppCommonUtils.getString2(R.string.you_receive_new_message), intent, requestCode);
        }
    }

    /**
     * Uses the app name as the title. The last argument is the notification id, which notify
     * also uses as the PendingIntent's request code.
     */
    public final void notifyWithAppName(String channelId, String message, Intent intent, int requestCode) {
        notify(channelId, AppCommonUtils.getString2(R.string.app_name), message, intent, requestCode);
    }

    /**
     * 发出通知栏消息
     */
    public final void notify(String channelId, String title, String message, Intent intent, int requestCode) {
        Context context = App.appContext;
        Resources res = context.getResources();
        // The launcher icon is decoded on every call to serve as the large icon.
        Bitmap largeIcon = BitmapFactory.decodeResource(res, R.mipmap.ic_launcher);
        // 创建Notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(largeIcon)
                .setContentTitle(title)
                .setColor(0xffffffff)
                .setContentText(message)
                .setVisibility(1)
                .setAutoCancel(true);
        // 创建PendingIntent
        PendingIntent pi = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The PendingIntent uses FLAG_CANCEL_CURRENT, which drops any earlier one with the same
        // request code, so a reused fixed id carries the new extras, such as a different room id.
        // FLAG_IMMUTABLE stops the Intent from being filled in later.
        builder.setContentIntent(pi);
        // 获取NotificationManager
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Failures while building or posting the notification are logged and swallowed, so callers
        // never see them.
        try {
            // 发出通知
            manager.notify(requestCode, builder.build());
        } catch (Exception e) {
            LogUtils2.logError("通知栏上栏失败：" + e.getLocalizedMessage());
        }
    }

    public void notifyFriendBecame(SystemFriendRelationChangeMessage message) {
        // Only friendState values 2 and 4 produce a notice, and only when userInfo is present. The
        // friend's nickname becomes the title and their user id becomes the chat target.
        if (message.friendState == 2 || message.friendState == 4) {
            //加一句谁和你成了朋友
            if (message.userInfo != null) {
                notifyPrivateMessage(String.valueOf(message.userInfo.getUserId()), message.userInfo.getNickName(),  AppCommonUtils.getString2(R.string.become_friend_tip));
            }
        }
    }

    public void notifyRoomInvite(String message, int roomId) {
        Intent intent = createRoomIntent(roomId);

        // Room invites and room calls share a channel but use different fixed ids, so an invite
        // does not replace a pending call notice.
        notifyWithAppName(AppCommonUtils.isXiaomiDevice() ? "145689" : "channel_room_call", message, intent, NOTIFY_ID_ROOM);
    }
}
