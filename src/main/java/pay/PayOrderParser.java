/*
 * Parses a JSON payment-order string into a map of seven renamed fields, and passes payment
 * results to the base handler's callback when one is set.
 */
package pay;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import paybase.BasePayHandler;

public class PayOrderParser extends BasePayHandler{

	public PayOrderParser(paycallback.PayResultCallback callback,
			payconfig.PayConfig config) {
		super(callback, config);
	}


	@Override
    public void dispatchResult(payresult.PayResult result) {

        if (null != callback) {

            callback.onResult(result);
        }
    }


	/**
	 * The string is parsed as JSON; a missing key or malformed text raises JSONException, which is
	 * reported, and null is returned.
	 */
	public HashMap<String, String> parsePayParams(String xmlString) {
		try {
			JSONObject json = new JSONObject(xmlString);
			HashMap<String,String> res = new HashMap<String, String>(json.length());

			res.put("appId", json.getString("appid"));
			res.put("partnerId", json.getString("partnerid"));
			res.put("prepayid", json.getString("prepayid"));
			res.put("packageValue", json.getString("package"));
			res.put("nonceStr", json.getString("noncestr"));
			res.put("timeStamp", json.getString("timestamp"));
			res.put("sign", json.getString("sign"));

			return res;
		} catch (JSONException e) {
			errorreport.ErrorReporter.getInstance().report(e);
			return null;
		}
	}
}
