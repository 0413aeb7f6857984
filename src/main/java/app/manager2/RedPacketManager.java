/*
 * Keeps the current room's red packets, newest first. Entering a room clears the list and reloads
 * it from LantaRenApi. The static post methods turn incoming sky messages into NewRedPacketEvent
 * or RedPacketRemovedEvent. Main-thread subscribers then add a packet once per red id or schedule
 * its removal. registerEvents must run before any of these events reach the instance. The
 * blackUser flag records one failure code from the room-list request and is reset whenever the
 * list is cleared.
 */
package app.manager2;

import app.api.LantaRenApi;
import app.net.ApiSubscriber;
import app.lantaren.event.RoomEnterEvent;
import event.RoomExitEvent;
import app.util.EventBusUtils;
import app.util.LogUtils2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.bussinessModel.api.message.room.RCNewSkyMessage;
import com.brarito.guigui.lantaren.bean.RedInfoBean;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.brarito.guigui.lantaren.slice.RoomSkyReadPackgeShowSlice;
import com.brarito.guigui.lantaren.slice.RoomSkyReadPackgeShowSlice.ReadPackage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RedPacketManager {

    /**
     * Carries the sky message whose red id should be scheduled for removal.
     */
    public static class RedPacketRemovedEvent {
        public final RCNewSkyMessage message;

        public RedPacketRemovedEvent(RCNewSkyMessage message) {
            this.message = message;
        }
    }


    /**
     * Carries packet info built from a sky message; the subscriber ignores it when that red id is
     * already listed.
     */
    public static class NewRedPacketEvent {
        public RedInfoBean info;

        public NewRedPacketEvent(RedInfoBean info) {
            this.info = info;
        }
    }


    public static RedPacketManager instance;

    public List<ReadPackage> redPackets = new ArrayList<>();

    public boolean blackUser;

    public static void postRedPacketRemoved(RCNewSkyMessage message) {
        EventBus.getDefault().post(new RedPacketRemovedEvent(message));
    }

    /**
     * Copies only the red id, time, goods level, nickname and head picture into a fresh
     * RedInfoBean, so subscribers never receive the message itself.
     */
    public static void postNewRedPacket(RCNewSkyMessage message) {
        RedInfoBean info = new RedInfoBean();
        info.redId = message.redId;
        info.time = message.time;
        info.redGoodsLevel = message.redGoodsLevel;
        CacheUserSimpleInfo userInfo = new CacheUserSimpleInfo();
        userInfo.setNickName(message.userInfo.getNickName());
        userInfo.setHeadPic(message.userInfo.getHeadPic());
        info.user = userInfo;
        EventBus.getDefault().post(new NewRedPacketEvent(info));
    }


    public static RedPacketManager getInstance() {
        if (instance == null) {
            instance = new RedPacketManager();
        }

        return instance;
    }

    /**
     * Both expireTime and remainingMillis start from info.time. The countdown starts before
     * insertion at index 0, which keeps the newest packet first.
     */
    public final ReadPackage addRedPacket(RedInfoBean info) {
        ReadPackage redPkg = new ReadPackage();
        redPkg.type = info.redGoodsLevel;
        redPkg.statusText = "";
        redPkg.info = info;
        redPkg.expireTime = redPkg.remainingMillis = info.time;
        redPkg.startCountdown();
        redPackets.add(0, redPkg);
        return redPkg;
    }

    public List<ReadPackage> getRedPackets() {
        return redPackets;
    }

    /**
     * On success the list is rebuilt. Each packet goes to the front, so a server list A, B, C ends
     * up as C, B, A. A show event with a null package follows.
     */
    public final void loadRedPackets(RoomInfo curRoomInfo) {
        LantaRenApi.getRedRoomList(curRoomInfo.getRoomId(),
                curRoomInfo.getRoomType(),
                new ApiSubscriber<List<RedInfoBean>>() {
                    @Override
                    public void onSuccess(List<RedInfoBean> redUserInfoBeans) {
                        clearRedPackets();
                        for (RedInfoBean bean : redUserInfoBeans) {
                            addRedPacket(bean);
                        }
                        RoomSkyReadPackgeShowSlice.postReadPackageEvent(null);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // Only code 170010 sets blackUser; every failure code still goes to
                        // handleErrorCode.
                        if (e.getCode() == 170010) {
                            setBlackUser(true);
                        }
                        LogUtils2.handleErrorCode(e.getCode());
                    }
                });

    }



    public final boolean containsRedId(String redId) {
        // Iterates over a copy so that changes to redPackets during the scan cannot cause a
        // ConcurrentModificationException.
        List<ReadPackage> list = new ArrayList<>(redPackets);
        for (ReadPackage pkg : list) {
            if (pkg.info.redId.equals(redId)) {
                return true;
            }
        }
        return false;
    }

    public final void clearRedPackets() {
        // Clearing also resets blackUser, so that flag lasts only until the next room enter, room
        // exit or successful load.
        setBlackUser(false);

        // Each packet is detached from its holder before the list drops it.
        for (ReadPackage pkg : redPackets) {
            pkg.detachHolder();
        }
        redPackets.clear();
    }

    public void registerEvents() {
        EventBusUtils.register(this);
    }

    public boolean getBlackUser() {
        return blackUser;
    }

    public void setBlackUser(boolean blackUser) {
        this.blackUser = blackUser;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomEnterEvent event) {
        // Cleared first so packets from the previous room never mix with the new one, even when no
        // room info exists and no load follows.
        clearRedPackets();

        RoomInfo curRoomInfo = RoomManager.getInstance().getRoomInfoValue();
        if (curRoomInfo != null) {
            loadRedPackets(curRoomInfo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomExitEvent event) {
        clearRedPackets();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketRemovedEvent event) {
        List<ReadPackage> list = new ArrayList<>(redPackets);
        for (ReadPackage pkg : list) {
            if (pkg.info.redId.equals(event.message.redId)) {
                // Only the first packet with that red id is handled, and it is scheduled for
                // removal rather than taken out of the list here.
                pkg.scheduleRemoval();
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NewRedPacketEvent event) {
        if (!containsRedId(event.info.redId)) {
            ReadPackage pkg = addRedPacket(event.info);
            RoomSkyReadPackgeShowSlice.postReadPackageEvent(pkg);

            // After the packet is shown, the server's remaining time is fetched; a failure leaves
            // the local countdown as it is.
            LantaRenApi.getRedTime(pkg.info.redId, new ApiSubscriber<Integer>() {
                @Override
                public void onSuccess(Integer time) {
                    // restart the countdown when the server reports less time left
                    if (pkg.remainingMillis > time) {
                        // With 30000 left locally and 12000 reported, the countdown restarts from
                        // 12000. A report of 40000 is ignored, and expireTime keeps its first
                        // value either way.
                        pkg.remainingMillis = time;
                        pkg.startCountdown();
                    }
                }

                @Override
                public void onFailure(ApiException e) {
                }
            });
        }
    }


}
