/*
 * Runs the whole recharge and gift-purchase flow. It creates an order on the server, launches
 * WeChat, Alipay or the Ipaynow plugin to pay it, then tells the server the order ended and shows
 * the view the outcome. The fields orderId, payType, giftMode and diamondCount are the shared
 * state of the order in flight. orderId is set when an order is created and cleared on failure,
 * timeout, balance change or reset. SDK results arrive by three routes: the handler (Alipay and
 * timeouts), EventBus events (PayStatusEvent), and the Ipaynow callback interface. After a
 * reported success, a delayed MSG_PAY_TIMEOUT waits for the balance to change.
 */
package app.presenter5;

import app.tracking.GiftOrderReporter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.RechargeListItemBean;
import com.brarito.guigui.userCenter.bean.AliPayResult;
import com.brarito.guigui.userCenter.bean.PayOrderBean;
import com.hjq.toast.Toaster;
import com.ipaynow.plugin.api.IpaynowPlugin;
import com.ipaynow.plugin.manager.route.dto.ResponseParams;
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult;

import app.contract2.RechargeContract;

import app.event.PayStatusEvent;
import app.event.BalanceChangedEvent;
import app.event.RechargeFinishedEvent;

import analytics.event.RechargeEventReporter;

import app.api2.PayOrderAdapter;

import wechat.WeChatApi;

import account.AccountManager;

import app.net2.ApiCallback;

import app.thread.SafeHandler;

import app.base.BasePresenter;

import app.util.AppCommonUtils;
import app.util.LogUtils2;
import app.util.EventBusUtils;
import app.util.FuncSwitchUtil;
import app.util.AppNavigator;

import app.network2.UrlManager;

import dialog.LoadingDialog;
import dialog.TipDialog;

import app.event3.RechargeResetEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargePresenter extends BasePresenter<RechargeContract.View2> implements RechargeContract.Presenter, ReceivePayResult {
    /**
     * Assigned a PayOrderAdapter in the constructor. Every server call for creating or finishing
     * an order goes through it.
     */
    public RechargeContract.Model model;

    // 5120
    public static final int MSG_PAY_TIMEOUT = 0x1400;

    // 订单状态
    public static final int STATUS_CANCEL = 2;
    /**
     * STATUS_CANCEL, STATUS_FAILED and STATUS_QUICK_PAY pick the toast in onPayFailed. Any other
     * code shows the generic failure text.
     */
    public static final int STATUS_FAILED = 3;
    // 5000
    public static final int STATUS_QUICK_PAY = 4;


    /**
     * Set to null in onDestroy, which is why dialog calls and the Alipay thread check it first.
     */
    public Activity activity;

    // 支付方式
    public int payType;

    /**
     * Set when an order or web recharge starts, as the amount shown in the success tip.
     * onPayFailed resets it to 0.
     */
    public int diamondCount;

    // 0 充值，1 礼包
    public int giftMode;

    /**
     * Used by the Alipay worker thread to post the raw result map back to the handler.
     */
    public static final int MSG_PAY_RESULT = 1;
    /**
     * Null or empty means no order is in flight. handlePayOrder sets it from out_trade_no, and
     * every end-of-order path clears it to "".
     */
    public String orderId;

    // 支付插件
    public IpaynowPlugin ipaynowPlugin;

    // 已打开网页充值，等待到账
    public boolean rechargePending;

    /**
     * Both message kinds land here: MSG_PAY_TIMEOUT, scheduled by onPaySuccess and onStart, and
     * MSG_PAY_RESULT, posted by the Alipay thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new SafeHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAY_TIMEOUT:
                    // If the order was already closed by a balance change, failure or reset, the
                    // timeout is stale and is dropped silently.
                    if (TextUtils.isEmpty(orderId)) {
                        return;
                    }
                    LogUtils2.record("Recharge", "等待第三方支付结果超时，订单ID：" + orderId);
                    // Even on timeout the server is told the order ended, and then the id is
                    // cleared so that later events do not finish it again.
                    onOrderCreated(orderId);
                    orderId = "";
                    if (activity != null) {
                        LoadingDialog.dismissAll();
                    }
                    runOnView(view -> {
                        // The view receives -10 to tell this timeout apart from server error codes
                        // and from the other fixed codes in this class.
                        view.onRechargeResult(-10);
                    });
                    break;
                case MSG_PAY_RESULT: {
                    Log.e("alipay", "============payresult:" + msg.obj);
                    // msg.obj is the Map returned by PayTask.payV2 in startAlipay. The unchecked
                    // cast relies on that being the only sender of MSG_PAY_RESULT.
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();

                    // This runs before the outcome branch because onPayFailed clears orderId.
                    // Calling it afterwards would finish an empty order number.
                    if (!TextUtils.isEmpty(orderId)) {
                        onOrderCreated(orderId);
                    }
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        onPaySuccess();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // 用户取消
                        onPayFailed(STATUS_CANCEL);
                    } else if (TextUtils.equals(resultStatus, "5000")) {
                        // "5000" maps to STATUS_QUICK_PAY, so it gets its own toast rather than
                        // the generic failure text.
                        onPayFailed(STATUS_QUICK_PAY);
                    } else {
                        // 其它值就可以判断为支付失败
                        onPayFailed(payResult.getResultStatusCode());
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 第三方支付失败
     *
     * @param code 错误码
     */
    private void onPayFailed(int code) {
        // The report and the log below read orderId, so they must run before it is cleared further
        // down.
        reportPayStatus(payType, orderId, String.valueOf(code));
        if (activity != null) {
            LoadingDialog.dismissAll();
        }
        if (handler != null) {
            handler.removeMessages(MSG_PAY_TIMEOUT);
        }
        LogUtils2.record("Recharge", "第三方支付失败，订单ID：" + orderId + "---失败原因：" + code);
        orderId = "";
        diamondCount = 0;
        // Example: a PayStatusEvent with payStatus 2 reaches here as STATUS_CANCEL and shows the
        // cancel text. A payStatus of 7 falls to default and shows the failure text.
        switch (code) {
            case STATUS_CANCEL:
                Toaster.show(AppCommonUtils.getString2(R.string.text_recharge_cancel));
                break;
            case STATUS_QUICK_PAY:
                Toaster.show(AppCommonUtils.getString2(R.string.recharge_work_quick_desc));
                break;
            case STATUS_FAILED:
            default:
                Toaster.show(AppCommonUtils.getString2(R.string.text_recharge_failed));
                break;
        }
    }

    /**
     * 第三方支付成功
     */
    private void onPaySuccess() {
        reportPayStatus(payType, orderId, "0");
        LogUtils2.record("Recharge", "第三方支付成功，订单ID：" + orderId);
        // The SDK reporting success does not mean the balance has arrived. The order stays open,
        // and the timer is restarted for 30 s. If no BalanceChangedEvent cancels it in that time,
        // the timeout path closes the order.
        handler.removeMessages(MSG_PAY_TIMEOUT);
        handler.sendEmptyMessageDelayed(MSG_PAY_TIMEOUT, 30000L);
    }

    /**
     * 检测是否安装微信或者支付宝
     */
    private boolean checkPayInstalled(int payType) {
        // Only types 1 (WeChat) and 2 (Alipay) are checked. Any other type passes. A missing app
        // is reported with code "-1" against whatever orderId currently holds.
        if (payType == 1 && !WeChatApi.getInstance().getApi().isWXAppInstalled()) {
            reportPayStatus(payType, orderId, "-1");
            Toaster.show(AppCommonUtils.getString2(R.string.please_install_weChat));
            return false;
        }

        if (payType == 2 && !AppCommonUtils.isAlipayInstalled(App.appContext)) {
            reportPayStatus(payType, orderId, "-1");
            Toaster.show(AppCommonUtils.getString2(R.string.please_install_alipay));
            return false;
        }

        return true;
    }

    public RechargePresenter(Activity activity, RechargeContract.View2 view) {
        super(view);
        // Registration is needed for the @Subscribe handlers below. It is undone in onDestroy.
        EventBusUtils.register(this);
        model = new PayOrderAdapter();
        this.activity = activity;
        // WeChat and Ipaynow are bound to this activity. The presenter registers itself as the
        // Ipaynow result receiver, so onIpaynowTransResult and onPluginError are called here.
        initPlugin();
    }

    private void initPlugin() {
        WeChatApi.getInstance().init(activity);
        ipaynowPlugin = IpaynowPlugin.getInstance()
                .init(activity);
        ipaynowPlugin.unCkeckEnvironment();
        ipaynowPlugin.setCallResultReceiver(this);
    }

    @Override
    public void onIpaynowTransResult(ResponseParams result) {
        String respCode = result.respCode;
        String respMsg = result.respMsg;
        LogUtils2.trace("Recharge", "onIpaynowTransResult rspCode = " + respCode + ",errorCode = " + result.errorCode + ",errorMsg = " + respMsg);

        // "00" is success and "02" is cancel. Every other code, including an unknown one, is
        // treated as STATUS_FAILED.
        switch (respCode) {
            case "00":// 支付成功
                // onPaySuccess does not clear orderId, so finishing the order after it still sees
                // the id, unlike the failure paths.
                onPaySuccess();
                if (!TextUtils.isEmpty(orderId)) {
                    onOrderCreated(orderId);
                }
                break;
            case "02":
                // 取消支付
                onPayFailed(STATUS_CANCEL);
                break;
            default:
                onPayFailed(STATUS_FAILED);
                break;
        }
    }

    @Override
    public void onPluginError(Throwable error) {
        LogUtils2.trace("Recharge", "onPluginError " + error);
        // Only the toast and the loading dialog are handled here. orderId and the timeout are left
        // as they were.
        Toaster.show(R.string.text_recharge_failed);
        if (activity != null) {
            LoadingDialog.dismissAll();
        }
    }

    @Override
    public void onStart() {
        // 订单未结束时重新开始等待支付结果的计时
        if (!TextUtils.isEmpty(orderId)) {
            // While an order is open, returning to the screen restarts the wait with a shorter 15
            // s window, replacing any pending timeout.
            handler.removeMessages(MSG_PAY_TIMEOUT);
            handler.sendEmptyMessageDelayed(MSG_PAY_TIMEOUT, 15000L);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayStatusEvent event) {
        // 第三方支付交易结果回调
        if (!TextUtils.isEmpty(orderId)) {
            // The server is notified first because onPayFailed below clears orderId.
            onOrderCreated(orderId);
        }
        if (event.payStatus == 1) {
            onPaySuccess();
        } else {
            // Any status other than 1 is passed through as the failure code. For example, 2 and 4
            // reuse STATUS_CANCEL and STATUS_QUICK_PAY.
            onPayFailed(event.payStatus);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BalanceChangedEvent event) {
        // 充值成功回调
        if (activity != null) {
            LoadingDialog.dismissAll();
        }
        // The success tip appears only for plain recharges (giftMode 0), and only when a web
        // recharge is pending or an app order is open. Gift purchases and unrelated balance
        // changes just refresh the view.
        if (giftMode == 0 && (rechargePending || !TextUtils.isEmpty(orderId))) {
            rechargePending = false;
            LogUtils2.record("Recharge", "充值到账，订单ID：" + orderId + "---绿钻数量：" + diamondCount);
            TipDialog tipDialog = new TipDialog(activity);
            // diamondCount was fixed when the order started, so the tip shows the expected amount,
            // not a value read back from the server.
            tipDialog.setTitle(String.format(AppCommonUtils.getString2(R.string.recharge_success_tip), diamondCount));
            tipDialog.show();
        }
        if (handler != null) {
            handler.removeMessages(MSG_PAY_TIMEOUT);
        }
        // The balance arriving ends the order. The timeout was cancelled just above, so the
        // MSG_PAY_TIMEOUT path will not also fire.
        orderId = "";
        runOnView(view -> {
            view.onRechargeRefresh();
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RechargeResetEvent event) {
        // 结束当前订单并刷新
        if (activity != null) {
            LoadingDialog.dismissAll();
        }
        if (handler != null) {
            handler.removeMessages(MSG_PAY_TIMEOUT);
        }
        // Drops the current order without notifying the server or reporting, unlike the timeout
        // and result paths.
        orderId = "";
        runOnView(view -> {
            view.onRechargeRefresh();
        });
    }

    /**
     * 选中Plan
     *
     * @param payType 支付方式
     * @param money   充值数目（单位：分）
     */
    @Override
    public void onRechargeSelected(int payType, int money) {
        // If the required app is missing, the method returns before payType is stored or a loading
        // dialog is shown.
        if (!checkPayInstalled(payType)) {
            return;
        }
        this.payType = payType;
        LoadingDialog.showLoading(activity);
        // money is in fen, and integer division drops the sub-yuan part. For example, 650 fen with
        // a configured rate of 10 gives (650 / 100) * 10 = 60 diamonds.
        diamondCount = (money / 100) * AccountManager.getInstance().getConfig().getDiamondsPerYuan();
        LogUtils2.record("Recharge", "创建订单，自定义绿钻数：" + diamondCount + "---支付方式：" + payType);
        RechargeEventReporter.INSTANCE.reportOrderClick(payType, String.valueOf(money));
        // Creates a custom-amount order. On success handlePayOrder takes over and dismisses the
        // loading dialog. On error the dialog is closed here and the server code goes to the view.
        model.createOrderByPlan(payType, money, new ApiCallback<PayOrderBean>() {
            @Override
            public void onSuccess(PayOrderBean payOrderBean) {
                handlePayOrder(payOrderBean);
                // The success id combines amount and SDK. For example, 600 fen paid through SDK 2
                // reports "600#2". The error path reports only the amount.
                reportPayResult(String.valueOf(money) + "#" + payOrderBean.getPaySdk(), "0");
            }

            @Override
            public void onError(ApiException e) {
                if (activity != null) {
                    LoadingDialog.dismissAll();
                }
                runOnView(view -> {
                    view.onRechargeResult(e.getCode());
                });
                reportPayResult(String.valueOf(money), String.valueOf(e.getCode()));
            }
        });
    }

    /**
     * 上报支付结果
     *
     * @param id        rechargeNo or price
     * @param errorCode 0 successful, others failed
     */
    public final void reportPayResult(String id, String errorCode) {
        RechargeEventReporter.INSTANCE.reportOrderResult(payType, id, errorCode);
    }

    /**
     * 发起充值Web页面
     *
     * @param bean 档位数据，null 代表自定义充值
     * @param type 支付类型
     */
    public final void startWebRecharge(Context context, RechargeListItemBean bean, int type, int money) {
        // Marks that a balance change should show the success tip, even though no orderId exists
        // for web payments.
        rechargePending = true;
        HashMap<String, String> params = new HashMap<>();
        // Maps the app's pay type to the value the web page expects: 2 gives 13, 1 gives 14, and
        // any other type gives 0.
        int platform = type == 2 ? 13 : (type == 1 ? 14 : 0);
        params.put("platform_type", String.valueOf(platform));
        if (bean != null) {
            // For a preset tier, the tip amount is the base balance plus the bonus. For example,
            // 60 plus 6 gives 66.
            diamondCount = bean.balance + bean.rewardBalance;
            params.put("recharge_no", String.valueOf(bean.id));
        } else {
            diamondCount = (money / 100) * AccountManager.getInstance().getConfig().getDiamondsPerYuan();
        }
        params.put("money", String.valueOf(money));
        // The amount is always sent, while recharge_no is added only for a preset tier. The web
        // page receives both through the URL params.
        AppNavigator.openWebViewWithParams(context, UrlManager.getNavUrl("recharge_mobile"), params);
    }

    /**
     * 上报支付结果
     *
     * @param payType 支付方式，1-微信，2-支付宝
     * @param orderId 订单id
     * @param code    0 successful, others failed
     */
    public final void reportPayStatus(int payType, String orderId, String code) {
        // giftMode picks the reporter, so it must already be set by startRecharge or onPayRequest
        // before any status is reported.
        if (giftMode == 0) {
            RechargeEventReporter.INSTANCE.reportThirdPay(payType, orderId, code);
        } else {
            GiftOrderReporter.instance.reportGiftThirdPayment(payType, orderId, code);
        }
    }

    public final void payByPlugin(PayOrderBean payOrderBean, int payType) {
        // The plugin can only pay with a non-empty PayNowParam from the server order. Otherwise
        // the order is treated as failed.
        if (ipaynowPlugin != null && payOrderBean != null && !TextUtils.isEmpty(payOrderBean.getPayNowParam())) {
            ipaynowPlugin.pay(payOrderBean.getPayNowParam());
        } else {
            failCreateOrder();
            try {
                // Records which precondition failed. For example,
                // "plugin=false,order=false,param=true" means only the pay parameter was empty.
                String s = "plugin=" + (ipaynowPlugin == null) +
                        ",order=" + (payOrderBean == null) +
                        ",param=" + (payOrderBean != null ? TextUtils.isEmpty(payOrderBean.getPayNowParam()) : true);
                RechargeEventReporter.INSTANCE.reportAnalysis(orderId, payType, s);
            } catch (Exception e) {
            }
        }
    }

    public final void createPackageOrder(RechargeListItemBean bean, int payType) {
        if (!checkPayInstalled(payType)) {
            return;
        }
        LoadingDialog.showLoading(activity);
        diamondCount = bean.balance + bean.rewardBalance;
        LogUtils2.record("Recharge", "创建订单，档位ID:" + bean.id + "---支付方式：" + payType);
        RechargeEventReporter.INSTANCE.reportOrderClick(payType, bean.id);

        // Same flow as the custom-amount path, but the server prices the order from the tier id
        // instead of an amount.
        model.createRechargeOrder(bean.id, payType, new ApiCallback<PayOrderBean>() {
            @Override
            public void onSuccess(PayOrderBean payOrderBean) {
                handlePayOrder(payOrderBean);
                // Reported as "tierId#paySdk" on success and as the bare tier id on error.
                reportPayResult(bean.id + "#" + payOrderBean.getPaySdk(), "0");
            }

            @Override
            public void onError(ApiException e) {
                reportPayResult(bean.id, String.valueOf(e.getCode()));
                LogUtils2.record("Recharge", "创建订单失败，code：" + e.getCode());
                if (activity != null) {
                    LoadingDialog.dismissAll();
                }
                runOnView(view -> {
                    view.onRechargeResult(e.getCode());
                });
            }
        });

    }

    public final void failCreateOrder() {
        if (activity != null) {
            LoadingDialog.dismissAll();
        }
        runOnView(view -> {
            // -9 tells the view that the plugin could not start payment, as distinct from server
            // error codes.
            view.onRechargeResult(-9);
        });
    }

    public final void startAlipay(PayOrderBean payOrderBean, int platformType) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // The activity may have been destroyed while the thread was starting. In that case
                // no payment is attempted and the result handler is never called.
                if (activity == null) {
                    RechargeEventReporter.INSTANCE.reportAnalysis(orderId, platformType, "activity is null");
                    return;
                }
                PayTask alipay = new PayTask(activity);
                // payV2 is called on a new thread. Its result map is handed back through the
                // handler so that the outcome is processed by handleMessage.
                Map<String, String> result = alipay.payV2(payOrderBean.getBody(), true);
                Message msg = new Message();
                msg.what = MSG_PAY_RESULT;
                msg.obj = result;
                if (handler != null) {
                    handler.sendMessage(msg);
                } else {
                    RechargeEventReporter.INSTANCE.reportAnalysis(orderId, platformType, "handler is null");
                }
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public final void reportGiftResult(String id, String code) {
        GiftOrderReporter.instance.reportGiftCreateOrder(payType, id, code);
    }

    /**
     * 正式支付流程
     *
     * @param orderInfo 下单结果
     */
    public final void handlePayOrder(PayOrderBean orderInfo) {
        // orderId is stored before the SDK is launched, so every later result, timeout or failure
        // path can refer to this order.
        this.orderId = orderInfo.getOut_trade_no();
        int flag = orderInfo.getPaySdk();
        LogUtils2.record("Recharge", "创建订单成功，订单ID：" + orderId);
        LogUtils2.record("Recharge", "开始唤起第三方支付,支付方式：" + flag);
        // The SDK is chosen by the server's paySdk value, not by the payType the user picked.
        switch (flag) {
            case 1: // 微信
                WeChatApi.getInstance().pay(orderInfo);
                RechargeEventReporter.INSTANCE.reportSdk(orderId, flag);
                break;
            case 2: // 支付宝
                startAlipay(orderInfo, flag);
                RechargeEventReporter.INSTANCE.reportSdk(orderId, flag);
                break;
            case 6: // IpaynowPlugin
                payByPlugin(orderInfo, flag);
                RechargeEventReporter.INSTANCE.reportSdk(orderId, flag);
                break;
            // An unsupported SDK value leaves orderId set but starts no payment. The view receives
            // -11.
            default:
                // 未知类型
                RechargeEventReporter.INSTANCE.reportAnalysis(orderId, flag, "unkown type");
                runOnView(view -> {
                    view.onRechargeResult(-11);
                });
                break;
        }
        // Runs for every flag, so the loading dialog closes once the payment UI has been handed
        // off.
        LoadingDialog.dismissAll();
    }

    @Override
    public void startRecharge(Context context, RechargeListItemBean bean, int type, int money) {
        payType = type;
        giftMode = 0;
        // With the switch on, only WeChat (1) and Alipay (2) use in-app payment, and other types
        // give -11. With it off, every type goes to the web page.
        if (FuncSwitchUtil.isPaySwitchOn()) {
            switch (type) {
                case 1: // 微信
                case 2: // 支付宝
                    startAppRecharge(bean, type, money);
                    break;
                default:
                    LoadingDialog.dismissAll();
                    runOnView(view -> {
                        view.onRechargeResult(-11);
                    });
                    break;
            }
        } else {
            startWebRecharge(context, bean, type, money);
        }
    }

    /**
     * @param bean 档位数据，null 代表自定义充值
     * @param type 支付方式
     */
    public final void startAppRecharge(RechargeListItemBean bean, int type, int money) {
        // A null bean means a custom amount, so the price comes from money instead of a tier.
        if (bean == null) {
            onRechargeSelected(type, money);
        } else {
            createPackageOrder(bean, type);
        }
    }

    @Override
    public void onOrderCreated(String orderNo) {
        // 通知服务端交易结束
        LogUtils2.record("Recharge", "通知服务端订单结束，订单ID：" + orderId);
        // orderNo, not the field, is used in the callbacks. This keeps them correct after orderId
        // is cleared, which the callers usually do right after this call.
        model.finishRecharge(orderNo, new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                // giftMode is read when the response arrives, not when the request is sent, so a
                // mode switch in between changes which reporter is used.
                if (giftMode == 0) {
                    RechargeEventReporter.INSTANCE.reportOrderEnd(orderNo, "0", "success");
                } else {
                    GiftOrderReporter.instance.reportGiftEndOrder(orderNo, 0, "success");
                }
                LogUtils2.record("Recharge", "通知服务端订单结束，请求成功");
            }

            @Override
            public void onError(ApiException e) {
                if (giftMode == 0) {
                    RechargeEventReporter.INSTANCE.reportOrderEnd(orderNo, String.valueOf(e.getCode()), e.getMessage());
                } else {
                    GiftOrderReporter.instance.reportGiftEndOrder(orderNo, e.getCode(), e.getMessage());
                }
                LogUtils2.record("Recharge", "通知服务端订单结束，请求失败：" + e.getCode());
            }
        });
    }

    @Override
    public void onPayRequest(String id, String giftId, int type) {
        payType = type;
        // Gift mode affects reporting in reportPayStatus and onOrderCreated, and suppresses the
        // success tip when the balance changes.
        giftMode = 1;
        if (!checkPayInstalled(payType)) {
            return;
        }
        LoadingDialog.showLoading(activity);
        LogUtils2.record("Recharge", "购买礼包，开始创建订单，档位ID:" + id + "---支付方式：" + payType + "---礼包ID：" + giftId);

        GiftOrderReporter.instance.reportGiftClickOrder(payType, giftId);

        // Creates a gift order from the tier id, pay type and gift id. Success takes the same
        // handlePayOrder path as recharges.
        model.createOrderWithChannel(id, payType, giftId, new ApiCallback<PayOrderBean>() {
            @Override
            public void onSuccess(PayOrderBean payOrderBean) {
                handlePayOrder(payOrderBean);
                reportGiftResult(giftId, "0");
            }

            @Override
            public void onError(ApiException e) {
                LogUtils2.record("Recharge", "购买礼包,创建订单失败，code：" + e.getCode());
                if (activity != null) {
                    LoadingDialog.dismissAll();
                }
                reportGiftResult(giftId, String.valueOf(e.getCode()));
                runOnView(view -> {
                    view.onRechargeResult(e.getCode());
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregistering before the post below means this presenter does not receive its own
        // RechargeFinishedEvent.
        WeChatApi.getInstance().release();
        EventBusUtils.unregister(this);
        if (handler != null) {
            // 取消倒计时
            handler.removeMessages(MSG_PAY_TIMEOUT);
        }
        if (ipaynowPlugin != null) {
            ipaynowPlugin.onActivityDestroy();
        }
        // Nulling the activity makes later callbacks skip dialog dismissal, and makes a running
        // Alipay thread stop before paying.
        activity = null;
        // Any other registered RechargePresenter receives this event and rebinds the getInstance()
        // WeChat and Ipaynow objects to its own activity.
        EventBus.getDefault().post(new RechargeFinishedEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RechargeFinishedEvent event) {
        // Re-running initPlugin also makes this presenter the Ipaynow result receiver again.
        initPlugin();
    }
}
