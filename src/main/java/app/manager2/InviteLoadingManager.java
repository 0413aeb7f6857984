/*
 * Acts as the view of a room notice presenter and turns its callbacks into invite states 1, 2 and
 * 3. Each change is broadcast as an InviteStateEvent carrying the state and a title. State 3
 * starts a handler loop that reposts a localized title with one, two or three dots every 500 ms.
 * Callbacks and events that set state 1 or 2 stop the loop. register must be called for the join
 * and EmptyEventE/F handlers to run.
 */
package app.manager2;

import android.os.Handler;
import android.os.Message;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.message.room.RCUserJoinMessage;
import com.hjq.toast.Toaster;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.contract4.RoomNoticeContract;
import app.event.EmptyEventE;
import app.event.EmptyEventF;
import app.thread.SafeHandler;
import app.room.presenter.RoomManagePresenter3;
import app.util.AppCommonUtils;
import app.util.EventBusUtils;

/**
 * 房间邀请弹层的动画效果
 */
public class InviteLoadingManager implements RoomNoticeContract.RoomNoticeView {

    private static InviteLoadingManager instance;
    private RoomNoticeContract.RoomNoticeAction presenter;
    /**
     * Starts at 1 and returns to 1 on a join, EmptyEventE, EmptyEventF or showNoticeCount.
     * showNoticeLoading sets 2 and showNoticeDone sets 3. resumeInvite reopens the notice only in
     * state 2.
     */
    private int inviteState = 1;
    private String[] dots = {".", "..", "..."};
    private int dotIndex;

    // 每 500ms 循环切换省略号
    private Handler animationHandler = new SafeHandler() {
        @Override
        public void handleMessage(@androidx.annotation.NonNull Message msg) {
            super.handleMessage(msg);
            // Wraps the index after the third pattern, so the titles cycle ".", "..", "..." and
            // then start again.
            if (dotIndex > dots.length - 1) {
                dotIndex = 0;
            }
            // Dropping pending messages first keeps exactly one tick scheduled, even if
            // showNoticeDone queued a message while a loop was already running.
            animationHandler.removeCallbacksAndMessages(null);
            postState(inviteState, String.format(AppCommonUtils.getString2(R.string.text_under_invitation), dots[dotIndex]));
            dotIndex++;
            // Each tick schedules the next one, so the loop runs until a
            // removeCallbacksAndMessages call elsewhere cancels it.
            sendEmptyMessageDelayed(0, 500);
        }
    };

    public InviteLoadingManager() {
        presenter = new RoomManagePresenter3(this);
    }

    public static InviteLoadingManager getInstance() {
        if (instance == null) {
            synchronized (InviteLoadingManager.class) {
                if (instance == null) {
                    instance = new InviteLoadingManager();
                }
            }
        }
        return instance;
    }

    public void register() {
        EventBusUtils.register(this);
    }

    public void cancelInviteIfNeeded() {
        if (RoomManager.getInstance().isRoomOwnerSelf()) {
            presenter.onNoticeClose();
        }
    }

    public void resumeInvite() {
        if (inviteState == 2) {
            presenter.onNoticeOpen();
        }
    }

    @Override
    public void showNoticeText(int source, String text) {

    }

    @Override
    public void showNoticeEmpty() {
        postState(inviteState, "");
    }

    @Override
    public void showNoticeLoading() {
        animationHandler.removeCallbacksAndMessages(null);
        inviteState = 2;
        postState(inviteState, "");
    }

    @Override
    public void showNoticeError(String errorMessage) {

    }

    @Override
    public void showNoticeDone() {
        inviteState = 3;
        animationHandler.sendEmptyMessage(0);
        postState(inviteState, "");
    }

    @Override
    public void showNoticeCount(int status) {
        inviteState = 1;
        animationHandler.removeCallbacksAndMessages(null);
        // Closes the notice through the presenter and shows a failure toast after resetting to
        // state 1.
        presenter.onNoticeClose();
        Toaster.show("邀请失败，请重试！");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCUserJoinMessage message) {
        inviteState = 1;
        animationHandler.removeCallbacksAndMessages(null);
        postState(inviteState, "");
    }

    private void postState(int viewSelectedState, String title) {
        InviteStateEvent inviteStateEvent = new InviteStateEvent();
        inviteStateEvent.viewSelectedState = viewSelectedState;
        inviteStateEvent.title = title;
        EventBus.getDefault().post(inviteStateEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyEventE event) {
        inviteState = 1;
        animationHandler.removeCallbacksAndMessages(null);
        postState(inviteState, "");
        // Only the room owner closes the notice on EmptyEventE. EmptyEventF resets the local state
        // only.
        if (RoomManager.getInstance().isRoomOwnerSelf()) {
            presenter.onNoticeClose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyEventF event) {
        inviteState = 1;
        animationHandler.removeCallbacksAndMessages(null);
        postState(inviteState, "");
    }

    /**
     * Payload of each postState call. A fresh object is posted every time, with defaults of state
     * 1 and an empty title.
     */
    public static class InviteStateEvent {
        public int viewSelectedState = 1;
        public String title = "";
    }
}
