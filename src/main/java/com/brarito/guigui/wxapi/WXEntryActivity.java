/*
 * Receives WeChat SDK callbacks for login authorization. onCreate and onNewIntent pass the
 * launching intent to the SDK, which calls back onReq or onResp on this activity; onResp handles
 * authorization results, reporting them by toast or by posting the code on EventBus, and then
 * closes the activity.
 */
package com.brarito.guigui.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brarito.guigui.R;
import com.hjq.toast.Toaster;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.auth.result.CodeResult;
import app.util.AppCommonUtils;
import app.util.LogUtils2;

import wechat.WeChatApi;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public static final int TYPE_AUTH = 1;
    public static final int TYPE_PAY = 2;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets up the API with this activity when it has none yet, since handleIntent is called on
        // the returned instance.
        if (WeChatApi.getInstance().getApi() == null) WeChatApi.getInstance().init(this);
        // 响应或结果回调
        WeChatApi.getInstance().getApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (WeChatApi.getInstance().getApi() == null) WeChatApi.getInstance().init(this);
        WeChatApi.getInstance().getApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtils2.log(baseReq.toString());
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only TYPE_AUTH responses are handled; any other type just closes the activity.
        switch (baseResp.getType()) {
            case TYPE_AUTH:
                handleAuthResponse(baseResp);
                break;
            default:
                break;
        }
        finish();
    }


    private void handleAuthResponse(BaseResp baseResp) {
        // The cast relies on onResp routing only auth-type responses here.
        SendAuth.Resp resp = (SendAuth.Resp) baseResp;

        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Toaster.show(AppCommonUtils.getString2(R.string.text_yonghu_cancels_login));
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Toaster.show(AppCommonUtils.getString2(R.string.text_yonghu_denial_of_authorization));
                break;
            case BaseResp.ErrCode.ERR_OK:
                // On success only the authorization code is posted, as a successful CodeResult,
                // for EventBus subscribers; cancel, denial and other errors only show a toast.
                EventBus.getDefault().post(new CodeResult(true, resp.code));
                break;
            default:
                Toaster.show(AppCommonUtils.getString2(R.string.text_login_exception));
                break;
        }
    }
}
