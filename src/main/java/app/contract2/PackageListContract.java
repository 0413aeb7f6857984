/*
 * Declares the view, presenter and model roles for loading a PackageListBean by type, along with
 * shared constants for page size and package types.
 */
package app.contract2;

import com.brarito.guigui.userCenter.bean.PackageListBean;

import app.net2.ApiCallback;
import app.base.BaseView;

public interface PackageListContract {

    interface View2 extends BaseView {
        void onPackageError(int id);
        void showPackages(PackageListBean packageListBean);
    }

    interface Presenter {

        void requestPackages(int type);

    }

    interface Model {

        void fetchPackages(int type, ApiCallback<PackageListBean> callback);

    }

    /**
     * Fields of an interface are implicitly public static final, so every implementer and caller
     * sees these same values; PAGE_SIZE is 100, and the three type constants are 1, 2 and 3.
     */
    int PAGE_SIZE = 100;
    int PACKAGE_TYPE_1 = 1;
    int PACKAGE_TYPE_2 = 2;
    int PACKAGE_TYPE_3 = 3;
}
