/*
 * Stand-in for iPayNow's IpaynowPlugin (com.ipaynow.plugin.api), a billing service that no
 * registry serves. pay answers unpaid, on the main looper: respCode "02" (cancelled, not paid).
 */
package com.ipaynow.plugin.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ipaynow.plugin.manager.route.dto.ResponseParams;
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult;

public class IpaynowPlugin {

    private static final IpaynowPlugin INSTANCE = new IpaynowPlugin();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private ReceivePayResult receiver;
    private boolean checkEnvironment = true;

    private IpaynowPlugin() {
    }

    public static IpaynowPlugin getInstance() {
        return INSTANCE;
    }

    public IpaynowPlugin init(Context context) {
        this.context = context;
        return this;
    }

    public IpaynowPlugin unCkeckEnvironment() {
        checkEnvironment = false;
        return this;
    }

    public IpaynowPlugin setCallResultReceiver(ReceivePayResult receiver) {
        this.receiver = receiver;
        return this;
    }

    /**
     * The payParams order string is ignored here, whereas the real plugin starts a payment for the
     * order it describes.
     */
    public void pay(String payParams) {
        final ReceivePayResult r = receiver;
        if (r == null) {
            return;
        }
        final ResponseParams result = new ResponseParams("02", "", "payment not made");
        mainHandler.post(() -> r.onIpaynowTransResult(result));
    }

    public void onActivityDestroy() {
        context = null;
    }
}
