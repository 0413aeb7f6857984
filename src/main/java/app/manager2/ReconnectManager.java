/*
 * Schedules reconnect signals for a room the user neither owns nor follows. An EmptyEventE arms a
 * delayed message, tryReconnect sends an immediate one, and EmptyEventF or cancelReconnect drops
 * anything pending. When a message is handled, the handler sets skipReconnect and posts a
 * TypeEvent carrying the message's what value.
 */
package app.manager2;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import app.event.EmptyEventE;
import app.event.EmptyEventF;
import app.event3.TypeEvent;
import app.thread.SafeHandler;
import app.util.EventBusUtils;

import com.brarito.guigui.lantaren.bean.RoomInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReconnectManager {

    //重新连接间隔
    private long reconnectDelay = 60 * 1000;

    private Handler handler = new SafeHandler() {
        @Override public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Once a signal has fired, tryReconnect does nothing until the next EmptyEventE clears
            // this flag.
            skipReconnect = true;
            TypeEvent.post(msg.what);
        }
    };

    private static boolean skipReconnect;

    public void register() {
        EventBusUtils.register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyEventE event) {
        cancelReconnect();
        if (RoomManager.getInstance().isRoomOwnerSelf()) {
            return;
        }
        // The owner check above returns before this reset, so for a room owner the flag keeps its
        // earlier value.
        skipReconnect = false;
        if (!isFollowingRoom()) {
            // what 0 is delivered after reconnectDelay, 60,000 ms, unless EmptyEventF or another
            // cancel removes it first.
            handler.sendEmptyMessageDelayed(0, reconnectDelay);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyEventF event) {
        cancelReconnect();
    }

    public static void tryReconnect() {
        if (RoomManager.getInstance().isRoomOwnerSelf()) {
            return;
        }
        if (!isFollowingRoom()) {
            //先移除之前的事件再发送
            if (!skipReconnect) {
                cancelReconnect();
                // what 1 is delivered without delay; because every pending message was just
                // removed, at most one signal is queued at a time.
                getInstance().handler.sendEmptyMessage(1);
            }
        }
    }

    //取消重新连接事件
    public static void cancelReconnect() {
        if (getInstance() != null) {
            getInstance().handler.removeCallbacksAndMessages(null);
        }
    }

    private static ReconnectManager instance;

    public static ReconnectManager getInstance() {
        if (instance == null) {
            instance = new ReconnectManager();
        }
        return instance;
    }

    private static boolean isFollowingRoom() {
        RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
        return roomInfo != null && roomInfo.isFollow();
    }
}
