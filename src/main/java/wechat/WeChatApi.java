/*
 * Wraps one lazily created IWXAPI behind a process-wide singleton. init creates it and registers
 * appId, release detaches and clears it, and each auth, pay and share method builds an SDK request
 * and hands it to send. send drops the request while no api exists, so init must run first for any
 * of them to take effect. Several public methods only forward to another under a second name.
 * getUserInfo is static and goes through the app's account API, needing no IWXAPI.
 */
package wechat;

import android.content.Context;

import com.brarito.guigui.userCenter.bean.PayOrderBean;
import com.brarito.guigui.wxapi.bean.WeChatUserInfoBean;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

import app.net.ApiSubscriber;
import app.network2.ApiManager;
import rx.scheduler.AsyncMainTransformer;

/**
 * The app's entry to the WeChat SDK: login authorisation, payment and sharing. Results come back
 * through WXEntryActivity and WXPayEntryActivity.
 */
public class WeChatApi {

    /**
     * The app id registered with WeChat for this package; a setting of the build, empty when none
     * is configured.
     */
    public static String appId = "";

    /**
     * The instance is created eagerly, so every caller shares the same api field.
     */
    private static final WeChatApi INSTANCE = new WeChatApi();

    private IWXAPI api;

    private WeChatApi() {
    }

    public static WeChatApi getInstance() {
        return INSTANCE;
    }

    /**
     * Returns null before init and after release.
     */
    public IWXAPI getApi() {
        return api;
    }

    public void init(Context context) {
        // A second init while an api exists does nothing, so a changed appId only takes hold after
        // release.
        if (api == null) {
            // The application context keeps the SDK object from holding on to whichever activity
            // passed its context in; true asks the SDK to check the app signature.
            api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
            api.registerApp(appId);
        }
    }

    /**
     * register and registerListener both just call init.
     */
    public void register(Context context) {
        init(context);
    }

    public void registerListener(Context context) {
        init(context);
    }

    /**
     * The api object stays set here, so send still hands it requests; only release clears it.
     */
    public void unregister() {
        if (api != null) {
            api.unregisterApp();
        }
    }

    /**
     * Lets go of the SDK; the next init creates it again.
     */
    public void release() {
        if (api != null) {
            api.detach();
            api = null;
        }
    }

    /**
     * Forwards to release.
     */
    public void unregisterListener() {
        release();
    }

    public void sendAuthRequest() {
        SendAuth.Req req = new SendAuth.Req();
        // The snsapi_userinfo scope asks for the user's profile. The state is the current time in
        // milliseconds, which WeChat returns with the auth response.
        req.scope = "snsapi_userinfo";
        req.state = String.valueOf(System.currentTimeMillis());
        send(req);
    }

    /**
     * Opens WeChat's payment for an order the server has created.
     */
    public void pay(PayOrderBean order) {
        PayReq req = new PayReq();
        req.appId = order.getAppid();
        req.partnerId = order.getPartnerid();
        req.prepayId = order.getPrepayid();
        req.nonceStr = order.getNoncestr();
        req.timeStamp = order.getTimestamp();
        // Fixed value for app payments. Every other field, the signature included, is copied from
        // the server's order, so no signing happens on the device.
        req.packageValue = "Sign=WXPay";
        req.sign = order.getSign();
        send(req);
    }

    /**
     * Forwards to pay.
     */
    public void sendPayRequest(PayOrderBean order) {
        pay(order);
    }

    public void shareImageToSession(File file) {
        // WXSceneSession targets a chat; WXSceneTimeline targets Moments.
        shareImage(file.getAbsolutePath(), SendMessageToWX.Req.WXSceneSession);
    }

    public void shareImageToTimeline(File file) {
        shareImage(file.getAbsolutePath(), SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * shareImageToWeChat and shareImageToWeChatCircle forward to the session and timeline
     * variants.
     */
    public void shareImageToWeChat(File file) {
        shareImageToSession(file);
    }

    public void shareImageToWeChatCircle(File file) {
        shareImageToTimeline(file);
    }

    private void shareImage(String path, int scene) {
        WXImageObject image = new WXImageObject();
        image.setImagePath(path);
        WXMediaMessage message = new WXMediaMessage(image);
        // "img" becomes the prefix of the request's transaction id.
        sendMessage("img", message, scene);
    }

    /**
     * Shares a link to a WeChat chat, with its title, description and thumbnail.
     */
    public void shareWeb(String title, String content, String url, byte[] thumb) {
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = title;
        message.description = content;
        message.thumbData = thumb;
        sendMessage("webpage", message, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * Shares a link to WeChat Moments, with its title, description and thumbnail.
     */
    public void shareWebToTimeline(String title, String content, String url, byte[] thumb) {
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = title;
        message.description = content;
        message.thumbData = thumb;
        sendMessage("webpage", message, SendMessageToWX.Req.WXSceneTimeline);
    }

    private void sendMessage(String type, WXMediaMessage message, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is the type followed by the current milliseconds, so two shares of
        // the same type within one millisecond get the same id.
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        send(req);
    }

    private void send(BaseReq req) {
        // Before init or after release, requests are dropped with no error and no callback.
        if (api != null) {
            api.sendReq(req);
        }
    }

    /**
     * The WeChat profile behind a login token.
     */
    public static void getUserInfo(String accessToken, String openId, String lang, ApiSubscriber<WeChatUserInfoBean> subscriber) {
        // This is independent of the SDK and of init; the result reaches the subscriber through
        // the account API's observable.
        ApiManager.INSTANCE.getAccountApi()
                .getWeChatUserInfo(accessToken, openId, lang)
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(subscriber);
    }
}
