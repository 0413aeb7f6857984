/*
 * Task reward model covering four requests: room list paging, receiving goods for a user task,
 * listing reward goods for a task group, and loading the user's task groups. Each is a single
 * ActivityApi call that passes the subscriber through.
 */
package app.data.remote;

import com.brarito.guigui.main.bean.RoomListRespBean;
import com.brarito.guigui.userCenter.bean.TaskRewardGoodsBean;
import com.brarito.guigui.main.bean.UserTaskInfoBean;

import java.util.List;

import app.api.ActivityApi;
import app.contract5.TaskRewardContract;
import app.net.ApiSubscriber;

public class RoomTaskApi implements TaskRewardContract.TaskRewardModel {
    @Override // app.contract5.TaskRewardContract.TaskRewardModel
    public void loadRoomList(int index, int length, boolean isRefresh, String tagId, ApiSubscriber<RoomListRespBean> callback) {
        // Sends index, length, isRefresh and tagId to getRoomList in that order, so the paging
        // rules live there.
        ActivityApi.getRoomList(index, length, isRefresh, tagId, callback);
    }

    @Override // app.contract5.TaskRewardContract.TaskRewardModel
    public void loadRewardGoods(String user_task_id, ApiSubscriber<List<TaskRewardGoodsBean>> callback) {
        // Calls receiveTaskGoods with the user task id, and the goods list comes back through the
        // subscriber.
        ActivityApi.receiveTaskGoods(user_task_id, callback);
    }

    @Override // app.contract5.TaskRewardContract.TaskRewardModel
    public void loadBonusGoods(String groupId, ApiSubscriber<List<TaskRewardGoodsBean>> callback) {
        // The group id selects which reward goods getTaskRewardGoods returns.
        ActivityApi.getTaskRewardGoods(groupId, callback);
    }

    @Override // app.contract5.TaskRewardContract.TaskRewardModel
    public void loadUserTasks(ApiSubscriber<List<UserTaskInfoBean>> callback) {
        ActivityApi.getTaskGroupUserInfo(callback);
    }
}
