/*
 * Sends the lucky-screen request result to LuckyManager: a successful bean is stored as the screen
 * bean, and any failure clears it to null so no earlier value stays.
 */
package manager;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.LuckScreenItemBean;

import app.net.ApiSubscriber;

/**
 * @description: 幸运屏幕数据回调
 */
public final class LuckScreenCallback extends ApiSubscriber<LuckScreenItemBean> {

    @Override
    public void onFailure(ApiException e) {
        LuckyManager.setScreenBean((LuckScreenItemBean) null);
    }

    @Override
    public void onSuccess(LuckScreenItemBean bean) {
        LuckyManager.setScreenBean(bean);
    }

}
