/*
 * Requests task and reward data. Every method rejects null arguments first, resolves a fixed key
 * through UrlManager.getNavUrl, calls the account API on ApiManager, unwraps the reply with
 * ResponseUnwrapper, composes AsyncMainTransformer and subscribes the callback. That callback is
 * the only place results or errors arrive. Nothing is stored between calls.
 */
package app.api;

import com.brarito.guigui.userCenter.bean.BlackGoldMissionBean;
import com.brarito.guigui.userCenter.bean.PrivilegeRewardStateBean;
import com.brarito.guigui.userCenter.bean.request.SurfingEditReq;

import java.util.ArrayList;

import app.net.ApiSubscriber;
import app.network2.ApiManager;
import app.network2.UrlManager;
import rx.scheduler.AsyncMainTransformer;

public final class TaskApi {

    /**
     * Shared instance holding no state, through which the methods are called.
     */
    @org.jetbrains.annotations.NotNull
    public static final TaskApi INSTANCE = new TaskApi();

    public final void listBlackGoldMissionTasks(@org.jetbrains.annotations.NotNull ApiSubscriber<ArrayList<BlackGoldMissionBean>> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        String url = UrlManager.getNavUrl("list_user_task_all_info");
        // Uses the generic listUserTaskAllInfo call with the task group fixed to
        // black_gold_recharge_task; the caller cannot choose another group.
        ApiManager.INSTANCE.getAccountApi().listUserTaskAllInfo(url, "black_gold_recharge_task").map(new ApiManager.ResponseUnwrapper<>()).compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }

    public final void getBlackGoldUserTaskState(@org.jetbrains.annotations.NotNull ApiSubscriber<ArrayList<PrivilegeRewardStateBean>> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        String url = UrlManager.getNavUrl("black_gold_user_task_state");
        ApiManager.INSTANCE.getAccountApi().getBlackGoldUserTaskState(url).map(new ApiManager.ResponseUnwrapper<>()).compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }

    /**
     * user_task_id is a String and is sent unchanged. The key is task_receive_goods, but the
     * account API method is receiveTaskReward.
     */
    public final void receiveTaskGoods(@org.jetbrains.annotations.NotNull String user_task_id, @org.jetbrains.annotations.NotNull ApiSubscriber<Object> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user_task_id, "user_task_id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        String url = UrlManager.getNavUrl("task_receive_goods");
        ApiManager.INSTANCE.getAccountApi().receiveTaskReward(url, user_task_id).map(new ApiManager.ResponseUnwrapper<>()).compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }

    /**
     * The SurfingEditReq object is passed whole to editUserSurfing; how it is encoded is decided
     * there, not here.
     */
    public final void editUserSurfing(@org.jetbrains.annotations.NotNull SurfingEditReq surfingEditReq, @org.jetbrains.annotations.NotNull ApiSubscriber<Object> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(surfingEditReq, "surfingEditReq");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        String url = UrlManager.getNavUrl("user_surfing_edit");
        ApiManager.INSTANCE.getAccountApi().editUserSurfing(url, surfingEditReq).map(new ApiManager.ResponseUnwrapper<>()).compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }
}
