/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), a billing service that no registry
 * serves. payV2 answers unpaid: resultStatus "6001" (the payment was not made). Only a test may
 * make it answer paid, through setPaidForTests(true): resultStatus "9000".
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile boolean paidForTests;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** For tests only: makes every later payV2 answer paid (true) or unpaid (false, the default). */
    public static void setPaidForTests(boolean paid) {
        paidForTests = paid;
    }

    /** Blocks like the real call, so callers run it off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (paidForTests) {
            result.put("resultStatus", "9000");
            result.put("result", orderInfo == null ? "" : orderInfo);
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "payment not made");
        }
        return result;
    }

    public String getVersion() {
        return "stand-in";
    }
}
