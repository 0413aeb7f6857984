/*
 * Keeps the room running as a foreground service. A caller binds with the intent and connection
 * built here. On connect, the connection starts the service, has it post a notification that opens
 * RoomActivity and call startForeground, then unbinds, which leaves the service running because it
 * was started. Every connection callback unbinds, including the error path. When the user removes
 * the task, the service asks RoomManager to exit the room.
 */
package com.brarito.guigui.lantaren.service;

import android.Manifest;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.lantaren.activity.RoomActivity;

import java.lang.ref.WeakReference;

import app.manager2.RoomManager;

import pub.devrel.easypermissions.EasyPermissions;

import app.util.AppCommonUtils;
import app.util.LogUtils2;
import app.util.PushChannelUtils;

/**
 * 房间服务
 */
public class RoomService extends Service {

    public static final String TAG = "RoomNewService_";
    /**
     * Same id on every startForeground call, so a repeat call replaces the existing notification
     * instead of adding another.
     */
    public final int notificationId = 1;

    /**
     * Holds the service weakly, so the binder does not keep the service object reachable.
     * getService returns null once the reference is cleared, and the resulting exception in
     * onServiceConnected lands in the catch block, which still unbinds.
     */
    public static class RoomServiceBinder extends Binder {
        public final WeakReference<RoomService> serviceRef;
        public RoomServiceBinder(RoomService service) { serviceRef = new WeakReference<>(service); }
        public RoomService getService() { return serviceRef.get(); }
    }

    public static Intent createServiceIntent() {
        Intent intent = new Intent();
        intent.setClass(App.appContext, RoomService.class);
        return intent;
    }

    public static ServiceConnection createServiceConnection() {
        return new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                try {
                    RoomService roomService = ((RoomServiceBinder) service).getService();
                    // Starting as well as binding matters: after the unbind below, a service that
                    // was only bound would be destroyed, while a started one keeps running. On O
                    // and later the start must be followed by startForeground, which
                    // showForegroundNotification does right away.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        App.appContext.startForegroundService(createServiceIntent());
                    } else {
                        App.appContext.startService(createServiceIntent());
                    }
                    roomService.showForegroundNotification();
                    App.appContext.unbindService(this);
                    LogUtils2.log(TAG, "成功了");
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils2.log(TAG, "出错了：" + e.getMessage() + "toString====" + e.toString());
                    App.appContext.unbindService(this);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                App.appContext.unbindService(this);
            }

            @Override
            public void onNullBinding(ComponentName name) {
                App.appContext.unbindService(this);
            }

            @Override
            public void onBindingDied(ComponentName name) {
                App.appContext.unbindService(this);
            }
        };
    }

    public void showForegroundNotification() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(this, RoomActivity.class);
        String channel;
        if (AppCommonUtils.isXiaomiDevice()) {
            channel = "145690";
        } else {
            channel = "channel_room_keep";
        }
        // Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier pending intent for the same
        // target; FLAG_IMMUTABLE marks its contents as fixed.
        PendingIntent pendingIntent = PendingIntent.getActivities(this.getApplicationContext(), 0
                , new Intent[]{intent}, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = new Notification.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(this.getResources().getString(R.string.text_notification_title))
                .setContentText(this.getResources().getString(R.string.text_notification_content))
                .setContentIntent(pendingIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notifications need a channel on O and later; when the chosen id is not found,
            // initChannels runs before the id is set.
            if (!PushChannelUtils.isChannelExists(channel)) PushChannelUtils.initChannels();
            builder.setChannelId(channel);
        } else {
            // 设置通知无声音
            builder.setSound(null);
        }
        // With RECORD_AUDIO granted on R or later, startForeground is given the explicit service
        // type 128; every other case uses the two-argument form.
        if (EasyPermissions.hasPermissions(App.appContext, Manifest.permission.RECORD_AUDIO)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                startForeground(notificationId, builder.build(), 128);
            } else {
                startForeground(notificationId, builder.build());
            }
        } else {
            startForeground(notificationId, builder.build());
        }
    }

    public RoomServiceBinder binder = new RoomServiceBinder(this);

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        LogUtils2.log(TAG, "onCreate");
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils2.log(TAG, "onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing true also removes the notification posted by startForeground.
        stopForeground(true);
        LogUtils2.log(TAG, "onDestroy");
    }

    /**
     * 当用户关闭app时也退出房间
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        LogUtils2.log(TAG, "用户杀进程");
        RoomManager.getInstance().exitRoom();
    }
}
