/*
 * Declares the view, model and presenter interfaces for a list of ExBean items. Fetches report
 * through ApiSubscriber, while updateEx uses the separate ApiCallback type, so an implementation
 * handles two callback styles. The view receives whole lists, single added or changed items,
 * removal positions, counts, statuses and error codes.
 */
package app.contract;

import com.brarito.guigui.bussinessModel.bean.ExBean;

import java.util.List;

import app.net.ApiSubscriber;
import app.net2.ApiCallback;

import app.base.BaseView;

public interface ExContract {

    interface ExView extends BaseView {
        void showExEmpty();
        void showExList(List<ExBean> list);
        void onExCount(int count);
        void onExError(int errorCode);
        void onExRemoved(int position);
        void onExChanged(ExBean ex);
        void onExAdded(ExBean ex);
        void onExStatus(int status);
    }

    interface ExModel {
        void fetchExList(int page, ApiSubscriber subscriber);
        void updateEx(int exId, String content, ApiCallback callback);
        void fetchExBeans(ApiSubscriber<List<ExBean>> subscriber);
        void fetchExStatus(ApiSubscriber subscriber);
    }

    interface ExPresenter {
        void onExEmpty();
        void onExLoaded();
        void onExSelected(ExBean ex);
        void onExUpdated(ExBean ex, String content);
    }
}
