/*
 * Stand-in for the Aliyun number-auth SDK's TokenRet (com.mobile.auth.gatewayauth.model): the
 * result JSON handed to TokenResultListener. The app reads it back with Gson, so the field names
 * are the JSON keys.
 */
package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenRet {

    private String vendorName;
    private String code;
    private String msg;
    private String requestId;
    private String token;
    private String carrierFailedResultData;

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String toJsonString() {
        JSONObject json = new JSONObject();
        try {
            json.put("vendorName", vendorName);
            json.put("code", code);
            json.put("msg", msg);
            json.put("requestId", requestId);
            json.put("token", token);
            json.put("carrierFailedResultData", carrierFailedResultData);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
