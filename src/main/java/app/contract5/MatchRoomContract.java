/*
 * Declares the room matching contract: the model loads an MxMatchRoomResultBean through an
 * ApiSubscriber, the presenter handles the match click with no arguments, and the view shows the
 * room and an integer match status.
 */
package app.contract5;

import app.net.ApiSubscriber;
import com.brarito.guigui.bussinessModel.api.bean.MxMatchRoomResultBean;

import app.base.BaseView;

public interface MatchRoomContract {

    interface MatchRoomModel {

        /**
         * 加载房间
         */
        void loadMatchRoom(final ApiSubscriber<MxMatchRoomResultBean> subscriber);
    }

    interface MatchRoomPresenter {

        /**
         * 点击匹配
         */
        void onMatchClick();
    }

    interface MatchRoomView extends BaseView {

        /**
         * 显示房间
         */
        void showMatchRoom(MxMatchRoomResultBean matchRoom);

        /**
         * 显示匹配状态
         */
        void showMatchStatus(int status);
    }
}
