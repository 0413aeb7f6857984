/*
 * Wraps the QQ open SDK for login and for sharing web pages and local images to QQ and Qzone, as a
 * lazily created singleton. The manager is itself the IUiListener for every request, so each
 * public request first sets requestType, and the four callbacks use it to decide whether an
 * outcome is a login or a share result. Login outcomes are posted to the default EventBus as
 * MessageResult and share outcomes as StatusResult. The Tencent client is created on first use
 * from the activity ActivityStack reports as current, and rebuilt after release or when
 * initTencent receives a different activity.
 */
package app.device.token;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.brarito.guigui.R;
import com.hjq.toast.Toaster;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import app.auth.result.MessageResult;
import app.auth.result.StatusResult;
import app.util.AppCommonUtils;

import activity.ActivityStack;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * QQ管理工具类
 */
public class QqManager implements IUiListener {

    /**
     * These are the only values requestType is ever set to; while it still holds its initial 0,
     * every callback does nothing.
     */
    public static final int TYPE_LOGIN = 1;
    public static final int TYPE_SHARE = 2;

    public int requestType;

    public static QqManager INSTANCE;

    public Activity activity;
    public Tencent tencent;

    public static QqManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new QqManager();
        }
        return INSTANCE;
    }

    /**
     * Creates the client on demand from ActivityStack's current activity, so after release the
     * next call recreates it.
     */
    public Tencent getTencent() {
        if (tencent == null) {
            initTencent(ActivityStack.getInstance().getCurrentActivity());
        }
        return tencent;
    }

    public void initTencent(Activity activity) {
        // A repeat call with the same activity keeps the existing client. If both this.activity
        // and the argument are null, it returns without creating one, and getTencent then returns
        // null.
        if (this.activity == activity) {
            return;
        }
        this.activity = activity;
        // 获取腾讯QQ授权对象
        tencent = Tencent.createInstance(AppCommonUtils.getString2(R.string.QQ_APP_ID), activity, "com.dcdf.lingyi.provider");
        Tencent.setIsPermissionGranted(true);
    }

    /**
     * Drops both references; requestType is left as it was.
     */
    public void release() {
        activity = null;
        tencent = null;
    }

    public Activity getActivity() {
        return activity;
    }


    public boolean isQqInstalled() {
        // getTencent() runs before the activity argument is read, so a first call here also fills
        // in activity.
        return getTencent().isQQInstalled(activity);
    }

    /**
     * Qq登陆
     */
    public void login2() {
        // requestType is set before the SDK call so the asynchronous callbacks are routed to the
        // login handlers.
        requestType = TYPE_LOGIN;
        getTencent().login(activity, "all", this, true);
    }

    public QQToken getQQToken2() {
        return getTencent().getQQToken();
    }

    public String getAccessToken2() {
        return getTencent().getAccessToken();
    }

    public String getOpenId2() {
        return getTencent().getOpenId();
    }

    /**
     * 分享网页到QQ
     *
     * @param title       标题
     * @param description 简短描述
     * @param url         页面路径
     * @param imageUrl    icon路径
     */
    public void shareWebToQq(String title, String description, String url, String imageUrl) {

        // Unlike the image shares, this does not check that QQ is installed; imageUrl is sent as a
        // single string, whereas the Qzone variant wraps it in a one-element list.
        Bundle bundle = new Bundle();
        //分享类型
        bundle.putInt("req_type", 1);
        //分享的标题
        bundle.putString("title", title);
        //分享的消息摘要
        bundle.putString("summary", description);
        //这条分享消息被好友点击后的跳转URL。
        bundle.putString("targetUrl", url);
        //分享图片的URL或者本地路径
        bundle.putString("imageUrl", imageUrl);
        //应用名称
        bundle.putString("appName", AppCommonUtils.getString2(R.string.app_name));
        requestType = TYPE_SHARE;
        getTencent().shareToQQ(activity, bundle, this);
    }

    /**
     * 分享网页到QQ空间
     *
     * @param title       标题
     * @param description 简短描述
     * @param url         页面路径
     * @param imageUrl    icon路径
     */
    public void shareWebToQzone(String title, String description, String url, String imageUrl) {

        final Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        // 标题
        bundle.putString("title", title);
        // 摘要
        bundle.putString("summary", description);
        // 跳转URL。
        bundle.putString("targetUrl", url);
        // 分享的图片, 以ArrayList<String>的类型传入
        ArrayList<String> urlList = new ArrayList<>();
        urlList.add(imageUrl);
        bundle.putStringArrayList("imageUrl", urlList);
        bundle.putString("appName", AppCommonUtils.getString2(R.string.app_name));
        requestType = TYPE_SHARE;
        getTencent().shareToQzone(activity, bundle, this);
    }

    /**
     * 分享本地图片到QQ
     *
     * @param imageUrl 本地图片的路径
     */
    public void shareImageToQq(String imageUrl) {
        // Without QQ installed only a toast is shown: requestType is unchanged and no result event
        // is posted.
        if (!isQqInstalled()) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_please_install_QQ_first));
            return;
        }
        Bundle params = new Bundle();
        params.putInt("req_type", 5);
        params.putString("imageLocalUrl", imageUrl);
        params.putString("title", AppCommonUtils.getString2(R.string.text_are_you_still_on_the_bill));
        requestType = TYPE_SHARE;
        getTencent().shareToQQ(activity, params, this);
    }

    /**
     * 发布本地图片到QQ空间
     *
     * @param imageUrl 本地图片的路径
     */
    public void shareImageToQzone(String imageUrl) {
        if (!isQqInstalled()) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_please_install_QQ_first));
            return;
        }
        final Bundle params = new Bundle();
        params.putInt("req_type", 3);
        // 说说文字
        params.putString("summary", AppCommonUtils.getString2(R.string.text_talk_about_the_text));
        // 分享的图片, 以ArrayList<String>的类型传入
        ArrayList<String> urlList = new ArrayList<>();
        urlList.add(imageUrl);
        params.putStringArrayList("imageUrl", urlList);
        requestType = TYPE_SHARE;
        getTencent().publishToQzone(activity, params, this);
    }


    @Override
    public void onComplete(Object response) {
        if (requestType == TYPE_SHARE) {
            handleShareResponse(response);
        } else if (requestType == TYPE_LOGIN) {
            handleLoginResponse(response);
        }
    }

    /**
     * Errors, cancels and warnings all become failure events through postShareResult or
     * postLoginResult, with the error code formatted into the message where there is one.
     */
    @Override
    public void onError(UiError uiError) {
        if (requestType == TYPE_SHARE) {
            postShareResult(String.format(AppCommonUtils.getString2(R.string.text_share_exception), uiError.errorCode));
        } else if (requestType == TYPE_LOGIN) {
            postLoginResult(String.format(AppCommonUtils.getString2(R.string.text_login_exception_1), uiError.errorCode));
        }
    }

    @Override
    public void onCancel() {
        if (requestType == TYPE_SHARE) {
            postShareResult(AppCommonUtils.getString2(R.string.text_qq_share_cancellation));
        } else if (requestType == TYPE_LOGIN) {
            postLoginResult(AppCommonUtils.getString2(R.string.text_qq_login_cancel));
        }
    }

    @Override
    public void onWarning(int errorCode) {
        if (requestType == TYPE_SHARE) {
            postShareResult(String.format(AppCommonUtils.getString2(R.string.text_sharing_warning), errorCode));
        } else if (requestType == TYPE_LOGIN) {
            postLoginResult(String.format(AppCommonUtils.getString2(R.string.text_login_warning), errorCode));
        }
    }

    /**
     * 处理QQ登录回应
     */
    public final void handleLoginResponse(Object response) {
        // A null or empty response posts the login-failure text. A missing access_token,
        // expires_in or openid makes getString throw, and the exception's message is posted as a
        // failed MessageResult.
        if (response == null) {
            postLoginResult(AppCommonUtils.getString2(R.string.text_login_failure));
            return;
        }
        JSONObject jsonObject = (JSONObject) response;
        if (jsonObject.length() == 0) {
            postLoginResult(AppCommonUtils.getString2(R.string.text_login_failure));
            return;
        }
        try {
            String accessToken = jsonObject.getString("access_token");
            String expiresIn = jsonObject.getString("expires_in");
            String openId = jsonObject.getString("openid");
            // Token and openid are stored on the client only when all three values are non-empty.
            if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(expiresIn)
                    && !TextUtils.isEmpty(openId)) {
                // 保存授权数据
                getTencent().setAccessToken(accessToken, expiresIn);
                getTencent().setOpenId(openId);
            }
            EventBus.getDefault().post((new MessageResult(true, AppCommonUtils.getString2(R.string.text_login_success))));
        } catch (Exception e) {
            EventBus.getDefault().post((new MessageResult(false, e.getMessage())));
        }
    }

    /**
     * 处理QQ分享结果回应
     */
    public final void handleShareResponse(Object response) {
        // Any non-empty JSON response counts as a successful share; its fields are not read.
        if (response == null) {
            postShareResult(AppCommonUtils.getString2(R.string.text_share_failure));
            return;
        }
        JSONObject jsonObject = (JSONObject) response;
        if (jsonObject.length() == 0) {
            postShareResult(AppCommonUtils.getString2(R.string.text_share_failure));
            return;
        }
        EventBus.getDefault().post(new StatusResult(true, AppCommonUtils.getString2(R.string.text_share_success)));

    }

    /**
     * 发布登录结果
     */
    public final void postLoginResult(String message) {
        // Both post helpers send a failure result; success events are posted directly by the two
        // handlers.
        EventBus.getDefault().post(new MessageResult(false, message));
    }

    /**
     * 发布分享结果
     */
    public final void postShareResult(String message) {
        EventBus.getDefault().post(new StatusResult(false, message));
    }


}
