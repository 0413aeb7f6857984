/*
 * Sign-in model that maps three calls onto ActivityApi: submitting a sign for a date, reading sign
 * info, and re-signing a date, which returns goods counts.
 */
package app.data.remote;

import com.brarito.guigui.main.bean.AutoGraphBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

import app.api.ActivityApi;
import app.contract5.AutoGraphContract;
import app.net.ApiSubscriber;

public class SignAutoGraphApi implements AutoGraphContract.AutoGraphModel {
    @Override
    public void submitAutoGraph(String signDate, ApiSubscriber callback) {
            // The subscriber is a raw ApiSubscriber, so the type of the doSign result is not
            // checked here.
            ActivityApi.doSign(signDate, callback);
        }

    @Override // app.contract5.AutoGraphContract.AutoGraphModel
    public void loadAutoGraph(ApiSubscriber<AutoGraphBean> callback) {
        ActivityApi.getSignInfo(callback);
    }

    @Override // app.contract5.AutoGraphContract.AutoGraphModel
    public void loadGoodsNumInfo(String signDate, ApiSubscriber<List<GoodsNumInfoBean>> callback) {
        // loadGoodsNumInfo sends a re-sign request for the given date through reDoSign.
        ActivityApi.reDoSign(signDate, callback);
    }
}
