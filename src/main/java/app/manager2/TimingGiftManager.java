/*
 * Runs a chain of timed tasks whose completion earns gift rewards. Task configs from the server
 * are linked into a list, and the user data records the current rule and how many rewards are
 * waiting to be claimed. A cycle runs requestAndStart, then ensureDataLoaded, a fresh user fetch,
 * a server start call (type 1), TaskStartCallback, startCountDown and, when the timer ends,
 * reportTaskFinished (type 2). That last step adds one waiting reward, moves to the next rule and
 * starts it unless timing was stopped or three rewards are waiting. All progress lives in the
 * shared TimingState and one handler, and changes go to a single weakly held listener.
 */
package app.manager2;

import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.lantaren.bean.TimeConfigInfoBean;
import com.brarito.guigui.lantaren.bean.UserTimeDataInfoBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.api.LantaRenApi;
import app.keyboard.CrossDayEvent;
import app.thread.SafeHandler;
import app.net.ApiSubscriber;
import app.util.EventBusUtils;
import app.util.LogUtils2;

public class TimingGiftManager {
    /**
     * Created by getInstance on first use; the constructor registers it with the event bus, so
     * that first call also subscribes it to cross-day events.
     */
    public static TimingGiftManager instance;
    public CountDownTimer countDownTimer;
    /**
     * Held weakly so the singleton does not keep the listener alive; every notify method checks
     * get() for null before calling it.
     */
    public WeakReference<TimingStateListener> stateListener;
    public final String TAG = "TimingGiftManager";
    public TimingState state = new TimingState();
    /**
     * This one handler carries both delayed listener notifications and start retries, and
     * cancelTimer clears them all at once.
     */
    public Handler handler = new SafeHandler();

    public static class TimingState {
        /**
         * countDown is the full length in ms of the running task and restTime the ms left, updated
         * on each tick; resetCountDown puts them back to 1 and 0.
         */
        public long countDown = 1;
        public long restTime;
        public UserTimeDataInfoBean userData;
        /**
         * Head of a singly linked list of task configs, chained through their next fields in the
         * order the server sent them.
         */
        public TimeConfigInfoBean taskList;
        public boolean taskRunning;
        //方便跨天操作
        public boolean acrossDay;

        /**
         * Walks the chain from the head and returns the first task with a matching rule number, or
         * null if none matches.
         */
        public TimeConfigInfoBean findTask(String currentRuleNo) {
            TimeConfigInfoBean next = taskList;
            while (next != null) {
                if (next.getRuleNo().equals(currentRuleNo)) {
                    return next;
                }
                next = next.next;
            }
            return null;
        }

        /**
         * 有待领取的数量
         */
        public int getAvailableNum() {
            if (userData == null) {
                return 0;
            }
            return userData.availableNum;
        }

        public long getCountDown() {
            return countDown;
        }

        /**
         * Requires userData to be set.
         */
        public TimeConfigInfoBean getCurrentTask() {
            return findTask(userData.currentRuleNo);
        }

        public long getRestTime() {
            return restTime;
        }

        public boolean isAcrossDay() {
            return acrossDay;
        }

        public boolean isTaskRunning() {
            return taskRunning;
        }

        public void resetCountDown() {
            countDown = 1;
            restTime = 0;
        }

        /**
         * Requires userData to be set.
         */
        public final void clearAvailable() {
            userData.availableNum = 0;
        }

        public void setAcrossDay(boolean acrossDay) {
            this.acrossDay = acrossDay;
        }

        public final void setCountDown(long countDown) {
            this.countDown = countDown;
        }

        public void setUserData(UserTimeDataInfoBean currentUserTimeDataInfoBean) {
            // With no current rule from the server, the first task becomes current; example: empty
            // currentRuleNo with tasks A then B gives currentRuleNo A. If the list is not loaded
            // yet, the new data is dropped and userData keeps its old value.
            if (TextUtils.isEmpty(currentUserTimeDataInfoBean.currentRuleNo)) {
                if (taskList == null) {
                    return;
                }
                currentUserTimeDataInfoBean.currentRuleNo = taskList.getRuleNo();
            }
            userData = currentUserTimeDataInfoBean;
        }

        public final void setRestTime(int rest) {
            restTime = rest;
        }

        public void setTaskRunning(boolean running) {
            taskRunning = running;
        }

        /**
         * Rebuilds the chain from scratch: [A, B, C] gives A.next = B and B.next = C, and an empty
         * list leaves taskList null.
         */
        public void setTaskList(List<TimeConfigInfoBean> list) {
            TimeConfigInfoBean pre = null;
            taskList = null;
            for (TimeConfigInfoBean bean : list) {
                if (taskList == null) {
                    taskList = bean;
                } else {
                    pre.next = bean;
                }
                pre = bean;
            }
        }
    }

    /**
     * In the shown code onTaskStarted fires only from sendRewardGoods after a claim succeeds, not
     * when a countdown starts.
     */
    public interface TimingStateListener {
        //倒计时发生改变
        void onTimingChanged(TimingState state);

        void onTaskStarted(TimingState state);

        //倒计时和完成重置时回调
        void onTimingReset();
    }

    public interface OnReadyListener {
        void success();
    }

    public static TimingGiftManager getInstance() {
        if (instance == null) {
            instance = new TimingGiftManager();
        }
        return instance;
    }

    public TimingGiftManager() {
        EventBusUtils.register(this);
    }

    /**
     * Delivered on the main thread, and ignored until both the task list and the user data are
     * loaded and the user is in a room.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CrossDayEvent event) {
        LogUtils2.log(TAG, "跨天事件响应");
        if (!hasState()) {
            return;
        }
        if (!RoomManager.getInstance().isInRoom()) {
            return;
        }
        checkCrossDay();
    }

    /**
     * Restarting during a countdown would discard it, so the flag only marks the day change;
     * reportTaskFinished sees it when the task ends and calls requestAndStart then.
     */
    public void checkCrossDay() {
        //普通情况才需要重新倒计时
        if (state.isTaskRunning()) {
            state.setAcrossDay(true);
            LogUtils2.log(TAG, "标记跨天");
        } else {
            requestAndStart();
        }
    }

    /**
     * Replaces any earlier listener. The one-second follow-up notification is lost if cancelTimer
     * clears the handler before it fires.
     */
    public void setStateListener(TimingStateListener timingGiftSteteChange) {
        this.stateListener = new WeakReference<>(timingGiftSteteChange);
        notifyTimingChanged();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                notifyTimingChanged();
            }
        }, 1000);
    }

    /**
     * Clearing every handler callback also drops pending notifications and any queued start retry.
     */
    public final void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        notifyTimingChanged();
    }

    /**
     * 暂停时间统计
     */
    public void pauseTiming() {
        // The countdown is thrown away, not suspended, so the next start runs the task from its
        // full time again.
        resetTiming();
    }

    /**
     * 加载任务配置和用户任务数据
     */
    public void onResume() {
        // Each loader fetches only while its part of the state is still null, so repeated resumes
        // do not fetch again.
        loadTaskList();
        loadUserData();
    }

    public final boolean hasState() {
        return state.userData != null && state.taskList != null;
    }


    /**
     * User data is always fetched fresh here, even when ensureDataLoaded already had it. A
     * maxTaskNum of 0 starts nothing. Three waiting rewards stop timing; otherwise the current
     * task is sent a start request.
     */
    public void requestAndStart() {
        ensureDataLoaded(new OnReadyListener() {
            @Override
            public void success() {
                LantaRenApi.getUserTimeInfo(new ApiSubscriber<UserTimeDataInfoBean>() {
                    @Override
                    public void onFailure(ApiException e) {
                        notifyTimingChanged();
                    }

                    @Override
                    public void onSuccess(UserTimeDataInfoBean userTimeDataInfoBean) {
                        state.setUserData(userTimeDataInfoBean);
                        if (userTimeDataInfoBean.maxTaskNum == 0) {
                            return;
                        }
                        if (state.getAvailableNum() == 3) {
                            resetTiming();
                        } else {
                            requestStartTask(state.getCurrentTask());
                        }
                    }
                });
            }
        });
    }

    /**
     * 结束时间统计
     */
    public void stopTiming() {
        resetTiming();
    }

    /**
     * 领取倒计时奖励礼物并更新背包
     */
    public void sendRewardGoods() {
        // Nothing happens without a task list or with no waiting rewards, and a failed claim is
        // ignored, so availableNum stays as it was.
        try {
            if (state.taskList == null) {
                return;
            }
            if (state.getAvailableNum() > 0) {
                LantaRenApi.receiveTimeReward(new ApiSubscriber() {
                    @Override
                    public void onFailure(ApiException e) {

                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The goods id comes from the first task in the chain, not the current
                        // one, and the count is read before clearing; example: two waiting rewards
                        // give one package entry with goods number 2.
                        int goodId = state.taskList.getGoodsId();
                        int availableNum = state.getAvailableNum();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                notifyTimingChanged();
                            }
                        }, 200);
                        List<GoodsNumInfoBean> infoList = new ArrayList<>();
                        GoodsNumInfoBean packageGoods = new GoodsNumInfoBean();
                        GoodsItemBean goodsData = GoodsManager.getInstance().getGoods(goodId);
                        // When the goods are unknown locally, the package is not updated, but the
                        // waiting count is still cleared below.
                        if (goodsData != null) {
                            packageGoods.setGoodsId(goodsData.goodsId);
                            packageGoods.setGoodsNum(availableNum);
                            packageGoods.setGoodsType(goodsData.goodsType);
                            infoList.add(packageGoods);
                            PackageManager2.getInstance().updatePackagesFromPush(infoList);
                        }
                        state.clearAvailable();
                        notifyTaskStarted();
                        // Timing that stopped at the three-reward cap resumes with the current
                        // rule once a claim clears the count.
                        if (!state.isTaskRunning()) {
                            resumeCurrentTask();
                        }
                    }
                });
            }
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
    }
    public void notifyTaskStarted() {
        try {
            if (stateListener != null && stateListener.get() != null) {
                stateListener.get().onTaskStarted(state);
            }
        } catch (Throwable ignored) {

        }
    }

    /**
     * Fetches whichever of the config list and the user data is missing, config first so
     * setUserData can default the current rule to the first task. The listener runs only once both
     * are present, and any failed request ends silently without calling it. If both are already
     * loaded, the listener runs synchronously.
     */
    public final void ensureDataLoaded(OnReadyListener listener) {
        if (!hasState()) {
            if (state.taskList == null) {
                LantaRenApi.getTimeConfig(new ApiSubscriber<List<TimeConfigInfoBean>>() {
                    @Override
                    public void onFailure(ApiException e) {

                    }

                    @Override
                    public void onSuccess(List<TimeConfigInfoBean> timeConfigInfoBeans) {
                        state.setTaskList(timeConfigInfoBeans);
                        if (state.userData == null) {
                            LantaRenApi.getUserTimeInfo(new ApiSubscriber<UserTimeDataInfoBean>() {
                                @Override
                                public void onFailure(ApiException e) {

                                }

                                @Override
                                public void onSuccess(UserTimeDataInfoBean userTimeDataInfoBeans) {
                                    state.setUserData(userTimeDataInfoBeans);
                                    notifyTimingChanged();
                                    listener.success();
                                }
                            });
                        } else {
                            listener.success();
                        }
                    }
                });
            } else {
                if (state.userData == null) {
                    LantaRenApi.getUserTimeInfo(new ApiSubscriber<UserTimeDataInfoBean>() {
                        @Override
                        public void onFailure(ApiException e) {

                        }

                        @Override
                        public void onSuccess(UserTimeDataInfoBean userTimeDataInfoBeans) {
                            state.setUserData(userTimeDataInfoBeans);
                            notifyTimingChanged();
                            listener.success();
                        }
                    });
                } else {
                    listener.success();
                }
            }
        } else {
            listener.success();
        }
    }

    public void notifyTimingChanged() {
        try {
            if (stateListener != null && stateListener.get() != null) {
                stateListener.get().onTimingChanged(state);
            }
        } catch (Throwable ignored) {

        }
    }

    /**
     * Type 1 tells the server the task has started; TaskStartCallback then starts the local
     * countdown, or retries every two seconds.
     */
    public final void requestStartTask(TimeConfigInfoBean task) {
        LantaRenApi.updateUserTime(1, task.getRuleNo(), new TaskStartCallback(this, task));
    }

    /**
     * Example: a task time of 60 gives countNum 60000 ms, with ticks every 10 ms writing the time
     * left. taskRunning is set right after start, before the first tick. The log line below needs
     * userData to be set.
     */
    public final void startCountDown(TimeConfigInfoBean task) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        long countNum = task.getTime() * 1000L;
        state.setCountDown(countNum);

        countDownTimer = new CountDownTimer(countNum, 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                state.setRestTime((int) millisUntilFinished);
            }

            @Override
            public void onFinish() {
                state.resetCountDown();
                reportTaskFinished(task);
            }
        };
        countDownTimer.start();
        state.setTaskRunning(true);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                notifyTimingChanged();
            }
        }, 500);
        LogUtils2.log(TAG, "正在运行项目" + state.getCurrentTask().getRuleNo());
    }

    public final void resumeCurrentTask() {
        // Three waiting rewards stop timing here as well, matching requestAndStart.
        if (state.getAvailableNum() == 3) {
            resetTiming();
            return;
        }
        // Returns early while a countdown runs, so a second call cannot start a parallel timer.
        // After the last task the current rule is empty, so no task matches and the chain stops
        // unless a task has an empty rule number.
        if (state.isTaskRunning()) {
            return;
        }
        TimeConfigInfoBean task = state.findTask(state.userData.currentRuleNo);
        if (task != null) {
            startCountDown(task);
        }
    }

    public void notifyTimingReset() {
        try {
            if (stateListener != null && stateListener.get() != null) {
                stateListener.get().onTimingReset();
            }
        } catch (Throwable ignored) {

        }
    }

    /**
     * State is cleared first, so both onTimingReset and the onTimingChanged sent by cancelTimer
     * see the reset values; cancelTimer also drops pending handler posts.
     */
    public final void resetTiming() {
        state.resetCountDown();
        state.setTaskRunning(false);
        notifyTimingReset();
        cancelTimer();
    }

    /**
     * Type 2 reports completion. The running flag is read before it is cleared, so if timing
     * stopped while the request was in flight, progress is recorded but nothing restarts.
     */
    public void reportTaskFinished(TimeConfigInfoBean task) {
        LantaRenApi.updateUserTime(2, task.getRuleNo(), new ApiSubscriber<Long>() {
            @Override
            public void onFailure(ApiException e) {
                // If timing was still running, a failed report restarts the whole flow from the
                // server to get back in step.
                boolean running = state.isTaskRunning();
                state.setTaskRunning(false);
                if (running) {
                    requestAndStart();
                }
            }

            @Override
            public void onSuccess(Long timestamp) {
                boolean running = state.isTaskRunning();
                state.setTaskRunning(false);
                // Example: availableNum 2 becomes 3 here, so resumeCurrentTask below hits the cap
                // and calls resetTiming instead of starting the next task.
                state.userData.availableNum++;
                notifyTimingChanged();
                if (task.next != null) {
                    state.userData.currentRuleNo = task.next.getRuleNo();
                } else {
                    state.userData.currentRuleNo = "";
                }
                // Timing was paused or stopped while the report was in flight.
                if (!running) {
                    return;
                }
                if (state.isAcrossDay()) {
                    LogUtils2.log(TAG, "跨天关闭任务重新进房");
                    state.setAcrossDay(false);
                    requestAndStart();
                } else {
                    resumeCurrentTask();
                    LogUtils2.log(TAG, "开始调用下一个任务:" + state.userData.currentRuleNo);
                }
            }
        });
    }

    /**
     * Fetches only when no user data is held, and failures are ignored. If the task list has not
     * arrived yet, setUserData drops a reply whose current rule is empty.
     */
    public final void loadUserData() {
        if (state.userData == null) {
            LantaRenApi.getUserTimeInfo(new ApiSubscriber<UserTimeDataInfoBean>() {
                @Override
                public void onFailure(ApiException e) {

                }

                @Override
                public void onSuccess(UserTimeDataInfoBean userTimeDataInfoBeans) {
                    state.setUserData(userTimeDataInfoBeans);
                    notifyTimingChanged();
                }
            });
        }
    }

    /**
     * Fetches only when no list is held. Unlike loadUserData it sends no listener notification,
     * and failures are ignored.
     */
    public final void loadTaskList() {
        if (state.taskList == null) {
            LantaRenApi.getTimeConfig(new ApiSubscriber<List<TimeConfigInfoBean>>() {
                @Override
                public void onFailure(ApiException e) {

                }

                @Override
                public void onSuccess(List<TimeConfigInfoBean> timeConfigInfoBeans) {
                    state.setTaskList(timeConfigInfoBeans);
                }
            });
        }
    }
}
