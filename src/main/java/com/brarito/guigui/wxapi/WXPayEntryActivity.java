/*
 * Receives WeChat payment results and rebroadcasts them on EventBus. Each intent is passed to the
 * SDK, which calls onResp; onResp maps the error code to a status, posts a PayStatusEvent with the
 * transaction id, then closes the activity.
 */
package com.brarito.guigui.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.event.PayStatusEvent;

import wechat.WeChatApi;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * 通知支付结果
     * @param status    1-成功, 2-取消, 其他为微信返回的错误码
     */
    private void notifyPayResult(final int status, String orderId) {
        EventBus.getDefault().post(new PayStatusEvent(orderId, status));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the login entry, the API is not set up here, so it must already be initialized
        // before WeChat returns to this activity.
        WeChatApi.getInstance().getApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        WeChatApi.getInstance().getApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Success becomes status 1 and user cancel status 2; any other code is passed through
        // unchanged, and a null transaction is sent as an empty string.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // 支付成功
                notifyPayResult(1, resp.transaction != null ? resp.transaction : "");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // 用户取消支付
                notifyPayResult(2, resp.transaction != null ? resp.transaction : "");
                break;
            default:
                // 支付失败，返回错误码
                notifyPayResult(resp.errCode, resp.transaction != null ? resp.transaction : "");
        }
        finish();
    }
}
