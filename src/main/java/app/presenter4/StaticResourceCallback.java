/*
 * Receives the fetched resource for one type. When data comes back, it passes the data to the
 * model's updateResource with a ResourceChangeCallback chained to this callback. A null body
 * reports onResourceUpdated(type, false), and a failed request is logged and reported through
 * onResourceLoaded.
 */
package app.presenter4;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.StaticResourceBean;

import app.net.ApiSubscriber;

import app.util.LogUtils2;

/**
 * 资源刷新Callback
 */
public class StaticResourceCallback extends ApiSubscriber<StaticResourceBean> {

    /** 静态资源类型 */
    public final String resourceType;

    /** 静态资源Presenter */
    public final StaticResourcePresenter presenter;

    /**
     * 构造方法
     *
     * @param type 资源类型
     */
    public StaticResourceCallback(final StaticResourcePresenter presenter, final String type) {
        this.presenter = presenter;
        resourceType = type;
    }

    @Override
    public void onFailure(ApiException e) {
        LogUtils2.logError("StaticResourceManager__", "静态资源Http请求失败，type：" + resourceType);
        // 走UI展示流程
        StaticResourcePresenter.deliverResourceError(presenter, resourceType);
    }

    @Override
    public void onSuccess(StaticResourceBean dataInfo) {
        // Null data is reported as no change rather than as an error.
        if (dataInfo == null) {
            LogUtils2.logError("StaticResourceManager__", "静态资源dataInfo ==null，type：" + resourceType);
            StaticResourcePresenter.deliverEmptyResource(presenter, resourceType);
            return;
        }
        // 判断是否有更新
        presenter.staticResourceModel.updateResource(resourceType, dataInfo, new ResourceChangeCallback(this));
    }
}
