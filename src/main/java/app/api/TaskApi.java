package app.api;

import com.brarito.guigui.userCenter.bean.BlackGoldMissionBean;
import com.brarito.guigui.userCenter.bean.PrivilegeRewardStateBean;
import com.brarito.guigui.userCenter.bean.request.SurfingEditReq;

import java.util.ArrayList;

import app.net.ApiSubscriber;
import app.network2.ApiManager;
import app.network2.UrlManager;
import rx.scheduler.AsyncMainTransformer;

/**
 * Task endpoints for the account API. Every call unwraps the response and delivers the result to
 * the subscriber on the main thread.
 */
public final class TaskApi {

    @b60.NotNull
    public static final TaskApi INSTANCE = new TaskApi();

    public final void listBlackGoldMissionTasks(@b60.NotNull ApiSubscriber<ArrayList<BlackGoldMissionBean>> callback) {
        w20.Intrinsics.p(callback, "callback");
        String url = UrlManager.getNavUrl("list_user_task_all_info");
        // The task category is fixed to "black_gold_recharge_task", so this call only ever lists
        // that group, whatever the endpoint could return for other groups.
        ApiManager.INSTANCE.getAccountApi().listUserTaskAllInfo(url, "black_gold_recharge_task").A3(new ApiManager.ResponseUnwrapper<>()).s0(AsyncMainTransformer.getTransformer()).f(callback);
    }

    public final void getBlackGoldUserTaskState(@b60.NotNull ApiSubscriber<ArrayList<PrivilegeRewardStateBean>> callback) {
        w20.Intrinsics.p(callback, "callback");
        String url = UrlManager.getNavUrl("black_gold_user_task_state");
        ApiManager.INSTANCE.getAccountApi().getBlackGoldUserTaskState(url).A3(new ApiManager.ResponseUnwrapper<>()).s0(AsyncMainTransformer.getTransformer()).f(callback);
    }

    /**
     * user_task_id is sent as a string exactly as given. The null check runs before the URL
     * lookup, so a null id throws and no request is made.
     */
    public final void receiveTaskGoods(@b60.NotNull String user_task_id, @b60.NotNull ApiSubscriber<Object> callback) {
        w20.Intrinsics.p(user_task_id, "user_task_id");
        w20.Intrinsics.p(callback, "callback");
        String url = UrlManager.getNavUrl("task_receive_goods");
        ApiManager.INSTANCE.getAccountApi().receiveTaskGoods(url, user_task_id).A3(new ApiManager.ResponseUnwrapper<>()).s0(AsyncMainTransformer.getTransformer()).f(callback);
    }

    /**
     * The whole request object is passed to the service, so its serialised form decides what the
     * server receives.
     */
    public final void editUserSurfing(@b60.NotNull SurfingEditReq surfingEditReq, @b60.NotNull ApiSubscriber<Object> callback) {
        w20.Intrinsics.p(surfingEditReq, "surfingEditReq");
        w20.Intrinsics.p(callback, "callback");
        String url = UrlManager.getNavUrl("user_surfing_edit");
        ApiManager.INSTANCE.getAccountApi().editUserSurfing(url, surfingEditReq).A3(new ApiManager.ResponseUnwrapper<>()).s0(AsyncMainTransformer.getTransformer()).f(callback);
    }
}
