/*
 * Declares the paged praise-list contract for a target user, returning a PageBean of
 * UserPraiseListBean.
 */
package app.contract2;

import app.net2.ApiCallback;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.userCenter.bean.resp.UserPraiseListBean;
import app.base.BaseView;

public interface UserPraiseCallbacks {
  interface View2 extends BaseView {
    void showPraisePage(int page);
    void showPraiseList(PageBean<UserPraiseListBean> bean);
    void showPraiseEmpty();
  }

  interface Request2 {
    /**
     * page, pageSize and targetUserId come in the same order as Commands.requestPraise.
     */
    void fetchPraise(int page, int pageSize, int targetUserId, ApiCallback<PageBean<UserPraiseListBean>> callback);
  }

  interface Commands {
    void requestPraise(int page, int pageSize, int targetUserId);
  }
}
