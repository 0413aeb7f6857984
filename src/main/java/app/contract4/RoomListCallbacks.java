/*
 * Requests one page of rooms filtered by match entries, reported through a subscriber typed to
 * RoomListRespBean. A matching notification and view callbacks handle results or an ApiException.
 */
package app.contract4;

import app.net.ApiSubscriber;
import com.brarito.guigui.common.bean.RoomMatchInfosBean;
import com.brarito.guigui.main.bean.RoomListRespBean;

import java.util.List;
import app.base.BaseView;

public interface RoomListCallbacks {
    interface Request2 {
        /**
         * The match list and the callback are both annotated NonNull, so pass an empty list rather
         * than null when there are no matches.
         */
        void requestRoomList(int page, int pageSize, @androidx.annotation.NonNull List<? extends RoomMatchInfosBean> matches, @androidx.annotation.NonNull ApiSubscriber<RoomListRespBean> callback);
    }

    interface Notify {
        void notifyRoomList(int page, int pageSize, @androidx.annotation.NonNull List<? extends RoomMatchInfosBean> matches);
    }

    interface View2 extends BaseView {
        /**
         * The result is annotated Nullable, so implementations must handle a null response.
         */
        void showRoomList(@androidx.annotation.Nullable RoomListRespBean result);
        void onRoomListError(@androidx.annotation.NonNull com.brarito.guigui.base.request.exception.ApiException e);
    }
}
