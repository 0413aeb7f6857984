/*
 * Process-wide holder for three strategy objects. The first is a push channel permission object
 * chosen by a substring of the app's channel name. The second is a room controller chosen by the
 * user's role in the current room, and the third a mic controller chosen by a numeric room user
 * type. The getters create a default object when none is set (default channel, guest controller,
 * default mic controller), so they never return null. initRoomController reads RoomManager and
 * RoomAdminManager only at the moment it is called. clearRoomController makes the next
 * getRoomController fall back to a guest.
 */
package app.push2;

import android.text.TextUtils;

import app.manager2.RoomAdminManager;
import app.manager2.RoomManager;
import app.util.AppCommonUtils;
import app.pritetor.permissions.MicControllerDefault;
import app.pritetor.permissions.MicControllerSpecial;
import app.pritetor.permissions.MicControllerVip;
import app.pritetor.permissions.DefaultAdminFeatures;

import channel.AdminFeatureSwitches;
import channel.ChannelTabSource;
import channel.PushChannelDefault;

import channel2.BaiduChannelPermission;
import channel2.DefaultChannelPermission;
import channel2.DouyinChannelPermission;
import channel2.HonorChannelPermission;
import channel2.HuaweiChannelPermission;
import channel2.MeizuChannelPermission;
import channel2.OppoChannelPermission;
import channel2.OriginChannelPermission;
import channel2.SamsungChannelPermission;
import channel2.VivoAltChannelPermission;
import channel2.XiaomiChannelPermission;
import channel2.YingyongbaoChannelPermission;

import roomcontroller.RoomControllerAdmin;
import roomcontroller.RoomControllerGuest;
import roomcontroller.RoomControllerOwner;

public class PushChannelManager {

    /**
     * Created eagerly when the class loads. getInstance only returns this one object.
     */
    public static final PushChannelManager instance = new PushChannelManager();

    /**
     * Replaced whole by setMicControllerByUserType, and created lazily by getMicController if that
     * has never run.
     */
    public AdminFeatureSwitches micController;

    // 房间操作对象
    public PushChannelDefault roomController;

    /**
     * Set on the first getPushChannel call and then cached, so later changes to the channel name
     * are not seen.
     */
    public ChannelTabSource push;

    public static PushChannelManager getInstance() {
        return instance;
    }


    /**
     * 获取推送渠道
     */
    public ChannelTabSource getPushChannel() {
        // The cached choice wins, so the channel name is resolved only once per process.
        if (push != null) return push;
        String channel = AppCommonUtils.getChannelName();
        // A null or empty channel name gets the default permission straight away, with no
        // substring checks.
        if (TextUtils.isEmpty(channel)) {
            return push = new DefaultChannelPermission();
        }
        // The checks run in this order and the first match wins. Example: "huawei_honor" resolves
        // to Huawei because "huawei" is tested before "honor".
        if (channel.contains("huawei")) {
            push = new HuaweiChannelPermission();
        } else if (channel.contains("honor")) {
            push = new HonorChannelPermission();
        } else if (channel.contains("xiaomi")) {
            push = new XiaomiChannelPermission();
        } else if (channel.contains("oppo")) {
            push = new OppoChannelPermission();
        } else if (channel.contains("baidu")) {
            push = new BaiduChannelPermission();
        } else if (channel.contains("samsung")) {
            push = new SamsungChannelPermission();
        } else if (channel.contains("vivo")) {
            push = new VivoAltChannelPermission();
        }else if (channel.contains("yingyongbao")) {
            push = new YingyongbaoChannelPermission();
        } else if (channel.contains("meizu")) {
            push = new MeizuChannelPermission();
        } else if (channel.contains("douyin")) {
            push = new DouyinChannelPermission();
        } else if (channel.contains("origin")) {
            push = new OriginChannelPermission();
        } else {
            // A name that contains none of the listed substrings falls back to the default
            // permission.
            push = new DefaultChannelPermission();
        }
        return push;
    }

    public PushChannelDefault getRoomController() {
        if (roomController == null) {
            // Falls back to a guest controller when initRoomController has not run or
            // clearRoomController has reset it.
            roomController = new RoomControllerGuest();
        }
        return roomController;
    }

    public AdminFeatureSwitches getMicController() {
        if (micController == null) {
            micController = new MicControllerDefault();
        }
        return micController;
    }

    public void initRoomController() {
        // Owner is checked before admin, so an owner who is also an admin gets the owner
        // controller.
        if (RoomManager.getInstance().isSelfOwner()) {
            roomController = new RoomControllerOwner();
        } else if (RoomAdminManager.getInstance().isCurrentUserAdmin()) {
            roomController = new RoomControllerAdmin();
        } else {
            roomController = new RoomControllerGuest();
        }
    }

    public void clearRoomController() {
        // No controller is built here. The next getRoomController call creates a fresh guest
        // controller.
        roomController = null;
    }

    /**
     * 房间内身份变更
     */
    public void onRoomUserTypeChanged(int roomUserType) {
    }


    /**
     * 根据身份设置权限
     */
    public void setMicControllerByUserType(int roomUserType) {
        // 110, 97 and 1 each map to their own controller, and any other value, including 0, gets
        // the default. Each call replaces the previous controller.
        switch (roomUserType) {
            case 110:
                micController = new MicControllerSpecial();
                break;
            case 97:
                micController = new MicControllerVip();
                break;
            case 1:
                micController = new DefaultAdminFeatures();
                break;
            default:
                micController = new MicControllerDefault();
                break;
        }
    }
}
