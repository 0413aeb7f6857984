/*
 * Drives a lucky-turntable view by turning each user action into one asynchronous request on the
 * shared LuckApiImpl model. The ApiSubscriber callbacks then forward either the response bean or a
 * fallback view state through dispatchViewAction. The presenter keeps no state besides the model,
 * so the action methods can be called in any order and each call starts its own independent
 * request. Each callback routes every outcome through a small static helper, so every request maps
 * to one view call on success and one on failure.
 */
package app.room.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.userCenter.bean.LuckGoodsInfoBean;
import com.brarito.guigui.lantaren.bean.resp.LuckGoodsTurntableDatas;
import com.brarito.guigui.lantaren.bean.resp.RoomLuckRanksInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserAndRoomLuckRanks;
import com.brarito.guigui.lantaren.bean.resp.UserLuckGoodsInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckRanksInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckTimesInfoBean;

import app.contract4.LuckContract;

import net.ellazo.impl.LuckApiImpl;

import app.manager2.RoomManager;

import app.base.BasePresenter;

import app.net.ApiSubscriber;

public class LuckTurntablePresenter extends BasePresenter<LuckContract.LuckView> implements LuckContract.LuckAction {
    /**
     * Created once per presenter and reused by every action method below; nothing in this class
     * replaces it after construction.
     */
    public LuckApiImpl model = new LuckApiImpl();
    public LuckTurntablePresenter(LuckContract.LuckView view) {
        super(view);
    }

    @Override
    public void startLuck() {
        // The literal 3 goes to the model unchanged as the first request argument. On failure only
        // the loading indicator is hidden, so the view keeps whatever it showed before and
        // receives no turntable data.
        model.requestTurntable(3, new ApiSubscriber<LuckGoodsTurntableDatas>() {
            @Override
            public void onFailure(ApiException e) {
                // 请求失败
                dispatchViewAction(view ->
                        showStart(view));
            }

            @Override
            public void onSuccess(LuckGoodsTurntableDatas luckGoodsTurntableDatas) {
                // 请求成功
                dispatchViewAction(view ->
                        showDatas(luckGoodsTurntableDatas, view));
            }
            private static void showStart(LuckContract.LuckView view) {
                view.hideLuckLoading();
            }
            private static void showDatas(LuckGoodsTurntableDatas luckGoodsTurntableDatas, LuckContract.LuckView view) {
                view.showTurntable(luckGoodsTurntableDatas);
            }
        });

    }

    @Override
    public void onLuckTimes(int times) {
        // The times argument is not sent with the request. It is captured by the success callback
        // and handed to the view together with the ranks, e.g. onLuckTimes(10) ends in
        // showLuckRanks(ranks, 10). A failure drops times and moves the view to its start state
        // instead.
        model.requestLuckRanks(new ApiSubscriber<UserAndRoomLuckRanks>() {
            @Override
            public void onFailure(ApiException e) {
                // 请求失败
                dispatchViewAction(view ->
                        showStart(view));
            }

            @Override
            public void onSuccess(UserAndRoomLuckRanks userAndRoomLuckRanks) {
                // 请求成功
                dispatchViewAction(view ->
                        showRanks(userAndRoomLuckRanks,times, view));
            }
            private static void showStart(LuckContract.LuckView view) {
                view.showLuckStart();
            }
            private static void showRanks(UserAndRoomLuckRanks userAndRoomLuckRanks, int times, LuckContract.LuckView view) {
                view.showLuckRanks(userAndRoomLuckRanks, times);
            }
        });
    }

    @Override
    public void onLuckStop() {
        // Fetches the user's rank data; on failure the view is moved to its end state instead of
        // receiving ranks.
        model.requestUserLuckRanks(new ApiSubscriber<UserLuckRanksInfoBean>() {
            @Override
            public void onFailure(ApiException e) {
                // 请求失败
                dispatchViewAction(view ->
                        showEnd(view));
            }

            @Override
            public void onSuccess(UserLuckRanksInfoBean userLuckRanksInfoBean) {
                // 请求成功
                dispatchViewAction(view ->
                        showUserRanks(userLuckRanksInfoBean, view));
            }
            private static void showEnd(LuckContract.LuckView view) {
                view.showLuckEnd();
            }
            private static void showUserRanks(UserLuckRanksInfoBean userLuckRanksInfoBean, LuckContract.LuckView view) {
                view.showUserLuckRanks(userLuckRanksInfoBean);
            }
        });
    }

    @Override
    public void onLuckRetry() {
        // Uses the same literal 3 as startLuck. A failed request puts the view back into its
        // loading state rather than reporting an error code.
        model.requestLuckTimes(3, new ApiSubscriber<UserLuckTimesInfoBean>() {
            @Override
            public void onFailure(ApiException e) {
                // 请求失败
                dispatchViewAction(view ->
                        showLoading(view));
            }

            @Override
            public void onSuccess(UserLuckTimesInfoBean userLuckTimesInfoBean) {
                // 请求成功
                dispatchViewAction(view ->
                        showTimes(userLuckTimesInfoBean, view));
            }
            private static void showLoading(LuckContract.LuckView view) {
                view.showLuckLoading();
            }
            private static void showTimes(UserLuckTimesInfoBean userLuckTimesInfoBean, LuckContract.LuckView view) {
                view.showLuckTimes(userLuckTimesInfoBean);
            }
        });
    }

    @Override
    public void onLuckReset() {
        // Loads room-wide rank data; a failed request is shown through showLuckEmpty, not through
        // an error call.
        model.requestRoomLuckRanks(new ApiSubscriber<RoomLuckRanksInfoBean>() {
            @Override
            public void onFailure(ApiException e) {
                // 请求失败
                dispatchViewAction(view ->
                        showEmpty(view));
            }

            @Override
            public void onSuccess(RoomLuckRanksInfoBean roomLuckRanksInfoBean) {
                // 请求成功
                dispatchViewAction(view ->
                        showRoomRanks(roomLuckRanksInfoBean, view));
            }
            private static void showEmpty(LuckContract.LuckView view) {
                view.showLuckEmpty();
            }
            private static void showRoomRanks(RoomLuckRanksInfoBean roomLuckRanksInfoBean, LuckContract.LuckView view) {
                view.showRoomLuckRanks(roomLuckRanksInfoBean);
            }
        });
    }

    @Override
    public void onLuckPlay(String luck_type, int index, int length) {
        // luck_type, index and length are forwarded unchanged, so any paging arithmetic between
        // successive pages is left to the caller. A failure shows the generic error state without
        // a code.
        model.requestLuckGoodsPage(luck_type, index, length, new ApiSubscriber<PageBean<LuckGoodsInfoBean>>() {
            @Override
            public void onFailure(ApiException e) {
                // 请求失败
                dispatchViewAction(view ->
                        showError(view));
            }

            @Override
            public void onSuccess(PageBean<LuckGoodsInfoBean> luckGoodsInfoBeanPageBean) {
                // 请求成功
                dispatchViewAction(view ->
                        showPage(luckGoodsInfoBeanPageBean, view));
            }
            private static void showError(LuckContract.LuckView view) {
                view.showLuckError();
            }
            private static void showPage(PageBean<LuckGoodsInfoBean> luckGoodsInfoBeanPageBean, LuckContract.LuckView view) {
                view.showLuckGoodsPage(luckGoodsInfoBeanPageBean);
            }
        });
    }

    @Override
    public void onLuckSelect(int times, int num) {
        // Room id and type are read from the RoomManager singleton at the moment of the call
        // rather than passed in, so the request targets whichever room is current then.
        int roomId = RoomManager.getInstance().getRoomIdValue();
        int roomType = RoomManager.getInstance().getRoomType2();
        model.requestLuckGoods(times, num, roomId, roomType, new ApiSubscriber<UserLuckGoodsInfoBean>() {
            @Override
            public void onFailure(ApiException e) {
                // 请求失败
                dispatchViewAction(view ->
                        showError(e, view));
            }

            @Override
            public void onSuccess(UserLuckGoodsInfoBean userLuckGoodsInfoBean) {
                // 请求成功
                dispatchViewAction(view ->
                        showResult(userLuckGoodsInfoBean, view));
            }
            // Unlike the other failure paths in this class, this one forwards the exception's
            // error code to the view.
            private static void showError(ApiException e, LuckContract.LuckView view) {
                view.showLuckError(e.getCode());
            }
            private static void showResult(UserLuckGoodsInfoBean userLuckGoodsInfoBean, LuckContract.LuckView view) {
                view.showLuckResult(userLuckGoodsInfoBean);
            }
        });
    }
}
