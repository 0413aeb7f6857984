/*
 * Submits a real-name identity record through an IdentityAuthRepo created in the constructor and
 * reports the outcome to the view. submitBindInfo forwards its ten strings unchanged to
 * submitIdentityAuth. Success calls onSubmitSuccess, and failure passes only the exception's code
 * to onSubmitError. The response body is ignored.
 */
package app.presenter5;

import com.brarito.guigui.base.request.exception.ApiException;

import app.contract2.RealNameAuthContract;

import app.api2.IdentityAuthRepo;

import app.net2.ApiCallback;

import app.base.BasePresenter;

public class RealNameAuthPresenter extends BasePresenter<RealNameAuthContract.View2> implements RealNameAuthContract.Presenter {
    public RealNameAuthContract.Model model;

    public RealNameAuthPresenter(RealNameAuthContract.View2 view) {
        super(view);
        this.model = new IdentityAuthRepo();
    }

    @Override
    public void submitBindInfo(String name, String id_number, String phone,String account_type,String account,String sign_type,
                   String info_page_url,String bmblbm_gage_url,String idCardStartTime,String idCardEndTime) {
        // All ten arguments are Strings, so their order is kept only by position: swapping any two
        // still compiles and sends the wrong value in that slot.
        model.submitIdentityAuth(name, id_number, phone, account_type, account, sign_type,
                info_page_url, bmblbm_gage_url, idCardStartTime, idCardEndTime,
                new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object dataInfo) {
                        runOnView(view -> handleSuccess(view));
                    }

                    @Override
                    public void onError(ApiException e) {
                        runOnView(view -> handleError(e, view));
                    }

                    private void handleSuccess(RealNameAuthContract.View2 view) {
                        view.onSubmitSuccess();
                    }

                    private void handleError(ApiException e, RealNameAuthContract.View2 view) {
                        // Only the numeric code crosses to the view; the rest of the exception is
                        // dropped.
                        view.onSubmitError(e.getCode());
                    }
                });
    }
}
