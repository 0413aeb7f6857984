/*
 * Declares the province-list contract, fetched with no arguments through an ApiSubscriber and
 * shown either as a list or as an error.
 */
package app.contract2;

import app.net.ApiSubscriber;
import com.brarito.guigui.userCenter.bean.ProvinceItemBean;
import app.base.BaseView;

import java.util.List;

public interface ProvinceCallbacks {
  interface View2 extends BaseView {
    void showProvinces(List<ProvinceItemBean> provinces);
    /**
     * Errors carry both an int code and a message string.
     */
    void showProvinceError(int code, String message);
  }

  interface Request2 {
    void fetchProvinces(ApiSubscriber<List<ProvinceItemBean>> callback);
  }

  interface Commands {
    void requestProvinces();
  }
}
