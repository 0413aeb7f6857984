/*
 * Declares the task reward contract. The model loads user tasks, reward goods by task id, bonus
 * goods by a condition string, and a room list page, each through an ApiSubscriber. The presenter
 * refreshes, selects a task, claims a reward by id, and requests rooms with the same four
 * arguments as the model's room load.
 */
package app.contract5;

import app.net.ApiSubscriber;
import com.brarito.guigui.main.bean.RoomListRespBean;
import com.brarito.guigui.userCenter.bean.TaskRewardGoodsBean;
import com.brarito.guigui.main.bean.UserTaskInfoBean;

import java.util.List;

import app.base.BaseView;

public interface TaskRewardContract {

    interface TaskRewardModel {

        /**
         * 加载用户任务
         */
        void loadUserTasks(final ApiSubscriber<List<UserTaskInfoBean>> subscriber);

        /**
         * 加载任务奖励
         */
        void loadRewardGoods(String id, ApiSubscriber<List<TaskRewardGoodsBean>> subscriber);

        /**
         * Same result type as loadRewardGoods, but keyed by a condition string rather than a task
         * id.
         */
        void loadBonusGoods(String condition, ApiSubscriber<List<TaskRewardGoodsBean>> subscriber);

        void loadRoomList(int type, int pageIndex, boolean create, String accid, final ApiSubscriber<RoomListRespBean> subscribe);
    }

    interface TaskRewardPresenter {

        /**
         * 刷新
         */
        void refreshTasks();

        /**
         * 选中任务
         */
        void onTaskSelected(UserTaskInfoBean task);

        /**
         * 领取奖励
         */
        void claimReward(String id);

        void requestRoomList(int type, int pageIndex, boolean create, String accid);
    }

    interface TaskRewardView extends BaseView {

        void showRoomList(RoomListRespBean roomListRespBean);

        void showTaskCount(int page);
    }

}
