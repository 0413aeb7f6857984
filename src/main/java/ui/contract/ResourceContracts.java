/*
 * Declares contracts for static resources described by StaticResourceBean: a callback for a
 * downloaded url, a view told of a loaded path or of a version and whether it needs downloading,
 * and a loader whose fetch, update, check and download calls report through an ApiSubscriber.
 */
package ui.contract;

import app.net.ApiSubscriber;
import com.brarito.guigui.common.bean.StaticResourceBean;
import app.base.BaseView;

public interface ResourceContracts {

    interface ResourceCallback {
        void onDownloaded(String url);
    }

    interface ResourceView extends BaseView {
        void onResourceLoaded(String path);
        void onResourceUpdated(String version, boolean needDownload);
    }

    interface ResourceLoader {
        void updateResource(String key, StaticResourceBean bean, ApiSubscriber<Boolean> subscriber);
        void checkItem(StaticResourceBean.StaticResourceItem item, ApiSubscriber<Boolean> subscriber);
        void fetchResource(String key, ApiSubscriber<StaticResourceBean> subscriber);
        /**
         * Unlike the other loader calls, a download also takes a task id.
         */
        void downloadItem(StaticResourceBean.StaticResourceItem item, ApiSubscriber<Boolean> subscriber, String taskId);
    }
}
