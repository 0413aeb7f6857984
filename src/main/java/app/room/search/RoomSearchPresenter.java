/*
 * Loads search labels, the audio room list and keyword search results through SearchRemoteSource,
 * and passes each result to the RoomListView via runOnView. Each request gets its own anonymous
 * ApiSubscriber, and a failure passes only the error code to the view. Label and search failures
 * go to showPageIndex, and room list failures go to showStatus. Search results are filtered in
 * place before display.
 */
package app.room.search;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.main.bean.RoomListRespBean;
import com.brarito.guigui.search.bean.RecommendLabelsBean;

import java.util.Iterator;
import java.util.List;

import app.net.ApiSubscriber;
import app.push2.PushChannelManager;
import app.room.list.RoomListContract;
import search.remote.SearchRemoteSource;
import app.base.BasePresenter;

public class RoomSearchPresenter extends BasePresenter<RoomListContract.RoomListView> implements RoomListContract.RoomListPresenter {

    /**
     * Public and created with the presenter, so every request from this instance goes through the
     * same source.
     */
    public SearchRemoteSource model = new SearchRemoteSource();

    public RoomSearchPresenter(RoomListContract.RoomListView view) {
        super(view);
    }

    @Override
    public void fetchLabels() {
        model.onLabelsLoaded(new ApiSubscriber<List<RecommendLabelsBean>>() {
            @Override
            public void onSuccess(List<RecommendLabelsBean> labels) {
                runOnView(view -> view.showLabels(labels));
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> view.showPageIndex(e.getCode()));
            }
        });
    }

    @Override
    public void fetchRoomList() {
        model.loadAudioRooms(new ApiSubscriber<List<RoomListRespBean.AudioRoomInfo>>() {
            @Override
            public void onSuccess(List<RoomListRespBean.AudioRoomInfo> audioRoomInfos) {
                runOnView(view -> view.showAudioRooms(audioRoomInfos));
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> view.showStatus(e.getCode()));
            }
        });
    }

    /**
     * index and length are passed to loadRooms unchanged.
     */
    @Override
    public void searchRoomList(String searchContent, int index, int length) {
        model.loadRooms(searchContent, index, length, new ApiSubscriber<RoomListRespBean>() {
            @Override
            public void onSuccess(RoomListRespBean roomListRespBean) {
                if (roomListRespBean != null && roomListRespBean.list != null) {
                    // Password-protected rooms are dropped unless they may be shown
                    Iterator<RoomListRespBean.AudioRoomInfo> it = roomListRespBean.list.iterator();
                    while (it.hasNext()) {
                        RoomListRespBean.AudioRoomInfo next = it.next();
                        // The music flag is read again for every room, and only passwordState 1 is
                        // removed. Removal goes through the iterator so the list can change while
                        // looping.
                        if (!PushChannelManager.getInstance().getPushChannel().isMusicEnabled() && next.passwordState == 1) {
                            it.remove();
                        }
                    }
                    runOnView(view -> view.showRoomList(roomListRespBean));
                } else {
                    // A null response or null list still reaches the view, so showRoomList must
                    // accept either.
                    runOnView(view -> view.showRoomList(roomListRespBean));
                }
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> view.showPageIndex(e.getCode()));
            }
        });
    }
}
