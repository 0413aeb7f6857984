/*
 * Pages through the praise list for one user via getLickTop, using index and length as the paging
 * window. Results arrive as a PageBean of UserPraiseListBean.
 */
package app.api2;

import app.api.UserRequests;
import app.net2.ApiCallback;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.userCenter.bean.resp.UserPraiseListBean;
import app.contract2.UserPraiseCallbacks;

public class UserPraiseAdapter implements UserPraiseCallbacks.Request2 {

    @Override
    public void fetchPraise(int userId, int index, int length, ApiCallback<PageBean<UserPraiseListBean>> callback) {
        UserRequests.getLickTop(userId, index, length, callback);
    }
}
