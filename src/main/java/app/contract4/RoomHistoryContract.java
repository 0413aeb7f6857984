package app.contract4;

import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;

import java.util.List;

import app.net.ApiSubscriber;
import mvp.BaseModel;
import app.base.BaseView;

/**
 * Contract for room history. The request returns UserInfoRespBean items, but the view takes
 * UserInfo, so the list must be converted before it is shown.
 */
public interface RoomHistoryContract {
    /** 房间历史请求接口 */
    interface RoomHistoryRequest extends BaseModel {
        /**
         * 请求房间历史。
         * @param roomId 房间ID
         * @param position 位置索引
         * @param callback 结果回调
         */
        void requestRoomHistory(int roomId, int position, ApiSubscriber<List<UserInfoRespBean>> callback);
    }

    /** 房间历史操作接口 */
    interface RoomHistoryAction {
        /**
         * 房间历史刷新回调。
         */
        void onRoomHistoryRefresh();
    }

    /** 房间历史视图接口 */
    interface RoomHistoryView extends BaseView {
        /**
         * 房间历史空状态回调。
         */
        void showRoomHistoryEmpty();

        /**
         * 房间历史刷新回调。
         * @param historyList 历史列表
         */
        void showRoomHistory(List<UserInfo> historyList);
    }
}
