/*
 * Declares interfaces for a paged notification list. The model fetches one page filtered by status
 * and type and delivers a QueryResult of GarriRaBean. The view can show, refresh or append the
 * list, the last two with a hasMore flag, and gets counts, statuses and error codes as ints.
 */
package app.contract;

import com.brarito.guigui.bussinessModel.api.bean.GarriRaBean;
import com.brarito.guigui.friend.bean.QueryResult;

import java.util.List;

import app.net.ApiSubscriber;

import app.base.BaseView;

public interface NotifyContract {

    interface NotifyView extends BaseView {
        void showNotifyList(List<GarriRaBean> list);
        void refreshNotifyList(List<GarriRaBean> list, boolean hasMore);
        void appendNotifyList(List<GarriRaBean> list, boolean hasMore);
        void onNotifyCount(int count);
        void onNotifyStatus(int status);
        void onNotifyError(int errorCode);
    }

    interface NotifyModel {
        void fetchNotify(int page, int status, int type, ApiSubscriber<QueryResult<GarriRaBean>> subscriber);
    }

    interface NotifyPresenter {
        void onNotifyRead(int position);
        void onNotifyDeleted(int position);
        void onNotifyEmpty();
    }
}
