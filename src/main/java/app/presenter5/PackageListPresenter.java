/*
 * Requests the package list for one goods type and forwards it to the view. The model, a
 * PackageListAdapter set in the constructor, runs the fetch. On success the bean goes to
 * showPackages, and on failure the error code goes to onPackageError.
 */
package app.presenter5;

import app.api2.PackageListAdapter;
import app.contract2.PackageListContract;
import app.net2.ApiCallback;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.PackageListBean;
import app.base.BasePresenter;

public class PackageListPresenter extends BasePresenter<PackageListContract.View2> implements PackageListContract.Presenter {

    public PackageListContract.Model model;

    public PackageListPresenter(PackageListContract.View2 view) {
        super(view);
        this.model = new PackageListAdapter();
    }

    @Override
    public void requestPackages(int goodsType) {
        // goodsType is passed to the model as is, with no check here.
        model.fetchPackages(goodsType, new ApiCallback<PackageListBean>() {
            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.onPackageError(e.getCode()));
            }

            @Override
            public void onSuccess(PackageListBean packageListBean) {
                runOnView(view -> view.showPackages(packageListBean));
            }
        });
    }
}
