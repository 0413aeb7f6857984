/*
 * Declares the room worth-ranking contract, fetching a list by room id and showing it or an empty
 * state.
 */
package app.contract2;

import app.net2.ApiCallback;
import com.brarito.guigui.userCenter.bean.UserWorthTopInfoBean;
import mvp.BaseModel;
import app.base.BaseView;

import java.util.List;

public interface UserWorthTopCallbacks {
  interface View2 extends BaseView {
    void showWorthTop(List<UserWorthTopInfoBean> tops);
    void showWorthEmpty();
  }

  /**
   * Extends BaseModel, so implementations also take on its members.
   */
  interface Request2 extends BaseModel {
    void fetchWorthTop(String roomId, ApiCallback<List<UserWorthTopInfoBean>> callback);
  }

  interface Commands {
    void requestWorthTop(String roomId);
  }
}
