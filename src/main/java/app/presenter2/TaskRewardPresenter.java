/*
 * Tracks one task's reward goods and claims them when the room list reloads. The constructor
 * fetches user tasks at once. If the first task's state is not 3, its bonus goods are fetched and
 * kept in taskRewards together with userTask. When requestRoomList succeeds with claimedSuccess
 * false, handleRewardDialog may show those goods and claim the stored task, depending on
 * TaskRewardDialog's counter. A successful claim adds the goods to the package store, posts a
 * summary text message and clears both fields; claimedSuccess true only resets the counter.
 * Request timing is reported through RoomReporter for both outcomes.
 */
package app.presenter2;

import app.manager2.GoodsManager;
import app.manager2.PackageManager2;
import app.tracking.RoomReporter;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.main.bean.RoomListRespBean;
import com.brarito.guigui.userCenter.bean.TaskRewardGoodsBean;
import com.brarito.guigui.main.bean.UserTaskInfoBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.im.RongYunManager;

import app.base.BasePresenter;

import app.contract5.TaskRewardContract;

import app.data.remote.RoomTaskApi;

import app.net.ApiSubscriber;

import app.dialog4.TaskRewardDialog;

import app.util.AppCommonUtils;

public class TaskRewardPresenter extends BasePresenter<TaskRewardContract.TaskRewardView> implements TaskRewardContract.TaskRewardPresenter {

    public TaskRewardContract.TaskRewardModel taskModel = new RoomTaskApi();
    /**
     * taskRewards and userTask are set together in storeBonusGoods and cleared together in
     * onRewardsClaimed; handleRewardDialog reads both.
     */
    public List<TaskRewardGoodsBean> taskRewards;
    public UserTaskInfoBean userTask;
    /**
     * One shared field, so if requests overlap, each reported duration is measured from the most
     * recent requestRoomList start.
     */
    public long startTime;

    public TaskRewardPresenter(TaskRewardContract.TaskRewardView view) {
        super(view);
        // The task fetch starts as soon as the presenter exists, so rewards may already be stored
        // by the time requestRoomList first completes.
        refreshTasks();
    }

    @Override
    public void refreshTasks() {
        taskModel.loadUserTasks(new ApiSubscriber<List<UserTaskInfoBean>>() {

            @Override
            public void onSuccess(List<UserTaskInfoBean> userTaskInfoBeans) {            //refresh-task
                runOnView(view -> {
                    // Only the first task is considered. A null or empty list, or a first task in
                    // state 3, leaves the stored reward untouched.
                    if (userTaskInfoBeans != null && userTaskInfoBeans.size() > 0) {
                        UserTaskInfoBean taskInfo = userTaskInfoBeans.get(0);
                        if (taskInfo.state != 3) {
                            onTaskSelected(taskInfo);
                        }
                    }
                });
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }


    @Override
    public void onTaskSelected(UserTaskInfoBean a) {       //返回任务奖励列表
        // The task a is captured so storeBonusGoods can store it alongside its goods once they
        // arrive.
        taskModel.loadBonusGoods(a.groupId, new ApiSubscriber<List<TaskRewardGoodsBean>>() {
            @Override
            public void onSuccess(List<TaskRewardGoodsBean> goods) {
                                                    //return-task-list
                runOnView(view -> storeBonusGoods(goods, a, view));
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    /**
     * A null or empty goods list overwrites nothing, so a task without rewards never replaces one
     * that has them.
     */
    private void storeBonusGoods(List<TaskRewardGoodsBean> goods, UserTaskInfoBean a, TaskRewardContract.TaskRewardView view) {
        if (goods != null && goods.size() > 0) {
            taskRewards = goods;
            userTask = a;
        }
    }

    @Override
    public void claimReward(String taskId) {                                    //领取
        // String concatenation turns a null taskId into the text "null" rather than passing null.
        taskModel.loadRewardGoods(taskId + "", new ApiSubscriber<List<TaskRewardGoodsBean>>() {
            @Override
            public void onSuccess(List<TaskRewardGoodsBean> o) {        //获取奖励成功
                runOnView(view ->
                        onRewardsClaimed(o, view));
            }

            @Override
            public void onFailure(ApiException e) {     //领取错误
                // A failed claim only resets the dialog counter. taskRewards and userTask are
                // kept, so a later room-list success with claimedSuccess false can show and claim
                // them again.
                runOnView(view -> TaskRewardPresenter.resetRewardDialog(view));
            }
        });
    }

    private static void resetRewardDialog(TaskRewardContract.TaskRewardView view1) {
        TaskRewardDialog.resetRewardCount();
    }

    private void onRewardsClaimed(List<TaskRewardGoodsBean> goods, TaskRewardContract.TaskRewardView view) {
        applyRewards(goods);
        taskRewards = null;
        userTask = null;
    }

    /**
     * With reward false, incrementAndCheckLimit gates both the dialog and the claim; if it returns
     * false, nothing is shown or sent. With reward true, only the counter is reset. The goods
     * shown and the id claimed both come from the last stored task.
     */
    public final void handleRewardDialog(boolean reward) {
        if (!reward) {
            boolean canShow = TaskRewardDialog.incrementAndCheckLimit();
            if (canShow) {
                if (taskRewards != null && taskRewards.size() > 0) {
                    TaskRewardDialog.showRewards(taskRewards);
                }

                if (userTask != null)
                    claimReward(userTask.id);
            }
        } else {
            TaskRewardDialog.resetRewardCount();
        }
    }

    /**
     * For example, with goods 7 ×2 named A and goods 9 ×1 that has no GoodsItemBean, the text
     * becomes the prefix plus "Ax2，". The final one-character separator is then cut, giving prefix
     * plus "Ax2".
     */
    public final void applyRewards(List<TaskRewardGoodsBean> dataList) {
        if (dataList == null || dataList.size() == 0)
            return;

                                                                    //修改packages
        List<GoodsNumInfoBean> applyNum = new ArrayList<>();
        for (TaskRewardGoodsBean bean : dataList) {
            GoodsNumInfoBean goodsNumInfoBean = new GoodsNumInfoBean();
            goodsNumInfoBean.setGoodsId(bean.getGoodsId());
            goodsNumInfoBean.setGoodsNum(bean.getGoodsNum());
            goodsNumInfoBean.setGoodsType(bean.getGoodsType());
            applyNum.add(goodsNumInfoBean);
        }
        // Package counts are updated for every reward, including rewards that are later skipped in
        // the message because their name is unknown.
        PackageManager2.getInstance().updatePackagesFromPush(applyNum);

        List<Integer> ids = new ArrayList<>();
        for (TaskRewardGoodsBean bean : dataList) {
            ids.add(bean.getGoodsId());
        }
        // Names are looked up by goods id; ids missing from the returned map are skipped below.
        HashMap<Integer, GoodsItemBean> goodsMap = GoodsManager.getInstance().getGoodsMap(ids);
        String strInfo = AppCommonUtils.getString2(R.string.text_you_have_obtained);
        StringBuffer infoBuffer = new StringBuffer(strInfo);

        for (TaskRewardGoodsBean bean : dataList) {
            GoodsItemBean info = goodsMap.get(bean.getGoodsId());
            if (info == null)
                continue;
            infoBuffer.append(info.goodsName + "x" + bean.getGoodsNum());
            infoBuffer.append("，");
        }

        // If no reward had a GoodsItemBean, the buffer still equals the prefix and no message is
        // sent.
        if (infoBuffer.length() == strInfo.length())
            return;

        // drop the trailing separator
        RongYunManager.getInstance().sendTextMessage(infoBuffer.toString().subSequence(0, infoBuffer.length() - 1).toString());
    }


    @Override
    public void requestRoomList(int pageIndex, int length,
                                boolean claimedSuccess, String labelId) {
        // Recorded before the request so both callbacks can report elapsed milliseconds.
        startTime = System.currentTimeMillis();
        taskModel.loadRoomList(pageIndex, length, claimedSuccess, labelId, new ApiSubscriber<RoomListRespBean>() {          //请求列表
            @Override
            public void onSuccess(RoomListRespBean roomListBean) {
                // Success is reported with result "0"; failure reports the error code as text.
                RoomReporter.instance.reportRoomListRequestResult("0", System.currentTimeMillis() - startTime);
                runOnView(view ->
                        onRoomListLoaded(roomListBean, claimedSuccess, view));
            }

            // Reward handling runs only after a successful room-list load and after the list is
            // shown; a failed load neither shows nor claims rewards.
            private void onRoomListLoaded(RoomListRespBean r, boolean reward, TaskRewardContract.TaskRewardView view) {
                view.showRoomList(r);

                handleRewardDialog(reward);
            }

            @Override
            public void onFailure(ApiException e) {
                RoomReporter.instance.reportRoomListRequestResult(String.valueOf(e.getCode()), System.currentTimeMillis() - startTime);
                runOnView(view -> showFailure(e, view));
            }

            private static void showFailure(ApiException e, final TaskRewardContract.TaskRewardView view1) {
                // Only the error code reaches the view, through showTaskCount.
                view1.showTaskCount(e.getCode());
            }
        });
    }
}
