package chatcontract;

import app.base.BaseView;

/**
 * The chat partner's state: changes of it and the room the partner is in (0: none).
 */
public interface UserStateContract {

    interface IView extends BaseView {
        void onUserStateChanged(int userId);

        void onUserRoomLoaded(int roomId);
    }
}
