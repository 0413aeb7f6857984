/*
 * Implements DiamondWithdrawCallbacks.Request2 on top of UserRequests. Three of its methods pass
 * their arguments straight through. Only the withdraw list call adapts the response, wrapping the
 * caller's callback in one that receives a PageBean.
 */
package app.api2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.userCenter.bean.DiamondWithdrawListBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.resp.WithdrawSignBean;

import java.util.List;

import app.api.UserRequests;
import app.contract2.DiamondWithdrawCallbacks;
import app.net2.ApiCallback;

public class DiamondWithdrawRepo implements DiamondWithdrawCallbacks.Request2 {

    @Override
    public void fetchWithdrawList(int recharge_type, final ApiCallback<List<DiamondWithdrawListBean>> callback) {
        // The inner callback unwraps PageBean.getList(), so the caller receives only the list; any
        // other data on the PageBean is dropped.
        UserRequests.getRechargeExtractInfo(recharge_type, new ApiCallback<PageBean<DiamondWithdrawListBean>>() {
            @Override
            public void onError(ApiException e) {
                // Errors pass through unchanged, so the caller sees the same ApiException that
                // UserRequests reports.
                callback.onError(e);
            }

            @Override
            public void onSuccess(PageBean<DiamondWithdrawListBean> diamondWithdrawListBeanPageBean) {
                callback.onSuccess(diamondWithdrawListBeanPageBean.getList());
            }
        });
    }

    @Override
    public void fetchWithdrawSign(ApiCallback<List<WithdrawSignBean>> callback) {
        UserRequests.getWithdrawSigns(callback);
    }

    @Override
    public void fetchWithdrawCode(String account, ApiCallback<Object> callback) {
        UserRequests.revokeRechargeExtract(account, callback);
    }

    @Override
    public void fetchGoodsNum(String sign_id, int out_type, int goods_type, String task_name, int num, ApiCallback<List<GoodsNumInfoBean>> callback) {
        // Arguments reach changeGoodsToCash in their declared order. Swapping out_type and
        // goods_type, which are both ints, would still compile but would send the wrong values.
        UserRequests.changeGoodsToCash(sign_id, out_type, goods_type, task_name, num, callback);
    }
}
