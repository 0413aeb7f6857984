/*
 * Declares the view, presenter and data-source roles of a room list screen: presenter fetch and
 * search calls are served by the data source's load methods, which report through ApiSubscriber
 * callbacks, and results reach the view through its show methods.
 */
package app.room.list;

import com.brarito.guigui.main.bean.RoomListRespBean;
import com.brarito.guigui.search.bean.RecommendLabelsBean;

import java.util.List;

import app.net.ApiSubscriber;

import app.base.BaseView;

public interface RoomListContract {

    interface RoomListView extends BaseView {
        void showAudioRooms(List<RoomListRespBean.AudioRoomInfo> audioRooms);
        void showLabels(List<RecommendLabelsBean> labels);
        void showRoomList(RoomListRespBean roomListResp);
        void showPageIndex(int page);
        void showCount(int count);
        void showStatus(int status);
    }

    interface RoomListPresenter {
        void fetchLabels();
        void fetchRoomList();
        void searchRoomList(String key, int status, int page);
    }

    interface RoomListDataSource {
        void loadAudioRooms(ApiSubscriber<List<RoomListRespBean.AudioRoomInfo>> onFetch);
        void onLabelsLoaded(ApiSubscriber<List<RecommendLabelsBean>> onFetch);
        /**
         * Argument order differs from searchRoomList: the page index comes before status here.
         */
        void loadRooms(String key, int pageIndex, int status, ApiSubscriber<RoomListRespBean> onFetch);
    }
}
