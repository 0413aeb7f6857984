/*
 * Supplies search screen data by forwarding each RoomListDataSource call to an ActivityApi
 * request. The caller's subscriber is passed straight through, so results and errors arrive there.
 */
package search.remote;

import com.brarito.guigui.main.bean.RoomListRespBean;
import com.brarito.guigui.search.bean.RecommendLabelsBean;

import java.util.List;

import app.api.ActivityApi;
import app.net.ApiSubscriber;
import app.room.list.RoomListContract;

public class SearchRemoteSource implements RoomListContract.RoomListDataSource {

    @Override
    public void onLabelsLoaded(ApiSubscriber<List<RecommendLabelsBean>> callback) {
        ActivityApi.getVoiceSearchHostExtend(callback);
    }

    @Override
    public void loadRooms(String searchContent,int index, int length, ApiSubscriber<RoomListRespBean> callback) {
        // index and length are passed on unchanged, so paging is left to the request and the
        // caller.
        ActivityApi.searchLantaRen(searchContent,index, length, callback);
    }

    @Override
    public void loadAudioRooms(ApiSubscriber<List<RoomListRespBean.AudioRoomInfo>> callback) {
        ActivityApi.getVoiceSearchRecommend(callback);
    }
}
