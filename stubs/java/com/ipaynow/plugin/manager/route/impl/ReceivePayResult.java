/*
 * Stand-in for iPayNow's ReceivePayResult (com.ipaynow.plugin.manager.route.impl): receives the
 * result of IpaynowPlugin.pay, or an error of the plugin itself.
 */
package com.ipaynow.plugin.manager.route.impl;

import com.ipaynow.plugin.manager.route.dto.ResponseParams;

public interface ReceivePayResult {
    void onIpaynowTransResult(ResponseParams responseParams);

    void onPluginError(Throwable error);
}
