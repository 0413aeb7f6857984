/*
 * Presenter for phone checks and verification codes. Each method makes one request through a
 * StringModel and reports to the view through runOnView. A failure passes only the error code, and
 * a success passes back the string that was sent.
 */
package app.presenter3;

import com.brarito.guigui.base.request.exception.ApiException;

import app.contract.PhoneContract;
import app.net.ApiSubscriber;
import app.model.StringModel;
import app.base.BasePresenter;

public class StringRequestPresenter extends BasePresenter<PhoneContract.PhoneView> implements PhoneContract.PhonePresenter {

    public PhoneContract.PhoneModel model;

    public StringRequestPresenter(PhoneContract.PhoneView view) {
        super(view);
        model = new StringModel();
    }

    @Override
    public void onPhoneChecked(String phone) {
        model.checkPhone(phone, new ApiSubscriber<Object>() {

            @Override
            public void onFailure(ApiException e) {
               runOnView(view -> view.onCountdown(e.getCode()));
            }

            @Override
            public void onSuccess(Object o) {
               // The success payload is ignored, and the view gets back the phone number it
               // submitted.
               runOnView(view -> view.onPhoneError(phone));
            }

        });
    }

    @Override
    public void onCodeSentResult(String code) {
        model.sendPhoneCode(code, new ApiSubscriber<Object>() {

            @Override
            public void onFailure(ApiException e) {
               runOnView(view -> view.onStatusChanged(e.getCode()));
            }

            @Override
            public void onSuccess(Object o) {
               // The view gets back the code it submitted, not anything from the response.
               runOnView(view -> view.onPhoneVerified(code));
            }

        });
    }

}
