/*
 * Stand-in for the QQ open SDK's UserInfo (com.tencent.connect): reads the profile of the signed-in
 * QQ account. The stand-in QQ service keeps no profiles, so it answers, on the main looper, with a
 * successful reply whose profile fields are empty; a missing or expired token answers UiError
 * 100030 instead.
 */
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {

    private final QQToken token;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(final IUiListener listener) {
        if (token == null || !token.isSessionValid() || token.getOpenId() == null) {
            mainHandler.post(() -> listener.onError(new UiError(100030, "access token invalid", null)));
            return;
        }
        final JSONObject reply = new JSONObject();
        try {
            reply.put("ret", 0);
            reply.put("msg", "");
            reply.put("nickname", "");
            reply.put("gender", "");
            reply.put("figureurl_qq", "");
            reply.put("figureurl_qq_1", "");
            reply.put("figureurl_qq_2", "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        mainHandler.post(() -> listener.onComplete(reply));
    }
}
