/*
 * Declares the view, presenter and model roles for visitors. The model fetches a VisitorDataBean
 * page and a VisitorTotalBean; the view shows a visitor list with an int and the total.
 */
package app.contract2;

import com.brarito.guigui.userCenter.bean.VisitorBean;
import com.brarito.guigui.userCenter.bean.VisitorDataBean;
import com.brarito.guigui.userCenter.bean.VisitorTotalBean;

import app.net2.ApiCallback;
import app.base.BaseView;

import java.util.List;

public interface VisitorContract {
    interface View2 extends BaseView {
        void showVisitors(List<VisitorBean> list,int guid);
        void showVisitorTotal(VisitorTotalBean mvp);
        void onVisitorCount(int count);
    }

    interface Presenter {

        void requestVisitors(int id, int totalPages);
        void requestTotal();

    }

    interface Model {

        /**
         * Takes a third int, androidMvp, that the presenter's requestVisitors does not take.
         */
        void fetchVisitors(int id, int totalPages, int androidMvp, ApiCallback<VisitorDataBean> callback);
        void fetchVisitorTotal(ApiCallback<VisitorTotalBean> callback);

    }
}
