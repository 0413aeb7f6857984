/*
 * Declares the followed-room contract: the model loads a list of FollowRoomBean through an
 * ApiSubscriber, the presenter exposes a no-argument refresh, and the view shows the list and,
 * separately, an integer count.
 */
package app.contract5;

import app.net.ApiSubscriber;
import com.brarito.guigui.main.bean.FollowRoomBean;

import java.util.List;

import app.base.BaseView;

public interface FollowRoomContract {

    interface FollowRoomModel {

        /**
         * 加载用户关注房间信息
         */
        void loadFollowRooms(final ApiSubscriber<List<FollowRoomBean>> subscriber);
    }

    interface FollowRoomPresenter {

        /**
         * 刷新用户关注房间信息
         */
        void refreshFollowRooms();
    }

    interface FollowRoomView extends BaseView {

        /**
         * 显示关注房间数量
         */
        void showFollowCount(int count);

        /**
         * 显示关注房间信息
         */
        void showFollowRooms(List<FollowRoomBean> followRooms);
    }
}
