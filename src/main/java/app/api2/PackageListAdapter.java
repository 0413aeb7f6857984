/*
 * Fetches the package list for one goods type and delivers it as a PackageListBean through the
 * callback.
 */
package app.api2;

import app.api.UserRequests;
import app.net2.ApiCallback;
import com.brarito.guigui.userCenter.bean.PackageListBean;
import app.contract2.PackageListContract;

public class PackageListAdapter implements PackageListContract.Model {

    @Override
    public void fetchPackages(int goodType, ApiCallback<PackageListBean> callback) {
        UserRequests.getPackageList(goodType, callback);
    }
}
