/*
 * Stores the lucky-page request result in LuckyManager's page bean, and sets it to null on failure
 * so page getters return null rather than older data.
 */
package manager;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.LuckyPageItemBean;

import app.net.ApiSubscriber;

/**
 * @description: 幸运页面数据回调
 */
public final class LuckyPageCallback extends ApiSubscriber<LuckyPageItemBean> {

    @Override
    public void onSuccess(LuckyPageItemBean bean) {
        // A null bean is stored as well, which clears the page data just as a failure does.
        LuckyManager.setPageBean(bean);
        if (bean != null) {
            bean.getTurntablePic();
        }
    }

    @Override
    public void onFailure(ApiException e) {
        LuckyManager.setPageBean((LuckyPageItemBean) null);
    }
}
