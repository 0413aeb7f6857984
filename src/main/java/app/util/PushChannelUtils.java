/*
 * Registers the app's notification channels at startup and offers existence checks and deletion by
 * channel id, all on API 26 and above. initChannels picks one of two sets of four channels from
 * the install's channel name: a name containing "xiaomi" in any case gets the numeric ids, any
 * other name gets the descriptive ids. Each channel goes through createChannel, which gets the
 * NotificationManager from App.appContext, builds the channel through NotificationChannelFactory
 * and logs the outcome through Logger. Failures inside the try blocks are logged, not thrown.
 */
package app.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.brarito.guigui.base.application.App;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.RequiresApi;
import kotlin.text.StringsKt;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

/*
 * 推送通道工具类
 * */
public final class PushChannelUtils {
    // 消息通道
    public static final @NotNull String CHANNEL_PRIVATE_CHAT = "channel_private_chat";
    public static final @NotNull String CHANNEL_CP_APPLY = "channel_cp_apply";
    public static final @NotNull String CHANNEL_ROOM_CALL = "channel_room_call";
    // 后台运行通道
    public static final @NotNull String CHANNEL_ROOM_KEEP = "channel_room_keep";

    // 小米通道ID
    public static final @NotNull String ID_PRIVATE_CHAT = "145566";
    public static final @NotNull String ID_CP_APPLY = "145612";
    public static final @NotNull String ID_ROOM_CALL = "145689";
    public static final @NotNull String ID_ROOM_KEEP = "145690";


    /**
     * Shared instance through which the static methods reach the instance-level channel creators.
     */
    public static final @NotNull PushChannelUtils INSTANCE = new PushChannelUtils();

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    public static final void deleteChannel(@NotNull String channelId) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        // This runtime check backs up the @RequiresApi lint contract, so a call on an older device
        // returns quietly instead of failing on the missing API.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;

        try {
            // The instanceof test turns a null or unexpected service into null, which skips the
            // delete.
            Object systemService = App.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationManager notificationManager =
                    systemService instanceof NotificationManager
                            ? (NotificationManager) systemService
                            : null;

            if (notificationManager != null) {
                notificationManager.deleteNotificationChannel(channelId);
            }

            Logger.INSTANCE.debug("PushChannelUtils", "成功删除通知渠道: " + channelId);
        } catch (Exception e) {
            Logger.INSTANCE.error("PushChannelUtils", "删除通知渠道失败: " + channelId, e);
        }
    }

    @JvmStatic
    public static final void initChannels() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return; // android 8.0 以上才需要创建渠道

        try {
            // The channel name comes from AppCommonUtils; if it is null, the check below throws,
            // the exception is caught and logged, and no channels are created.
            String channelName = AppCommonUtils.getChannelName();

            Intrinsics.checkNotNull(channelName);
            // Case-insensitive substring test: "xiaomi_01" or "XIAOMI" picks the numeric-id set,
            // and any other name picks the default set. Only one set is created per call, and
            // channels of the other set made earlier stay registered unless removed with
            // deleteChannel.
            if (StringsKt.contains(channelName, "xiaomi", true)) {
                INSTANCE.createXiaomiChannels();
            } else {
                INSTANCE.createDefaultChannels();
            }
        } catch (Exception e) {
            Logger.INSTANCE.error("PushChannelUtils", "初始化推送通道失败", e);
        }
    }

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    public static final boolean isChannelExists(@NotNull String channelId) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        // Returns false on older devices, for a missing manager, or when the lookup throws, so
        // false does not always mean the channel is absent.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false;

        try {
            Object systemService = App.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationManager notificationManager =
                    systemService instanceof NotificationManager
                            ? (NotificationManager) systemService
                            : null;

            // getNotificationChannel returns null for an unknown id, which becomes false here.
            NotificationChannel channel = notificationManager != null ? notificationManager.getNotificationChannel(channelId) : null;
            return channel != null;
        } catch (Exception e) {
            Logger.INSTANCE.error("PushChannelUtils", "检查通知渠道失败: " + channelId, e);
            return false;
        }
    }


    @RequiresApi(Build.VERSION_CODES.O)
    public final void createChannel(String channelName, String channelID, boolean sound, int importance) {
        try {
            Object systemService = App.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationManager notificationManager =
                    systemService instanceof NotificationManager
                            ? (NotificationManager) systemService
                            : null;

            // Without a manager it logs and returns before building any channel.
            if (notificationManager == null) {
                Logger.INSTANCE.error("PushChannelUtils", "NotificationManager为空，无法创建通知渠道: " + channelName);
                return;
            }

            // 创建通道
            EmptyInitUtils.init();
            NotificationChannel channel = NotificationChannelFactory.createNotificationChannel(
                    channelID,
                    channelName,
                    importance
            );

            // The sound must be cleared before registration, because the system ignores sound
            // changes to a channel once it is registered.
            if (!sound) {
                // 不需要声音时关闭提示音
                channel.setSound(null, null);

            }
            // Registering an id that already exists does not change its importance or sound, so
            // edits to these settings only reach channels that are new or were deleted first.
            notificationManager.createNotificationChannel(channel);

            Logger.INSTANCE.debug("PushChannelUtils", "成功创建通知渠道: " + channelName + " (ID: " + channelID + ")");
        } catch (Exception e) {
            Logger.INSTANCE.error("PushChannelUtils", "创建通知渠道失败: " + channelName, e);
        }
    }

    /**
     * All four default channels use high importance, and only the background-running one is
     * silent.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    public final void createDefaultChannels() {
        // 创建默认通知通道
        createChannel("私聊消息", CHANNEL_PRIVATE_CHAT, true, NotificationManager.IMPORTANCE_HIGH);
        createChannel("好友申请", CHANNEL_CP_APPLY, true, NotificationManager.IMPORTANCE_HIGH);
        createChannel("房间粉丝召集", CHANNEL_ROOM_CALL, true, NotificationManager.IMPORTANCE_HIGH);
        createChannel("后台运行通知", CHANNEL_ROOM_KEEP, false, NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * Same four names and settings as the default set but under the numeric ids, so the channel
     * list the user sees looks the same either way.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    public final void createXiaomiChannels() {
        // 创建小米专用通知通道
        createChannel("私聊消息", ID_PRIVATE_CHAT, true, NotificationManager.IMPORTANCE_HIGH);
        createChannel("好友申请", ID_CP_APPLY, true, NotificationManager.IMPORTANCE_HIGH);
        createChannel("房间粉丝召集", ID_ROOM_CALL, true, NotificationManager.IMPORTANCE_HIGH);
        createChannel("后台运行通知", ID_ROOM_KEEP, false, NotificationManager.IMPORTANCE_HIGH);
    }

}
