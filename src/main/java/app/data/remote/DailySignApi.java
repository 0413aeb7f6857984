/*
 * Model for the daily sign screen. Each method forwards its arguments straight to one static
 * ActivityApi call. The caller's subscriber is passed through unchanged, so results and errors
 * reach it without any conversion here.
 */
package app.data.remote;

import com.brarito.guigui.main.bean.DailySignInfoBean;
import com.brarito.guigui.main.bean.RepairSignInfoBean;

import java.util.List;

import app.api.ActivityApi;
import app.contract5.DailySignContract;
import app.net.ApiSubscriber;

public class DailySignApi implements DailySignContract.DailySignModel {
    @Override // app.contract5.DailySignContract.DailySignModel
    public void loadRepairSignGoods(int days, ApiSubscriber<List<RepairSignInfoBean.SignGoodsInfoBean>> requestCallback) {
        // Sends the day count to ActivityApi.doCumulSign, and the goods list comes back through
        // the given subscriber.
        ActivityApi.doCumulSign(days, requestCallback);
    }

    @Override // app.contract5.DailySignContract.DailySignModel
    public void loadDailySign(ApiSubscriber<DailySignInfoBean> requestCallback) {
        ActivityApi.getDailySignList(requestCallback);
    }

    @Override
    public void loadRepairSign(int days, ApiSubscriber<RepairSignInfoBean> requestCallback) {
        ActivityApi.reDoDailySign(days, requestCallback);
    }

    @Override
    public void loadRepairSignGoodsList(int days, ApiSubscriber<List<RepairSignInfoBean.SignGoodsInfoBean>> requestCallback) {
        // Takes the same days argument and result type as loadRepairSignGoods but calls
        // doDailySign instead.
        ActivityApi.doDailySign(days, requestCallback);
    }
}
