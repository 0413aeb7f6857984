/*
 * Declares the room list contract: the model loads a RoomListRespBean page by keyword, page index
 * and an int create flag, the presenter queries with matching string, page and create arguments,
 * and the view shows the rooms and a total.
 */
package app.contract5;

import app.net.ApiSubscriber;
import com.brarito.guigui.main.bean.RoomListRespBean;

import app.base.BaseView;

public interface RoomListContract {

    interface RoomListModel {

        /**
         * 加载房间列表信息
         */
        void loadRoomList(String keyword,int pageIndex,int create,final ApiSubscriber<RoomListRespBean> subscriber);
    }

    interface RoomListPresenter {

        void onRoomQuery(String accid,int pageIndex,int create);
    }

    interface RoomListView extends BaseView {

        /**
         * 显示房间列表
         */
        void showRooms(RoomListRespBean allRoomBeanList);
        /**
         * 显示房间总数
         */
        void showRoomTotal(int total);
    }
}
