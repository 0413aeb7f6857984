/*
 * Implements PicUploadCallbacks.Request2 as three report calls on UserRequests: uploadPicText goes
 * to reportContent, uploadPicWithId to reportUser, and uploadPicWithExtra to reportRoom, which
 * also takes a type. Only the text call takes the room id as a String; every argument is forwarded
 * unchanged.
 */
package app.api2;

import com.brarito.guigui.userCenter.bean.PicListBean;

import java.util.List;

import app.api.UserRequests;
import app.contract2.PicUploadCallbacks;
import app.net2.ApiCallback;

public class ReportRepo implements PicUploadCallbacks.Request2 {
    @Override
    public void uploadPicText(String roomid, String reportContent, ApiCallback callback) {
        UserRequests.reportContent(roomid, reportContent, callback);
    }

    @Override
    public void uploadPicWithId(int room_id, int index, String reason, List<PicListBean> array, ApiCallback callback) {
        UserRequests.reportUser(room_id, index, reason, array, callback);
    }

    @Override
    public void uploadPicWithExtra(int type, int room_id, int index, String reason, List<PicListBean> array, ApiCallback callback) {
        UserRequests.reportRoom(type, room_id, index, reason, array, callback);
    }
}
