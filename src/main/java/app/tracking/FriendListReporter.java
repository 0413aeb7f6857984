/*
 * Records friend-list and session-list milestones as analytics events sent straight to AppMonitor
 * through the shared instance. Each method turns its int argument into a string, and the
 * failure-to-fetch event carries only its name. The methods hold no state, so they may be called
 * in any order.
 */
package app.tracking;

import app.device2.AppMonitor;
import org.jetbrains.annotations.NotNull;
import analytics.AnalyticsEvent;

/**
 * description : 好友相关统计
 */
public final class FriendListReporter {

    @NotNull
    public static final FriendListReporter instance = new FriendListReporter();

    private FriendListReporter() {
    }


    /**
     * 初始化好友列表
     */
    public void reportInitFriendList(int code) {
        // The int code is converted with String.valueOf, so zero or negative codes are sent
        // unchanged, e.g. -1 becomes "-1".
        AnalyticsEvent event = new AnalyticsEvent("初始化好友列表", false, String.valueOf(code));
        AppMonitor.INSTANCE.send(event);
    }

    /**
     * 初始化好友列表成功
     */
    public void reportInitFriendListSuccess(int size) {
        AnalyticsEvent event = new AnalyticsEvent("初始化好友列表成功", false, String.valueOf(size));
        AppMonitor.INSTANCE.send(event);
    }

    /**
     * 会话列表，请求用户信息
     */
    public void reportSessionListRequest(int size) {
        AnalyticsEvent event = new AnalyticsEvent("会话列表请求用户信息", false, String.valueOf(size));
        AppMonitor.INSTANCE.send(event);
    }

    /**
     * 初始化好友列表失败
     */
    public void reportInitFriendListFailed(int code) {
        AnalyticsEvent event = new AnalyticsEvent("初始化好友列表失败", false, String.valueOf(code));
        AppMonitor.INSTANCE.send(event);
    }

    /**
     * 获取好友失败
     */
    public void reportGetFriendFailed() {
        AnalyticsEvent event = new AnalyticsEvent("获取好友失败");
        AppMonitor.INSTANCE.send(event);
    }
}
