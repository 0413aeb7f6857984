package com.brarito.guigui.userCenter.bean;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result map that the Alipay payment call returns: resultStatus ("9000" paid, "6001"
 * cancelled, ...), result and memo.
 */
public class AliPayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public AliPayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * The status as a number, 0 when it is missing or not a number.
     */
    public int getResultStatusCode() {
        if (TextUtils.isEmpty(resultStatus)) {
            return 0;
        }
        try {
            return Integer.parseInt(resultStatus);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
