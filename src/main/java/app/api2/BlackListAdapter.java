/*
 * Forwards a paged black-list request (start index and page length) unchanged to the shared user
 * request helper, which reports back through the callback.
 */
package app.api2;

import app.api.UserRequests;
import app.net2.ApiCallback;
import com.brarito.guigui.userCenter.bean.BlackListBean;
import app.contract2.BlackListContract;

public class BlackListAdapter implements BlackListContract.Model {

    @Override
    public void fetchBlackList(int index, int length, ApiCallback<BlackListBean> callback) {
        UserRequests.getBlackList(index, length, callback);
    }
}
