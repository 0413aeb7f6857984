/*
 * Declares the room match contract. The model loads match info, and submits a room id with a list
 * of RoomMatchInfosBean; both answer through an ApiSubscriber typed Object. The presenter starts
 * matching and takes the selected room id and list. The view shows load or submit errors as
 * non-null ApiExceptions, shows match success, and hides the match dialog.
 */
package app.contract5;

import app.net.ApiSubscriber;
import org.jetbrains.annotations.NotNull;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.RoomMatchInfosBean;

import java.util.List;

import app.base.BaseView;

public interface RoomMatchContract {

    interface RoomMatchModel {

        /**
         * 加载匹配信息
         */
        void loadMatchInfo(@NotNull final ApiSubscriber<Object> subscriber);

        /**
         * 提交匹配信息
         */
        void submitRoomMatch(long roomId, @NotNull List<? extends RoomMatchInfosBean> infoList, @NotNull final ApiSubscriber<Object> subscriber);
    }

    interface RoomMatchPresenter {

        /**
         * 开始匹配
         */
        void startRoomMatch();

        /**
         * 房间选中回调
         */
        void selectRoomMatch(long roomId, @NotNull List<? extends RoomMatchInfosBean> robotItemBeanList);
    }

    interface RoomMatchView extends BaseView {

        /**
         * 显示请求失败
         */
        void showLoadError(@NotNull ApiException e);

        /**
         * 显示匹配成功
         */
        void showMatchSuccess();

        /**
         * 显示提交失败
         */
        void showSubmitError(@NotNull ApiException e);

        /**
         * 隐藏匹配弹窗
         */
        void hideMatchDialog();

    }
}
