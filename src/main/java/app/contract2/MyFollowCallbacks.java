/*
 * Declares the followed-rooms contract, returning a list of MyFollowRespBean.RoomShowInfoBean with
 * a distinct callback for an empty list.
 */
package app.contract2;

import app.net2.ApiCallback;
import com.brarito.guigui.userCenter.bean.resp.MyFollowRespBean;
import app.base.BaseView;

import java.util.List;

public interface MyFollowCallbacks {
  interface View2 extends BaseView {
    void showFollowRooms(List<MyFollowRespBean.RoomShowInfoBean> rooms);
    /**
     * Named with an on prefix, unlike the show methods elsewhere, and it carries no data.
     */
    void onFollowListEmpty();
  }

  interface Request2 {
    void fetchFollowRooms(ApiCallback<List<MyFollowRespBean.RoomShowInfoBean>> callback);
  }

  interface Commands {
    void requestFollowRooms();
  }
}
