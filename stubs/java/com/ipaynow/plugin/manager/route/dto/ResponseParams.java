/*
 * Stand-in for iPayNow's ResponseParams (com.ipaynow.plugin.manager.route.dto): the result of a
 * payment. respCode "00" paid, "02" cancelled, "01" failed.
 */
package com.ipaynow.plugin.manager.route.dto;

public class ResponseParams {
    public String respCode;
    public String respMsg;
    public String errorCode;

    public ResponseParams(String respCode, String errorCode, String respMsg) {
        this.respCode = respCode;
        this.errorCode = errorCode;
        this.respMsg = respMsg;
    }
}
