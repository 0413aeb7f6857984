/*
 * Last step of a resource refresh. It receives whether the update changed anything and hands that
 * to the presenter's static deliver helpers, along with the type held by the
 * StaticResourceCallback it was built from.
 */
package app.presenter4;

import com.brarito.guigui.base.request.exception.ApiException;

import app.net.ApiSubscriber;

/**
 * 资源刷新完成Callback回调
 */
public class ResourceChangeCallback extends ApiSubscriber<Boolean> {

    /** StaticResourceCallback */
    public final StaticResourceCallback callback;

    /**
     * 构造方法
     *
     * @param callback 资源刷新Callback
     */
    public ResourceChangeCallback(final StaticResourceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(ApiException e) {
        // A failed update is reported the same way as a failed fetch, through onResourceLoaded for
        // the same type.
        StaticResourcePresenter presenter = callback.presenter;
        String type = callback.resourceType;
        StaticResourcePresenter.deliverChangeError(presenter, type);
    }

    @Override
    public void onSuccess(Boolean isChange) {
        StaticResourcePresenter presenter = callback.presenter;
        String type = callback.resourceType;
        // 直接回调
        StaticResourcePresenter.deliverChangeResult(presenter, type, isChange);
    }
}
