package app.contract2;

import app.base.BaseView;
import app.net2.ApiCallback;

/**
 * Real-name signing for withdrawals: the identity, phone and payment account with the uploaded
 * ID card pages, sent in one request.
 */
public interface RealNameAuthContract {

    interface View2 extends BaseView {
        void onSubmitSuccess();

        void onSubmitError(int code);
    }

    interface Presenter {
        void submitBindInfo(String name, String idNumber, String phone, String accountType, String account,
                String signType, String infoPageUrl, String emblemPageUrl, String idCardStartTime,
                String idCardEndTime);
    }

    interface Model {
        void submitIdentityAuth(String name, String idCard, String phone, String accountType, String account,
                String signType, String infoPageUrl, String emblemPageUrl, String idCardStartTime,
                String idCardEndTime, ApiCallback callback);
    }
}
