/*
 * Implements RealNameAuthContract.Model by handing all ten form fields and the raw ApiCallback to
 * UserRequests.submitRechargeSign. The fields go in their declared order with no validation, so
 * empty or null values reach that call as they are.
 */
package app.api2;

import app.api.UserRequests;
import app.contract2.RealNameAuthContract;
import app.net2.ApiCallback;

public class IdentityAuthRepo implements RealNameAuthContract.Model {

    @Override
    public void submitIdentityAuth(String name, String idCard, String phone, String wechat,
                              String ali_account, String ali_name, String ali_zfb_url,
                              String wx_qr_code, String wxPositiveFid, String wxNegativeFid,
                              ApiCallback callback) {
        UserRequests.submitRechargeSign(name, idCard, phone, wechat, ali_account, ali_name, ali_zfb_url, wx_qr_code, wxPositiveFid, wxNegativeFid, callback);
    }
}
