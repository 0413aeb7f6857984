/*
 * Records audio-room events such as entering and leaving rooms, mic slot changes, kicks,
 * reconnects and SDK errors. Each message goes both to LogUtils2.record and to the info log.
 * Callers take the shared object from getInstance and call one method per event, and most methods
 * only format ids and return codes into a string. The two correction methods also report the
 * mismatch to the server through UserRequests when a user session exists, and they ignore the
 * outcome.
 */
package app.cylara.log;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.message.room.RCMicNameOrImgChangeMessage;
import com.brarito.guigui.lantaren.bean.MicInfo;

import java.util.List;

import app.api.UserRequests;
import app.net2.ApiCallback;
import app.session.UserSession;
import app.util.LogUtils2;
import app.util.TimeUtils;

public class AudioRoomLogger {

    /**
     * Creates the instance on the first call and returns that same object afterwards, so all call
     * sites share one logger.
     */
    public static AudioRoomLogger getInstance() {
        if (instance == null) {
            instance = new AudioRoomLogger();
        }
        return instance;
    }

    /**
     * Stays null until the first getInstance call fills it.
     */
    public static AudioRoomLogger instance;

    /**
     * Records the server-side mic state, the local mic state, the sync attempt count and the
     * current time, so repeated sync attempts can be put in order when the log is read.
     */
    public void logMicStateSync(int serverState, int nativeState, int syncCont) {
        // Every event is both recorded to the log store and written to the info log under the
        // CylaRa tag.
        String str = "server麦位端状态(:" + serverState + ",本地麦位状态" + nativeState + "同步次数:" + syncCont + " time:" + TimeUtils.getCurrentTime() + ")";
        LogUtils2.record("CylaRa", str);
        LogUtils2.info("CylaRa", str);
    }

    public void logImError(String err) {
        String str = "融云发生错误:" + err;
        LogUtils2.record("CylaRa", str);
        LogUtils2.info("CylaRa", str);
    }

    public void logDuplicateMessage(String uuid, String baseMessage) {
        String str = "房间重复消息(uuid:" + uuid + ",message" + baseMessage + ")";
        LogUtils2.record("CylaRa", str);
        LogUtils2.info("CylaRa", str);
    }

    public void logZegoError(String err) {
        String str = "即构发生错误:" + err;
        LogUtils2.record("CylaRa", str);
        LogUtils2.info("CylaRa", str);
    }

    public void logForcedOffMic(int roomId, int slot) {
        String str = "被抱下麦(" + roomId + "," + slot + ")";
        LogUtils2.record("CylaRa", str);
        LogUtils2.info("CylaRa", str);
    }

    public void logUserOffMic(int roomId, int slot, int userId) {
        String str = "用户(" + userId + ")下麦(" + roomId + "," + slot + ")";
        LogUtils2.record("CylaRa", str);
        LogUtils2.info("CylaRa", str);
    }

    public void logKickedFromRoom(int roomId) {
        String str = "被踢出房间(" + roomId + ")";
        LogUtils2.record("CylaRa", str);
        LogUtils2.info("CylaRa", str);
    }

    public void logUserLeaveRoom(int roomId, int userId) {
        String str = "用户(" + userId + ")离开房间(" + roomId + ")";
        LogUtils2.record("CylaRa", str);
        LogUtils2.info("CylaRa", str);
    }

    /**
     * Builds one line with a braced group for each changed mic, holding its id, picture URL and
     * name written back to back. An empty list logs only the room prefix, and a null list throws
     * NullPointerException in the loop.
     */
    public void logMicInfoChanged(int roomId, List<RCMicNameOrImgChangeMessage.MicPorN> data) {
        StringBuffer str = new StringBuffer("房间麦位信息变动(" + roomId + "):");
        for (RCMicNameOrImgChangeMessage.MicPorN mic : data) {
            str.append("{");
            str.append("micId:").append(mic.micId);
            str.append("micPicUrl:").append(mic.micPicUrl);
            str.append("micName:").append(mic.micName);
            str.append("}");
        }
        LogUtils2.record("CylaRa", str.toString());
        LogUtils2.info("CylaRa", str.toString());
    }

    public void logUserOnMic(int roomId, int slot, int userId) {
        String str = "用户(" + userId + ")上麦(" + roomId + "," + slot + ")";
        LogUtils2.record("CylaRa", str);
        LogUtils2.info("CylaRa", str);
    }

    public void logUserEnterRoom(int roomId, int userId) {
        String str = "用户(" + userId + ")进入房间(" + roomId + ")";
        LogUtils2.record("CylaRa", str);
        LogUtils2.info("CylaRa", str);
    }

    /**
     * Besides logging, this sends the local and server mic lists for the room and room type to the
     * server.
     */
    public void logMicOrderCorrection(int roomId, int roomType, List<MicInfo> local, List<MicInfo> server) {
        String str = "麦序纠错(" + roomId + "," + roomType + ")";
        LogUtils2.record("CylaRa", str);
        LogUtils2.info("CylaRa", str);
        // The report is sent only while a user is logged in; without one, the event is only logged
        // locally.
        if ((UserSession.getInstance().getUser() != null)) {
            // Both callbacks are empty, so neither success nor failure of the report reaches the
            // caller.
            UserRequests.reportRoomMic(roomId, roomType, local, server, new ApiCallback() {
                @Override
                public void onSuccess(Object o) {

                }

                @Override
                public void onError(ApiException e) {

                }
            });
        }
    }

    /**
     * Logs a room state mismatch and, like the mic correction, reports the app-side and
     * server-side online counts.
     */
    public void logRoomCorrection(int roomId, int roomType, int appOnlines, int serverOnlines) {
        String str = "房间纠错(" + roomId + "," + roomType + ")";
        LogUtils2.record("CylaRa", str);
        LogUtils2.info("CylaRa", str);
        if ((UserSession.getInstance().getUser() != null)) {
            UserRequests.reportRoomStatus(roomId, roomType, appOnlines, serverOnlines, new ApiCallback() {
                @Override
                public void onSuccess(Object o) {

                }

                @Override
                public void onError(ApiException e) {

                }
            });
        }
    }

    /**
     * Lists the user id on each mic slot in order and writes 0 for an empty slot. For example,
     * slots holding users 12, none and 7 give [12,0,7], and an empty list gives [].
     */
    public void logMicList(final int id, List<MicInfo> mic) {
        String str = "加载房间(" + id + ")麦位信息:[";
        int i = 0;
        for (MicInfo m : mic) {
            if ((m.getMicUser() == null)) {
                str += 0;
            } else {
                str += m.getMicUser().getUserId();
            }
            // The comma is skipped after the last slot, so the list never ends with a separator.
            if (i < mic.size() - 1) {
                str += ",";
            }
            ++i;
        }
        str += "]";
        LogUtils2.record("CylaRa", str);
        LogUtils2.info("CylaRa", str);
    }

    public void logExitRoom(int roomId, int ret) {
        String str = "退出房间(" + roomId + "):" + ret;
        LogUtils2.record("CylaRa", str);
        LogUtils2.info("CylaRa", str);
    }

    public void logKickFromRoom(int roomId, int userId, int ret) {
        String str = "踢出房间(" + roomId + "," + userId + "):" + ret;
        LogUtils2.record("CylaRa", str);
        LogUtils2.info("CylaRa", str);
    }

    public void logReconnect(int roomId, int roomType) {
        String str = "重连(" + roomId + "," + roomType + ")";
        LogUtils2.record("CylaRa", str);
        LogUtils2.info("CylaRa", str);
    }

    public void logForceDownMic(int roomId, int userId, int ret) {
        String str = "抱下麦(" + roomId + "," + userId + "):" + ret;
        LogUtils2.record("CylaRa", str);
        LogUtils2.info("CylaRa", str);
    }

    /**
     * Logs the keep-alive result for a slot, with the returned code and the data text that came
     * with it.
     */
    public void logKeepAlive(int roomId, int slot, int code, String data) {
        String str = "保活(" + roomId + "," + slot + "):" + code + "," + data;
        LogUtils2.record("CylaRa", str);
        LogUtils2.info("CylaRa", str);
    }

    public void logOnMic(int roomId, int slot, int ret) {
        String str = "上麦(" + roomId + "," + slot + "):" + ret;
        LogUtils2.record("CylaRa", str);
        LogUtils2.info("CylaRa", str);
    }

    public void logOffMic(int roomId, int ret) {
        String str = "下麦(" + roomId + "):" + ret;
        LogUtils2.record("CylaRa", str);
        LogUtils2.info("CylaRa", str);
    }

    public void logEnterRoom(int roomId, int ret) {
        String str = "进入房间(" + roomId + "):" + ret;
        LogUtils2.record("CylaRa", str);
        LogUtils2.info("CylaRa", str);
    }

    /**
     * Same as logEnterRoom, but the SDK type goes first so entries from different SDKs can be told
     * apart.
     */
    public void logEnterRoomWithSdk(int sdkType, int roomId, int ret) {
        String str = "sdkType:" + sdkType + "进入房间(" + roomId + "):" + ret;
        LogUtils2.record("CylaRa", str);
        LogUtils2.info("CylaRa", str);
    }

    public void logEnterRongRoom(int roomId, int ret) {
        String str = "进入融云房间(" + roomId + "):" + ret;
        LogUtils2.record("CylaRa", str);
        LogUtils2.info("CylaRa", str);
    }
}
