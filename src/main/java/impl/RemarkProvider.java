/*
 * loadRoomUser passes the user id, remark text and callback straight to RemarksApi.saveRemarks.
 */
package impl;

import app.contract6.RoomContract;
import messages.RemarksApi;
import app.net2.ApiCallback;

/**
 * 设置备注
 */
public class RemarkProvider implements RoomContract.RoomLoader {

    @Override
    public void loadRoomUser(int userId, String remark, ApiCallback callback) {
        RemarksApi.saveRemarks(userId, remark, callback);
    }

}
