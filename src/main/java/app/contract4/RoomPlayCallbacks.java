/*
 * Fetches play information for a room and tag through a typed subscriber. A notification takes the
 * same room and tag, and the view shows the list or an empty state.
 */
package app.contract4;

import app.net.ApiSubscriber;
import com.brarito.guigui.lantaren.bean.resp.RoomPlayInfo;

import java.util.List;
import app.base.BaseView;

public interface RoomPlayCallbacks {
    interface Request2 {
        void requestRoomPlayInfo(int roomId, String tag, ApiSubscriber<List<RoomPlayInfo>> callback);
    }

    interface Notify {
        void notifyRoomPlay(int roomId, String tag);
    }

    interface View2 extends BaseView {
        void showRoomPlay(List<RoomPlayInfo> response);
        void showEmpty();
    }
}
