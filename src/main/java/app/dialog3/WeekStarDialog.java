/*
 * Shows a bottom sheet containing a WebView page and handles purchases the page requests.
 * onPrepare picks the page address, falling back to the "week_star" nav URL. It appends session
 * and device query parameters only when the address has the same scheme and host as that nav URL.
 * The WebView client intercepts every navigation and passes it to AppCommonUtils.doJsBridgeServe.
 * Its success callback stores the page's "params" payload, then opens either the membership dialog
 * or a payment chooser that leads to startRecharge. Presenter results close the loading indicator,
 * and balance or package EventBus events send the stored payload back to the page through
 * refreshPayResult.
 */
package app.dialog3;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.RechargeListItemBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.WebBuyBean;
import com.hjq.toast.Toaster;

import app.contract2.RechargeContract;
import app.device.DeviceInfo;
import app.device.token.QqManager;
import app.dialog2.MembershipDetailDialog;
import app.dialog2.ShareDialog;
import app.event.BalanceChangedEvent;
import refresh.PackageRefreshEvent;
import app.network2.UrlManager;
import app.presenter5.RechargePresenter;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.CommonUtils;
import app.util.DensityUtils;
import app.util.EventBusUtils;
import app.util.JsonUtils;
import app.util.LogUtils2;
import app.util.Logger;
import app.util.SafeNumbers;
import app.util.SystemUtils;
import callback2.LoadCallback;
import app.WebViewSupportChecker;
import level.LevelUtils;
import resource.StaticResourceManager;
import dialog.PrepareDialog;
import dialog.ListDialog;
import dialog.LoadingDialog;
import app.binding.ActivityWebviewBinding;
import activity.ActivityStack;
import wechat.WeChatApi;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 周星首领对话框
 */
public class WeekStarDialog extends PrepareDialog<ActivityWebviewBinding> implements RechargeContract.View2, Consumer<View> {

    /**
     * Must be set with setIntentUrl before onPrepare runs. If it is still empty there, the nav URL
     * replaces it. This plain value, without the appended parameters, is what gets logged and
     * opened by openInBrowser.
     */
    public String url = "";
    /**
     * Holds the JSON of the "params" entry from the latest bridge call and is echoed to the page
     * by refreshPayResult. Before any call it is null, which string concatenation turns into the
     * text "null".
     */
    public String payParams;
    public RechargePresenter payPresenter;
    public final String logTag = "WeekStartDialog_";
    public final String paramsKey = "params";
    public final String bagIdKey = "bagId";
    public final String moneyKey = "money";
    public final String rechargeNoKey = "recharge_no";

    public final String vipKey = "vip"; //是否开通会员
    public Context context;
    /**
     * Holds a MembershipDetailDialog. It is created on first use and reused afterwards.
     */
    public MembershipDetailDialog loadingDialog;
    public ShareDialog presenter;

    public WeekStarDialog(@androidx.annotation.NonNull Context context) {
        super(context);
        this.context = context;
    }

    public static WeekStarDialog create(@androidx.annotation.NonNull Context context) {
        return new WeekStarDialog(context);
    }

    /**
     * 显示开通会员弹窗
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new MembershipDetailDialog(getContext());
            loadingDialog.attachOwnerActivity(AppCommonUtils.getCurrentActivity());
        }

        loadingDialog.setBannerPosition(4);
        loadingDialog.show();
    }

    @Override
    public Animation getEnterAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
    }


    /**
     * A URL without "?" gets "?" followed by the parameters. One that already has a query, such as
     * path?a=1, gets "&" followed by the parameters. Empty or null input returns "".
     */
    public final String appendCommonParams(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String params = buildCommonParams();
        // 是否有带参数
        if (url.contains("?")) {
            // 带参数，自动拼接上
            params = url + "&" + params;
        } else {
            // 不带参数
            params = url + "?" + params;
        }
        return params;
    }


    @Override
    public void dismiss() {
        // Releases the WeChat and QQ singletons that onPrepare initialised. It also unregisters
        // from EventBus, so later balance or package events no longer reach this dialog's WebView.
        super.dismiss();
        WeChatApi.getInstance().release();
        QqManager.getInstance().release();
        EventBusUtils.unregister(this);
        if (payPresenter != null) {
            payPresenter.onDestroy();
        }
    }

    @Override
    public ActivityWebviewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // If the feature is missing, dismiss is requested but a binding is still inflated and
        // returned. The EventBus registration below pairs with the unregister call in dismiss.
        if (!WebViewSupportChecker.INSTANCE.hasWebViewFeature()) {
            dismiss();
        }
        EventBusUtils.register(this);
        ActivityWebviewBinding binding = ActivityWebviewBinding.inflate(inflater, container, false);
        // The sheet is 80% of the screen height, so a 2000 px screen gives 1600 px, aligned to the
        // bottom of its parent.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (DensityUtils.getScreenHeight() * 0.8));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.getRoot().setLayoutParams(params);
        binding.getRoot().setBackgroundColor(AppCommonUtils.getColorValue(R.color.c_transparent));
        return binding;
    }


    /**
     * 构建均参
     */
    public final String buildCommonParams() {
        int score = LevelUtils.getWealthScore(UserSession.getInstance().getLevelList());
        int myUserId = UserInfo.buildSelf().getUserId();
        DeviceInfo cmm = DeviceInfo.INSTANCE;
        StringBuilder buffer = new StringBuilder();
        buffer.append("user_id=")
                .append(myUserId)
                .append("&_e=").append(cmm.getDeviceId())
                .append("&_t=").append(200)
                .append("&_v=").append(101141)
                .append("&_app=").append(3)
                .append("&new=").append(1)
                .append("&_s_v=").append(cmm.getVersionCode())
                .append("&_s_n=").append(Uri.encode(SystemUtils.getSystemName()))
                .append("&_d=").append(Uri.encode(cmm.getDeviceToken()))
                .append("&_net=").append(CommonUtils.netType.name())
                .append("&_c=").append(Uri.encode(AppCommonUtils.getChannelName()))
                .append("&_at=").append(10)
                .append("&wealth=").append(score)
                .append("&_time=").append(System.currentTimeMillis())
                .append("&_token=").append(Uri.encode(UserSession.getInstance().getToken()));
        return buffer.toString();
    }


    /**
     * Runs on the main thread because refreshPayResult drives the WebView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BalanceChangedEvent event) {
        LogUtils2.log(logTag, "event======= : " + "BalanceChangeEvent");
        refreshPayResult();
    }


    @Override
    public void onPrepare() {
        // The context passed to the constructor must be an Activity, because the QQ setup below
        // casts it.
        payPresenter = new RechargePresenter(ActivityStack.getInstance().getTopActivity(), this);
        binding.toolbar.setVisibility(View.GONE);
        WeChatApi.getInstance().init(context);
        QqManager.getInstance().initTencent((Activity) context);

        if (TextUtils.isEmpty(url)) {
            url = UrlManager.getNavUrl("week_star");
        }

        // If neither the caller nor the nav lookup supplied an address, the dialog closes before
        // any WebView setup.
        if (TextUtils.isEmpty(url)) {
            dismiss();
            return;
        }

        if (url.startsWith("www.")) {
            url = "http://" + url;
        }

        binding.webView.setWebViewClient(new WeekStarWebViewClient());

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // Every load goes to the network. File URLs are not given access to other file or
        // cross-origin content.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.getSettings().setTextZoom(100);
        binding.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.webView.getSettings().setSavePassword(false);
        binding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        binding.webView.setBackgroundColor(AppCommonUtils.getColorValue(R.color.c_transparent));
        binding.webView.getBackground().setAlpha(0);
        binding.webView.requestFocus();
        binding.webView.setFocusable(true);
        binding.webView.setFocusableInTouchMode(true);
        // Pages whose scheme or host differs from the nav URL are loaded without the appended
        // parameters, so the session token is not added to their address.
        String params = isTrustedUrl(url) ? appendCommonParams(url) : url;
        binding.webView.loadUrl(params);
        // 只记录不带令牌的地址
        Logger.INSTANCE.debug(logTag, "url:" + url);
    }


    /**
     * Compares only the scheme and host, ignoring case, and ignores the port and path. Two HTTPS
     * addresses on the same host with different paths match, but HTTP against HTTPS does not. An
     * empty nav URL makes every target fail.
     */
    private boolean isTrustedUrl(String target) {
        String navUrl = UrlManager.getNavUrl("week_star");
        if (TextUtils.isEmpty(navUrl)) {
            return false;
        }
        Uri nav = Uri.parse(navUrl);
        Uri uri = Uri.parse(target);
        return nav.getScheme() != null && nav.getScheme().equalsIgnoreCase(uri.getScheme()) && nav.getHost() != null && nav.getHost().equalsIgnoreCase(uri.getHost());
    }

    @Override
    public Animation getExitAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
    }

    /**
     * Performs a linear scan and returns the first entry whose id equals the key, or null when no
     * entry matches.
     */
    public final RechargeListItemBean findRechargeItem(String rechargeKey) {
        for (RechargeListItemBean itemBean : StaticResourceManager.getInstance().queryRechargeList()) {
            if (itemBean.id.equals(rechargeKey)) {
                return itemBean;
            }
        }
        return null;
    }

    /**
     * Shows the loading indicator first, and every early return closes it again. A non-empty bag
     * id means a gift package purchase and requires a recharge key. Otherwise a recharge key that
     * matches a listed item pays that item's currentPrice. A missing or unmatched key falls back
     * to the money value, which must be non-empty and not the literal "undefined". For example, an
     * empty bag id, a recharge key "k" that is not in the list, and money "30" take the
     * custom-amount path with a null item.
     */
    public final void startRecharge(String bagIdKey, String moneyKey, String rechargeKey, int id) {
        LoadingDialog.showLoading(getContext());
        if (TextUtils.isEmpty(bagIdKey)) {
            if (TextUtils.isEmpty(rechargeKey)) {
                if (TextUtils.isEmpty(moneyKey) || "undefined".equals(moneyKey)) {
                    LoadingDialog.dismissAll();
                    Toaster.show(AppCommonUtils.getString2(R.string.recharge_data_error));
                    return;
                }
                payPresenter.startRecharge(getContext(), null, id, SafeNumbers.INSTANCE.toInt(moneyKey));
                LogUtils2.log(logTag, "----------自定义充值----------");
            } else {
                RechargeListItemBean itemBean = findRechargeItem(rechargeKey);
                if (itemBean == null) {
                    if (TextUtils.isEmpty(moneyKey) || "undefined".equals(moneyKey)) {
                        LoadingDialog.dismissAll();
                        Toaster.show(AppCommonUtils.getString2(R.string.recharge_data_error));
                        return;
                    }
                    payPresenter.startRecharge(getContext(), null, id, SafeNumbers.INSTANCE.toInt(moneyKey));
                    LogUtils2.log(logTag, "----------档位信息为null自定义充值----------");
                } else {
                    payPresenter.startRecharge(getContext(), itemBean, id, itemBean.currentPrice);
                    LogUtils2.log(logTag, "----------档位充值----------");
                }
            }
        } else {
            if (TextUtils.isEmpty(rechargeKey)) {
                LoadingDialog.dismissAll();
                Toaster.show(AppCommonUtils.getString2(R.string.recharge_data_error));
                return;
            }
            payPresenter.onPayRequest(rechargeKey, bagIdKey, id);
            LogUtils2.log(logTag, "----------礼包购买----------");
        }
    }


    /**
     * 刷新支付状态
     */
    public final void refreshPayResult() {
        try {
            binding.webView.loadUrl("javascript:appcb('" + payParams + "')");
            LogUtils2.log(logTag, "-----PAY SUCCESS-----" + payParams);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public void setIntentUrl(String url) {
        this.url = url;
    }

    /**
     * Closes the loading indicator that startRecharge left open on its successful paths.
     */
    @Override
    public void onRechargeRefresh() {
        LoadingDialog.dismissAll();
    }

    /**
     * The chosen item's id, 2 or 1, becomes the id argument of startRecharge. Only the case where
     * all three keys are empty is rejected here; startRecharge checks the other combinations.
     * Cancelling the chooser does nothing.
     */
    public final void showPayChooser(String bagIdKey, String moneyKey, String rechargeKey) {
        List<ListDialog.Item> items = new ArrayList<>();
        items.add(new ListDialog.Item(AppCommonUtils.getString2(R.string.alipay_pay), 2));
        items.add(new ListDialog.Item(AppCommonUtils.getString2(R.string.text_wechat_pay), 1));
        ListDialog listDialog = new ListDialog(getContext(), AppCommonUtils.getString2(R.string.cancel), items, new ListDialog.ItemListener() {
            @Override
            public void onItemSelected(ListDialog.Item content, int position) {
                if (TextUtils.isEmpty(bagIdKey) && TextUtils.isEmpty(moneyKey) && TextUtils.isEmpty(rechargeKey)) {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_abnormal_payment_1));
                    return;
                }
                startRecharge(bagIdKey, moneyKey, rechargeKey, (int) content.id);
            }

            @Override
            public void onCancel() {
            }
        });
        listDialog.show();
    }


    public final void openInBrowser() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // FLAG_ACTIVITY_NEW_TASK lets the start work even when the dialog's context is not an
            // Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_no_other_browser_is_installed));
        }
    }

    @Override
    public void accept(View v) throws Exception {

    }


    /**
     * Code 60002 gets its own message. Every other code is formatted into the generic
     * payment-error text.
     */
    @Override
    public void onRechargeResult(int code) {
        LoadingDialog.dismissAll();
        if (code != 60002) {
            Toaster.show(String.format(AppCommonUtils.getString2(R.string.text_abnormal_payment), code));
        } else {
            Toaster.show(AppCommonUtils.getString2(R.string.text_the_gear_does_not_exist));
        }
    }


    /**
     * Handled the same way as BalanceChangedEvent: the stored payload is sent back to the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PackageRefreshEvent event) {
        LogUtils2.log(logTag, "event======= : " + "RefreshPackageEvent");
        refreshPayResult();
    }


    public class WeekStarWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            final String url = request.getUrl().toString();
            LogUtils2.log(logTag, "url======" + url);
            if (!AppCommonUtils.doJsBridgeServe(getContext(), url, new LoadCallback() {
                @Override
                public void onStart() {
                    // Adds a jump menu item to the toolbar that opens the dialog's own url in an
                    // external browser.
                    binding.toolbar.setRightMenu(AppCommonUtils.getString2(R.string.text_jump), new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            openInBrowser();
                        }
                    });
                }

                @Override
                public void onSuccess(Map mapBean) {
                    // The payload is stored before parsing so that later events can echo it to the
                    // page. A vip flag of 1 from a user whose vipState is false opens the
                    // membership dialog instead of the payment chooser.
                    payParams = JsonUtils.toJson(mapBean.get(paramsKey));
                    LogUtils2.log(logTag, payParams);
                    WebBuyBean webBuyBean = (WebBuyBean) JsonUtils.fromJsonWithType(payParams, WebBuyBean.class);
                    LogUtils2.log(logTag, webBuyBean);
                    if (webBuyBean.getVip() == 1 && !UserSession.getInstance().getUser().vipState) {
                        showLoadingDialog();
                    } else {
                        showPayChooser(webBuyBean.getBagId(), webBuyBean.getMoney(), webBuyBean.getRecharge_no());  //是否可支付
                    }
                }


                @Override
                public void onFinish() {
                }
            })) {
                binding.webView.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The default WebViewClient handling cancels the load on an SSL error.
            super.onReceivedSslError(view, handler, error);
        }
    }

}
