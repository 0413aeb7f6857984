/*
 * A contract for choosing a server host. The presenter loads hosts by type and selects one. The
 * model fetches a HostUrlBean, lists hosts, reads the current host and posts parameters to a URL.
 * The view gets the loaded host or an ApiException.
 */
package login;

import com.brarito.guigui.base.db.bean.HostUrlBean;
import com.brarito.guigui.base.request.exception.ApiException;

import java.util.Map;

import app.net.ApiSubscriber;
import app.net2.ApiCallback;

import app.base.BaseView;

public interface HostUrlContract {
  interface Presenter {

    void selectHost(String hostUrl);

    void loadHost(String type);

  }

  interface View2 extends BaseView {

    void onHostLoaded(HostUrlBean baseBean);

    void showError(ApiException apiException);
  }

  interface Model {
    void fetchHostUrl(String type, ApiCallback<HostUrlBean> callback);

    void loadHostList(final ApiSubscriber callback);

    void loadCurrentHost(ApiSubscriber<String> callback);

    void postRequest(String url, Map<String, String> params, ApiSubscriber callback);

  }
}
