/*
 * Requests one page of rooms for a type id through ActivityApi.searchLantaRenByType, passing index
 * and length unchanged.
 */
package app.data.remote;

import com.brarito.guigui.main.bean.RoomListRespBean;

import app.api.ActivityApi;
import app.contract5.RoomListContract;
import app.net.ApiSubscriber;

public class RoomListApi implements RoomListContract.RoomListModel {
    @Override
    public void loadRoomList(String typeId, int index, int length, ApiSubscriber<RoomListRespBean> callback) {
        ActivityApi.searchLantaRenByType(typeId, index, length, callback);
    }
}
